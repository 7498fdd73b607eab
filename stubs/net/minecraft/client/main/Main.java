// Stand-in for the game client under Forge: loads the mod, then the backpack models.
package net.minecraft.client.main;

import com.mrcrayfish.backpacked.client.model.ModelInstances;
import com.mrcrayfish.backpacked.client.model.backpack.BackpackModel;
import com.mrcrayfish.backpacked.core.ModLayerDefinitions;

import cpw.mods.modlauncher.MixinLaunchService;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.MixinEnvironment;

public class Main {
    /**
     * Unlike the game's Main, which parses launch options and starts the client, this only loads
     * the mod and the backpack models and prints what it found.
     */
    public static void main(String[] args) throws Exception {
        System.out.println("Loaded mod " + loadMod().getClass().getAnnotation(Mod.class).value());
        ModelInstances models = loadModels();
        for (Field field : ModelInstances.class.getDeclaredFields()) {
            field.setAccessible(true);
            BackpackModel model = (BackpackModel) field.get(models);
            System.out.println(field.getName() + ": " + model.getClass().getName() + ", texture " + model.getTextureLocation());
        }
        MixinEnvironment.getCurrentEnvironment().audit();
        MixinLaunchService.transformed.forEach(name -> System.out.println("Transformed by mixins: " + name));
    }

    /** Backpacked loads first, then the class whose @Mod has the mod id of mods.toml. */
    public static Object loadMod() throws Exception {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(EventPriority.NORMAL, false, EntityRenderersEvent.RegisterLayerDefinitions.class, ModLayerDefinitions::registerLayers);
        URL modsToml = ClassLoader.getSystemResource("META-INF/mods.toml");
        // Takes only the first modId in the file, where Forge reads every mod entry of mods.toml.
        String modId = new String(modsToml.openStream().readAllBytes()).split("modId=\"")[1].split("\"")[0];
        for (Path file : Files.walk(Path.of(modsToml.toURI()).getParent().getParent()).filter(file -> file.toString().endsWith(".class")).toList()) {
            ClassNode node = new ClassNode();
            new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
            if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(mod -> mod.desc.equals(Type.getDescriptor(Mod.class)) && mod.values.get(1).equals(modId))) {
                return Class.forName(node.name.replace('/', '.')).getConstructor().newInstance();
            }
        }
        throw new IllegalStateException("No @Mod(\"" + modId + "\")");
    }

    public static ModelInstances loadModels() {
        EntityRenderersEvent.RegisterLayerDefinitions event = new EntityRenderersEvent.RegisterLayerDefinitions();
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        ModelInstances models = new ModelInstances();
        models.loadModels(new EntityModelSet(event.layerDefinitions));
        return models;
    }
}

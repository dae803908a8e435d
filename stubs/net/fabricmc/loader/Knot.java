// Stands in for the Fabric loader: Mixin applies the mods' mixins to the game's classes, then the server starts.
package net.fabricmc.loader;

import com.google.gson.JsonParser;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends MixinServiceAbstract implements IClassBytecodeProvider, ClassFileTransformer {
    private IMixinTransformer transformer;

    public static void main(String[] args) throws IOException {
        System.setProperty("mixin.service", Knot.class.getName());
        MixinBootstrap.init();
        for (URL mod : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(mod.openStream())) {
                // Entries must be plain strings here, while Fabric also accepts objects naming a
                // config and environment.
                new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("mixins")
                    .forEach(config -> Mixins.addConfiguration(config.getAsString()));
            }
        }
        Knot knot = (Knot) MixinService.getService();
        knot.transformer = knot.getInternal(IMixinTransformerFactory.class).createTransformer();
        // Mixin runs through a Java agent's class-file transformer here, while Fabric loads the
        // game through its own class loader.
        ByteBuddyAgent.install().addTransformer(knot);
        net.minecraft.server.Main.main(args);
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        // Only game classes are transformed here, while Fabric applies mixins to mod classes too.
        if (!name.startsWith("net/minecraft/")) return null;
        String className = name.replace('/', '.');
        return transformer.transformClassBytes(className, className, bytes);
    }

    public String getName() { return "Knot"; }
    public boolean isValid() { return true; }
    public Phase getInitialPhase() { return Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }

    public ClassNode getClassNode(String name) throws IOException {
        return getClassNode(name, true, 0);
    }

    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
        return getClassNode(name, runTransformers, 0);
    }

    public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws IOException {
        ClassNode node = new ClassNode();
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(node, flags);
        }
        return node;
    }
}

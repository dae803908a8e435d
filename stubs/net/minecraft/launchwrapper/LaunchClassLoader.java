// Stands in for LaunchWrapper's class loader, which Mixin's property service only needs to exist.
package net.minecraft.launchwrapper;

public class LaunchClassLoader {
}

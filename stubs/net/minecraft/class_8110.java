// Stand-in for Minecraft's DamageSources.
package net.minecraft;

public class class_8110 {
	final class_1282 fall = new class_1282();

	public class_1282 method_48827() { return fall; }
}

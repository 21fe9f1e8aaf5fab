// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	final class_1937 world;
	double y = 64;
	class_243 velocity = new class_243(0, 0, 0);
	int air = 300;
	float health = 20;
	public boolean field_5976, field_6037;

	public class_1297(class_1937 world) { this.world = world; }

	public class_1937 method_37908() { return world; }

	public class_2338 method_24515() { return new class_2338(0, (int) Math.floor(y), 0); }

	public double method_23318() { return y; }

	public class_243 method_18798() { return velocity; }

	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }

	public int method_5669() { return air; }

	public void method_5855(int air) { this.air = air; }

	public void method_64397(class_3218 world, class_1282 source, float amount) { health -= amount; }

	public boolean handleFallDamage(double fallDistance, float damagePerDistance, class_1282 source) {
		// Fixed formula, so a 4-block fall deals ceil((4 - 3) * 1) = 1; Minecraft's LivingEntity
		// also applies attributes and effects.
		float damage = (float) Math.ceil((fallDistance - 3) * damagePerDistance);
		if (damage <= 0 || !(world instanceof class_3218 serverWorld)) return false;
		method_64397(serverWorld, source, damage);
		return true;
	}
}

// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

	public class_1309(class_1937 world) { super(world); }

	public float method_6032() { return health; }

	public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

	public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

	public class_1799 method_5998(class_1268 hand) { return method_6118(class_1304.field_6173); }

	/**
	 * Always false here; Minecraft checks for a climbable block at the feet.
	 */
	public boolean isClimbing() { return false; }

	public void travel(class_243 movementInput) {
		y += velocity.field_1351;
		method_18800(0, 0, 0);
	}
}

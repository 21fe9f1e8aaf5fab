// Stand-in for Minecraft's World: flat, stone below y 64.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
	public boolean field_9236;
	final Map<class_2338, class_2680> changed = new HashMap<>();
	final class_8110 damageSources = new class_8110();

	public class_2680 method_8320(class_2338 pos) {
		return changed.getOrDefault(pos, (pos.y() < 64 ? class_2246.field_10340 : class_2246.field_10124).method_9564());
	}

	/**
	 * Stores the state with no flags or neighbor updates.
	 */
	public void method_8501(class_2338 pos, class_2680 state) { changed.put(pos, state); }

	public class_8110 method_48963() { return damageSources; }
}

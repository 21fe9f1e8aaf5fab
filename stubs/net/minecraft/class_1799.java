// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	final class_1792 item;
	int count;

	public class_1799(class_1792 item) { this(item, 1); }

	class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_7960() { return count <= 0; }

	public class_1792 method_7909() { return item; }

	public class_1799 method_7971(int amount) {
		class_1799 part = new class_1799(item, Math.min(amount, count));
		count -= part.count;
		return part;
	}

	public String toString() {
		// Appends " (glint)" when method_7886 holds, which Minecraft's ItemStack.toString does
		// not.
		return method_7960() ? "empty" : count + " " + item + (item.method_7886(this) ? " (glint)" : "");
	}
}

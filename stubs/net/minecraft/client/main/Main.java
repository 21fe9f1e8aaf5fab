// Stand-in for Minecraft's client, run by typed commands.
package net.minecraft.client.main;

import java.util.*;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Main {
	public static void main(String[] args) {
		class_3218 world = new class_3218();
		class_1657 player = new class_1657(world);
		List<class_1799> tab = new ArrayList<>();
		// Listeners run once at start-up; Minecraft fills item group entries when it builds the
		// tab's contents.
		for (ItemGroupEvents.ModifyEntries listener : ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners)
			listener.modifyEntries(item -> tab.add(item.method_7854()));
		System.out.println("Combat tab: " + tab);
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] words = input.nextLine().split("[ :]");
			class_1799 held = player.method_5998(class_1268.field_5808);
			switch (words[0]) {
				case "give" -> {
					class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655(words[1], words[2]));
					if (item != null) player.method_5673(class_1304.field_6173, item.method_7854());
					System.out.println(item == null ? "Unknown item" : "Gave " + item);
				}
				case "use" -> System.out.println(held.method_7960() ? "Nothing in hand" : held.method_7909().method_7836(world, player, class_1268.field_5808));
				// Calls handleFallDamage directly with multiplier 1, where Minecraft reaches it
				// from movement as the entity lands.
				case "fall" -> player.handleFallDamage(Double.parseDouble(words[1]), 1, world.method_48963().method_48827());
				case "climb" -> {
					player.field_5976 = true;
					for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) player.travel(new class_243(0, 0, 1));
				}
			}
			int cobwebs = 0;
			for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) for (int y = 0; y >= -2; y--)
				if (world.method_8320(player.method_24515().method_10069(x, y, z)).block() == class_2246.field_10343) cobwebs++;
			System.out.printf("feet %s, health %.1f, air %d, y %.1f, climbing %b, cobwebs %d%n", player.method_6118(class_1304.field_6166),
					player.method_6032(), player.method_5669(), player.method_23318(), player.isClimbing(), cobwebs);
			player.field_5976 = false;
		}
	}
}

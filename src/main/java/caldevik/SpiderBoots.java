/*
 * Builds a registry key from MOD_ID, constructs a SpiderBootsItem while the class loads, registers
 * it, and keeps the result in SPIDER_BOOTS_ITEM, which the mixins compare against the stack in
 * slot class_1304.field_6166. The static block runs when the class loads, so the item already
 * exists when onInitialize subscribes to ItemGroupEvents for class_7706.field_40202 and adds it
 * there.
 */
package caldevik;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import caldevik.item.SpiderBootsItem;

public class SpiderBoots implements ModInitializer {
	public static final String MOD_ID = "spider-boots-b2hhale7";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static class_1792 SPIDER_BOOTS_ITEM; // Read by the mixins to detect worn boots

	// --- ITEM REGISTRATION ---
	public static final class_2960 ITEM_ID = class_2960.method_60655(MOD_ID, "caldevik");
	public static final class_5321<class_1792> ITEM_KEY = class_5321.method_29179(class_7924.field_41197, ITEM_ID);

	static {
		// registerItem applies ITEM_KEY again through method_63686 and passes those settings to
		// this lambda, which passes them on to the SpiderBootsItem constructor; the registered
		// instance is what gets stored.
		SPIDER_BOOTS_ITEM = registerItem(
				ITEM_KEY,
				(settings) -> new SpiderBootsItem(settings.method_7889(1)), // Item implementation
				new class_1792.class_1793().method_63686(ITEM_KEY).method_7889(1)
		);
	}

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Spider Boots Mod!");

		// Add the item to the Combat creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((entries) -> {
			entries.method_45421(SPIDER_BOOTS_ITEM);
		});
	}

	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> constructor, class_1792.class_1793 settings) {
		class_1792.class_1793 settingsWithKey = settings.method_63686(key);
		T item = constructor.apply(settingsWithKey);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}

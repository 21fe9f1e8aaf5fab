/*
 * Client entry point whose only work is one info line written to the shared SpiderBoots logger
 * when the client initializes.
 */
package caldevik;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

// Client-side initialization
@Environment(EnvType.CLIENT)
public class SpiderBootsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		SpiderBoots.LOGGER.info("Spider Boots Mod Client Initializer loaded.");
	}
}

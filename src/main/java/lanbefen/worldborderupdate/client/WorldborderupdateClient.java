/*
 * Client entry point; its client initialization hook is empty and registers nothing.
 */
package lanbefen.worldborderupdate.client;

import net.fabricmc.api.ClientModInitializer;

public class WorldborderupdateClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}

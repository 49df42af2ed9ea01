/*
 * Common mod entry point; its initialization hook runs no code at all.
 */
package lanbefen.worldborderupdate;

import net.fabricmc.api.ModInitializer;

public class Worldborderupdate implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}

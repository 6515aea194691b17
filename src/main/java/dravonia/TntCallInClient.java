/*
 * Client-only entry point that does nothing but log one line when the client side of the mod
 * initializes.
 */
package dravonia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class TntCallInClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		TntCallIn.LOGGER.info("Tnt Call In Mod Client Initializer loaded.");
	}
}

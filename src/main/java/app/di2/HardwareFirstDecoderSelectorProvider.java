/*
 * Gets the HardwareFirstDecoderSelector from PlayerModule2 with no inputs;
 * ExoPlayerManagerProvider consumes it when building the player manager.
 */
package app.di2;

import app.player2.HardwareFirstDecoderSelector;

public abstract class HardwareFirstDecoderSelectorProvider implements dagger.internal.Factory {
    public static HardwareFirstDecoderSelector provide(PlayerModule2 playerModule2) {
        return (HardwareFirstDecoderSelector) dagger.internal.Preconditions.checkNotNullFromProvides(playerModule2.provideHardwareFirstDecoderSelector());
    }
}

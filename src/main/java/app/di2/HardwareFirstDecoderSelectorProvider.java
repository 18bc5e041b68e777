package app.di2;

import app.player2.HardwareFirstDecoderSelector;

public abstract class HardwareFirstDecoderSelectorProvider implements Ti.d_2 {
    /**
     * Takes no arguments itself; its result type is one of ExoPlayerManagerProvider's inputs.
     */
    public static HardwareFirstDecoderSelector provide(PlayerModule2 playerModule2) {
        return (HardwareFirstDecoderSelector) Ti.c_2.c(playerModule2.provideHardwareFirstDecoderSelector());
    }
}

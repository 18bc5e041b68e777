package app.di2;

import tv.oneplusone.spotlight.presentation.integration.SpotlightInteractionDelegate;

public abstract class SpotlightInteractionProvider implements Ti.d_2 {
    /**
     * A null appModule2 throws NullPointerException before any delegate is built.
     */
    public static SpotlightInteractionDelegate provide(AppModule2 appModule2) {
        return (SpotlightInteractionDelegate) Ti.c_2.c(appModule2.provideSpotlightInteractionDelegate());
    }
}

/*
 * Obtains the SpotlightInteractionDelegate from AppModule2 with no inputs; the returned delegate
 * is null-checked, so a null from the module throws NullPointerException.
 */
package app.di2;

import tv.oneplusone.spotlight.presentation.integration.SpotlightInteractionDelegate;

public abstract class SpotlightInteractionProvider implements dagger.internal.Factory {
    public static SpotlightInteractionDelegate provide(AppModule2 appModule2) {
        return (SpotlightInteractionDelegate) dagger.internal.Preconditions.checkNotNullFromProvides(appModule2.provideSpotlightInteractionDelegate());
    }
}

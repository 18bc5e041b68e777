/*
 * Combines the events spacing provider and the general spacing provider into one
 * PeltaVioSpacingProvider through AppComponent. The general one is the type ContextAwareProvider
 * returns, so that provider feeds this one.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import peltavio.spacing.PeltaVioEventsSpacingProvider;
import peltavio.spacing.PeltaVioGeneralSpacingProvider;
import peltavio.spacing.PeltaVioSpacingProvider;

public abstract class SecondaryContextProvider implements Factory {
    public static PeltaVioSpacingProvider provide(AppComponent component, PeltaVioEventsSpacingProvider eventSpacingProvider, PeltaVioGeneralSpacingProvider spacingProvider) {
        return Preconditions.checkNotNullFromProvides(component.providePeltaVioSpacingProvider(eventSpacingProvider, spacingProvider));
    }
}

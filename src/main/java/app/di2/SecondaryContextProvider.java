package app.di2;

import di.DiModule;
import di.Provision;
import peltavio.spacing.PeltaVioEventsSpacingProvider;
import peltavio.spacing.PeltaVioGeneralSpacingProvider;
import peltavio.spacing.PeltaVioSpacingProvider;

public abstract class SecondaryContextProvider implements DiModule {
    /**
     * Combines the events spacing provider with the general one ContextAwareProvider returns; the
     * component, not a module, builds it.
     */
    public static PeltaVioSpacingProvider provide(AppComponent component, PeltaVioEventsSpacingProvider eventSpacingProvider, PeltaVioGeneralSpacingProvider spacingProvider) {
        return Provision.requireProvided(component.providePeltaVioSpacingProvider(eventSpacingProvider, spacingProvider));
    }
}

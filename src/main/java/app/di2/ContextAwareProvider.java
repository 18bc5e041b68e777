package app.di2;

import android.content.Context;

import app.avocado.ActivityHolder;
import di.DiModule;
import di.Provision;
import peltavio.spacing.PeltaVioGeneralSpacingProvider;

public abstract class ContextAwareProvider implements DiModule {
    /**
     * Builds the general spacing provider from a Context and ActivityHolder;
     * SecondaryContextProvider takes this same type as input.
     */
    public static PeltaVioGeneralSpacingProvider provide(AppComponent component, Context context, ActivityHolder holder) {
        return Provision.requireProvided(component.providePeltaVioGeneralSpacingProvider(context, holder));
    }
}

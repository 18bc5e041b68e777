/*
 * Creates the PeltaVioGeneralSpacingProvider from AppComponent using a Context and an
 * ActivityHolder. SecondaryContextProvider takes this type as one of its two spacing inputs.
 */
package app.di2;

import android.content.Context;

import app.avocado.ActivityHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import peltavio.spacing.PeltaVioGeneralSpacingProvider;

public abstract class ContextAwareProvider implements Factory {
    public static PeltaVioGeneralSpacingProvider provide(AppComponent component, Context context, ActivityHolder holder) {
        return Preconditions.checkNotNullFromProvides(component.providePeltaVioGeneralSpacingProvider(context, holder));
    }
}

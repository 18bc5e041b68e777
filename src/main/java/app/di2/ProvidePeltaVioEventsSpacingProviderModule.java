/*
 * Provides a PeltaVioEventsSpacingProvider from the app component, using a Context and an
 * ActivityHolder.
 */
package app.di2;

import android.content.Context;
import app.avocado.ActivityHolder;
import peltavio.spacing.PeltaVioEventsSpacingProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PeltaVioEventsSpacingProvider class.
 */
public abstract class ProvidePeltaVioEventsSpacingProviderModule implements Factory {

	/**
	 * Both are passed to providePeltaVioEventsSpacingProvider in declared order.
	 * Preconditions.checkNotNull throws NullPointerException for a null provider.
	 */
	public static PeltaVioEventsSpacingProvider providePeltaVioEventsSpacingProvider(
			AppComponent appComponent, Context context, ActivityHolder activityHolder
	) {
        return Preconditions.checkNotNull(appComponent.providePeltaVioEventsSpacingProvider(context, activityHolder));
	}
}

package app.di2;

import android.content.Context;
import app.avocado.ActivityHolder;
import peltavio.spacing.PeltaVioEventsSpacingProvider;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for PeltaVioEventsSpacingProvider class.
 */
public abstract class ProvidePeltaVioEventsSpacingProviderModule implements DiModule {

	/**
	 * The spacing provider needs both a Context and the ActivityHolder, which are passed to the
	 * component in that order.
	 */
	public static PeltaVioEventsSpacingProvider providePeltaVioEventsSpacingProvider(
			AppComponent appComponent, Context context, ActivityHolder activityHolder
	) {
        return NullChecks.checkNotNull(appComponent.providePeltaVioEventsSpacingProvider(context, activityHolder));
	}
}

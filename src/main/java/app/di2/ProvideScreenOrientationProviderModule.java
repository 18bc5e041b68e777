package app.di2;

import android.app.Activity;
import videoplayer.orientation.ScreenOrientationProvider;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for ScreenOrientationProvider class.
 */
public abstract class ProvideScreenOrientationProviderModule implements DiModule {

	/**
	 * Requires the Activity itself, not just a Context, so it can only be built where an Activity
	 * is available.
	 */
	public static ScreenOrientationProvider provideScreenOrientationProvider(
			ActivityModule activityModule, Activity activity
	) {
        return NullChecks.checkNotNull(activityModule.provideScreenOrientationProvider(activity));
	}
}

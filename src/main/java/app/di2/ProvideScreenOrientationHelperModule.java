package app.di2;

import android.content.ContentResolver;
import android.content.Context;
import videoplayer.orientation.ScreenOrientationHelper;
import videoplayer.orientation.ScreenOrientationProvider;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for ScreenOrientationHelper class.
 */
public abstract class ProvideScreenOrientationHelperModule implements DiModule {

	/**
	 * The order is provider, resolver, then context, as in provideScreenOrientationManager. The
	 * provider and resolver are the types returned by the two neighbouring orientation and
	 * resolver factories.
	 */
	public static ScreenOrientationHelper provideScreenOrientationHelper(
			ActivityModule activityModule, ScreenOrientationProvider screenOrientationProvider, ContentResolver contentResolver, Context context
	) {
        return NullChecks.checkNotNull(activityModule.provideScreenOrientationManager(screenOrientationProvider, contentResolver, context));
	}
}

/*
 * Builds a ScreenOrientationHelper in ActivityModule from an orientation provider, a
 * ContentResolver and a Context.
 */
package app.di2;

import android.content.ContentResolver;
import android.content.Context;
import videoplayer.orientation.ScreenOrientationHelper;
import videoplayer.orientation.ScreenOrientationProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ScreenOrientationHelper class.
 */
public abstract class ProvideScreenOrientationHelperModule implements Factory {

	/**
	 * The arguments reach provideScreenOrientationManager in declared order. The provider and
	 * resolver types come from provideScreenOrientationProvider and provideContentResolver, and a
	 * null helper throws NullPointerException.
	 */
	public static ScreenOrientationHelper provideScreenOrientationHelper(
			ActivityModule activityModule, ScreenOrientationProvider screenOrientationProvider, ContentResolver contentResolver, Context context
	) {
        return Preconditions.checkNotNull(activityModule.provideScreenOrientationManager(screenOrientationProvider, contentResolver, context));
	}
}

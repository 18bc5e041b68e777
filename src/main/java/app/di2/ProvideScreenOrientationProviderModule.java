/*
 * Supplies a ScreenOrientationProvider for a given Activity through ActivityModule.
 */
package app.di2;

import android.app.Activity;
import videoplayer.orientation.ScreenOrientationProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ScreenOrientationProvider class.
 */
public abstract class ProvideScreenOrientationProviderModule implements Factory {

	/**
	 * Forwards the activity to provideScreenOrientationProvider. Its result type is the first
	 * input to provideScreenOrientationHelper, and null is rejected.
	 */
	public static ScreenOrientationProvider provideScreenOrientationProvider(
			ActivityModule activityModule, Activity activity
	) {
        return Preconditions.checkNotNull(activityModule.provideScreenOrientationProvider(activity));
	}
}

/*
 * Provides OnboardingPrefs for a Context through the ShortsOnboardingModule singleton, without any
 * module parameter.
 */
package app.di2;

import android.content.Context;
import prefs.storage.OnboardingPrefs;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for OnboardingPrefs class.
 */
public abstract class ProvideOkHttpEventModule implements Factory {

	/**
	 * Calls provideShortsOnboardingPrefs on INSTANCE. A null result throws NullPointerException.
	 */
	public static OnboardingPrefs provideOnboardingPrefs(
			Context context
	) {
        return Preconditions.checkNotNull(ShortsOnboardingModule.INSTANCE.provideShortsOnboardingPrefs(context));
	}
}

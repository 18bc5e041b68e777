package app.di2;

import android.content.Context;
import prefs.storage.OnboardingPrefs;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for OnboardingPrefs class.
 */
public abstract class ProvideOkHttpEventModule implements DiModule {

	/**
	 * Returns the OnboardingPrefs that ShortsOnboardingModule.INSTANCE builds from the Context.
	 */
	public static OnboardingPrefs provideOnboardingPrefs(
			Context context
	) {
        return NullChecks.checkNotNull(ShortsOnboardingModule.INSTANCE.provideShortsOnboardingPrefs(context));
	}
}

/*
 * Builds the AuthRepository from eight inputs, passed to ClientComponent.provideAuthRepository.
 * They are the auth and profile APIs, the AssetRepository, language state, session storage, user
 * and onboarding preferences, and a ClearDataStoreProxy.
 */
package app.di2;

import app.api.AuthApi;
import app.api.ProfileApi;
import app.content3.AssetRepository;
import app.locale.LanguageStateHolder;
import app.remote2.ClearDataStoreProxy;
import app.session.SessionStore;
import preferences.UserPreferences;
import prefs.storage.OnboardingPrefs;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ContentRepositoryProvider implements Factory
{
	public static AuthRepository provideContentRepository(
		ClientComponent clientComponent,
		AuthApi authApi,
		ProfileApi profileApi,
		AssetRepository assetRepository,
		LanguageStateHolder languageStateHolder,
		SessionStore sessionStore,
		UserPreferences userPreferences,
		OnboardingPrefs onboardingPrefs,
		ClearDataStoreProxy clearDataStoreProxy
	) {
		// All eight arguments are forwarded in declared order; checkNotNull throws
		// NullPointerException if the component returns null, so this method never hands out a
		// null repository.
		return checkNotNull(
			clientComponent.provideAuthRepository(
				authApi,
				profileApi,
				assetRepository,
				languageStateHolder,
				sessionStore,
				userPreferences,
				onboardingPrefs,
				clearDataStoreProxy
			)
		);
	}
}

/*
 * Returns the DeepLinkRouter that ApiComponent.provideQaToolsHandler builds from the
 * AuthRepository, UserManager, MotivateToDownloadPrefs, a RateController and the Context.
 */
package app.di2;

import android.content.Context;

import app.avocado.RateController;
import app.deeplink2.DeepLinkRouter;
import app.user.profile.UserManager;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import prefs.storage.MotivateToDownloadPrefs;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class FeatureSetProvider5 implements Factory
{
	public static DeepLinkRouter provideFeatureSetFive(
		ApiComponent apiComponent,
		AuthRepository authRepository,
		UserManager userManager,
		MotivateToDownloadPrefs motivateToDownloadPrefs,
		RateController rateController,
		Context context
	) {
		// The five arguments pass through in declared order, with the Context last; checkNotNull
		// throws NullPointerException if the component returns null rather than a router.
		return checkNotNull(
			apiComponent.provideQaToolsHandler(
				authRepository,
				userManager,
				motivateToDownloadPrefs,
				rateController,
				context
			)
		);
	}
}

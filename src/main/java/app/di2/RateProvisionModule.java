package app.di2;

import com.ixdezo.android_avocado.feature.rate.RateManager;
import com.ixdezo.android_avocado.feature.rate.RateView;

import inject.DiModule;
import inject.NullChecks;

public abstract class RateProvisionModule implements  DiModule {

	/**
	 * The RateManager is forwarded to AppModule2, which returns the RateView.
	 */
	public static RateView provideRateUseCase(AppModule2 module, RateManager rateManager) {
		return NullChecks.checkNotNull(module.provideRateView(rateManager));
	}
}

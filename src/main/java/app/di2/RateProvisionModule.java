/*
 * Supplies a RateView that AppModule2 builds from a RateManager; a null view throws
 * NullPointerException rather than being returned.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.rate.RateManager;
import com.ixdezo.android_avocado.feature.rate.RateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RateProvisionModule implements  Factory {

	public static RateView provideRateUseCase(AppModule2 module, RateManager rateManager) {
		return Preconditions.checkNotNull(module.provideRateView(rateManager));
	}
}

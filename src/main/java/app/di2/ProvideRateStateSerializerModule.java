package app.di2;

import app.rate.RateStateSerializer;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for RateStateSerializer class.
 */
public abstract class ProvideRateStateSerializerModule implements DiModule {

	/**
	 * RateStateSerializer comes from provideMenuAreaRateUsStateSerializer and is one of the
	 * RateProcessor inputs.
	 */
	public static RateStateSerializer provideRateStateSerializer(
			UseCaseModule useCaseModule
	) {
        return NullChecks.checkNotNull(useCaseModule.provideMenuAreaRateUsStateSerializer());
	}
}

/*
 * Provides the RateStateSerializer from UseCaseModule.
 */
package app.di2;

import app.rate.RateStateSerializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RateStateSerializer class.
 */
public abstract class ProvideRateStateSerializerModule implements Factory {

	/**
	 * Delegates to provideMenuAreaRateUsStateSerializer and rejects null. The result type is one
	 * input to provideRate.
	 */
	public static RateStateSerializer provideRateStateSerializer(
			UseCaseModule useCaseModule
	) {
        return Preconditions.checkNotNull(useCaseModule.provideMenuAreaRateUsStateSerializer());
	}
}

/*
 * Builds a RateProcessor in UseCaseModule from a rate preference, a feedback sender, a state
 * serializer and an a_2 value.
 */
package app.di2;

import app.rate.RateProcessor;
import app.rate.RateStateSerializer;
import com.ixdezo.android_avocado.feature.rate.FeedbackSender;
import app.userprefs.RatePreference;
import hj.a_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RateProcessor class.
 */
public abstract class ProvideRateModule implements Factory {

	/**
	 * The four go to provideRateUs in declared order. The serializer type is also produced by
	 * provideRateStateSerializer, and a null result throws NullPointerException.
	 */
	public static RateProcessor provideRate(
			UseCaseModule useCaseModule, RatePreference ratePreference, FeedbackSender feedbackSender, RateStateSerializer rateStateSerializer, a_2 compositeDisposable
	) {
        return Preconditions.checkNotNull(useCaseModule.provideRateUs(ratePreference, feedbackSender, rateStateSerializer, compositeDisposable));
	}
}

/*
 * Creates an AuthListener for a given Fragment through AuthCallbackModule, with an
 * AnalyticsManager attached.
 */
package app.di2;

import androidx.fragment.app.Fragment;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.feature.auth.calback.AuthListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AuthListener class.
 */
public abstract class ProvideAuthCallbackModule implements Factory {

	/**
	 * fragment and analyticsManager go to provideAuthCallback unchanged. A null listener throws
	 * NullPointerException.
	 */
	public static AuthListener provideAuthCallback(
			AuthCallbackModule authCallbackModule,
            Fragment fragment, AnalyticsManager analyticsManager
	) {
        return Preconditions.checkNotNull(authCallbackModule.provideAuthCallback(fragment, analyticsManager));
	}
}

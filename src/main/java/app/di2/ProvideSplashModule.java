/*
 * Builds a KeepSessionUseCase in UseCaseModule from an AuthRepository and an AuthHolder.
 */
package app.di2;

import com.ixdezo.android.domain.auth.AuthHolder;
import com.ixdezo.android_avocado.feature.splash.KeepSessionUseCase;
import app.auth.repository.AuthRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for KeepSessionUseCase class.
 */
public abstract class ProvideSplashModule implements Factory {

	/**
	 * Forwards the repository, then the holder, to provideKeepActiveSession. A null use case is
	 * rejected with NullPointerException.
	 */
	public static KeepSessionUseCase provideSplash(
			UseCaseModule useCaseModule, AuthRepository authRepository, AuthHolder authHolder
	) {
        return Preconditions.checkNotNull(useCaseModule.provideKeepActiveSession(authRepository, authHolder));
	}
}

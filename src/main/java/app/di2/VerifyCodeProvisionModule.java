/*
 * Supplies a VerifyCodeUseCase that UseCaseModule builds from one CodeVerifier plus a raw Set
 * named verifiers; the set is forwarded as given, and null results throw NullPointerException.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.connect_device.usecase.VerifyCodeUseCase;

import java.util.Set;

import app.auth3.CodeVerifier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VerifyCodeProvisionModule implements  Factory {

	public static VerifyCodeUseCase provideVerifyCodeUseCase(UseCaseModule module, CodeVerifier verifier, Set verifiers) {
		return Preconditions.checkNotNull(module.provideVerifyCodeUseCase(verifier, verifiers));
	}
}

/*
 * Supplies a PinProtectionChecker that UseCaseModule builds from the PinCodeInteractor and the
 * AuthRepository; a null checker throws NullPointerException instead of being returned.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.pinProtection.PinProtectionChecker;

import authdata.AuthRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pincode.PinCodeInteractor;

public abstract class PinProtectionProvisionModule implements  Factory {

	public static PinProtectionChecker providePinProtectionUseCase(UseCaseModule module, PinCodeInteractor pinCodeInteractor, AuthRepository authRepository) {
		return Preconditions.checkNotNull(module.providePinProtectionChecker(pinCodeInteractor, authRepository));
	}
}

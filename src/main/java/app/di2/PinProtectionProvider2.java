/*
 * Supplies the PinCodeUseCase that UseCaseModule builds around a PinCodeInteractor; a null use
 * case from the module raises NullPointerException.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.pinProtection.PinCodeUseCase;
import pincode.PinCodeInteractor;

public abstract class PinProtectionProvider2 implements dagger.internal.Factory {
    public static PinCodeUseCase provide(UseCaseModule useCaseModule, PinCodeInteractor pinCodeInteractor) {
        return (PinCodeUseCase) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.providePinCodeUseCase(pinCodeInteractor));
    }
}

package app.di2;

import com.ixdezo.android_avocado.feature.pinProtection.PinCodeUseCase;
import pincode.PinCodeInteractor;

public abstract class PinProtectionProvider2 implements Ti.d_2 {
    /**
     * Builds the PinCodeUseCase from pinCodeInteractor, forwarded without a null check.
     */
    public static PinCodeUseCase provide(UseCaseModule useCaseModule, PinCodeInteractor pinCodeInteractor) {
        return (PinCodeUseCase) Ti.c_2.c(useCaseModule.providePinCodeUseCase(pinCodeInteractor));
    }
}

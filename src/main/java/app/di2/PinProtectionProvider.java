package app.di2;

import com.ixdezo.android_avocado.feature.pinProtection.PinCodeResetter;
import di.DiModule;
import di.Provision;
import pincode.PinCodeInteractor;

public abstract class PinProtectionProvider implements DiModule {
    public static PinCodeResetter provide(UseCaseModule module, PinCodeInteractor interactor) {
        // Needs the PinCodeInteractor that PinCodeInteractorProvider returns, so that interactor
        // must exist first.
        return Provision.requireProvided(module.providePinCode(interactor));
    }
}

/*
 * Wraps a PinCodeInteractor into a PinCodeResetter through the use case module's providePinCode,
 * and throws a NullPointerException if the module yields null.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.pinProtection.PinCodeResetter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pincode.PinCodeInteractor;

public abstract class PinProtectionProvider implements Factory {
    public static PinCodeResetter provide(UseCaseModule module, PinCodeInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(module.providePinCode(interactor));
    }
}

/*
 * Creates the PhoneNumberValidator in UseCaseModule from a ResourceProvider and throws
 * NullPointerException if the module returns null rather than a validator.
 */
package app.di2;

import app.auth4.PhoneNumberValidator;
import app.resources2.ResourceProvider;

public abstract class PhoneNumberValidatorProvider implements dagger.internal.Factory {
    public static PhoneNumberValidator provide(UseCaseModule useCaseModule, ResourceProvider resourceProvider) {
        return (PhoneNumberValidator) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.providePhoneNumberValidator(resourceProvider));
    }
}

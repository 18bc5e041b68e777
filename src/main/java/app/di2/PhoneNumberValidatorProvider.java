package app.di2;

import app.auth4.PhoneNumberValidator;
import app.resources2.ResourceProvider;

public abstract class PhoneNumberValidatorProvider implements Ti.d_2 {
    /**
     * The validator receives resourceProvider; no other input reaches the module method.
     */
    public static PhoneNumberValidator provide(UseCaseModule useCaseModule, ResourceProvider resourceProvider) {
        return (PhoneNumberValidator) Ti.c_2.c(useCaseModule.providePhoneNumberValidator(resourceProvider));
    }
}

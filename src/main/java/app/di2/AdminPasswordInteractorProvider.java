package app.di2;

import app.api.ProfileApi;
import pincode.AdminPasswordInteractor;

public abstract class AdminPasswordInteractorProvider implements Ti.d_2 {
    /**
     * The interactor is built on profileApi, passed to the module without checks.
     */
    public static AdminPasswordInteractor provide(ContentDataModule contentDataModule, ProfileApi profileApi) {
        return (AdminPasswordInteractor) Ti.c_2.c(contentDataModule.provideAdminPasswordInteractor(profileApi));
    }
}

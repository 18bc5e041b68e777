/*
 * Creates the AdminPasswordInteractor by passing ProfileApi to ContentDataModule, then checks the
 * result for null so callers never receive a null interactor.
 */
package app.di2;

import app.api.ProfileApi;
import pincode.AdminPasswordInteractor;

public abstract class AdminPasswordInteractorProvider implements dagger.internal.Factory {
    public static AdminPasswordInteractor provide(ContentDataModule contentDataModule, ProfileApi profileApi) {
        return (AdminPasswordInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(contentDataModule.provideAdminPasswordInteractor(profileApi));
    }
}

/*
 * Creates a PinCodeInteractor via provideLiveRepository from the ProfileApi and a
 * LastWatchedRepository. PinProtectionProvider takes this interactor as its only input.
 */
package app.di2;

import app.api.ProfileApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pincode.PinCodeInteractor;
import storage.LastWatchedRepository;

public abstract class PinCodeInteractorProvider implements Factory {
    public static PinCodeInteractor provide(ContentDataModule module, ProfileApi api, LastWatchedRepository lastWatchedRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideLiveRepository(api, lastWatchedRepository));
    }
}

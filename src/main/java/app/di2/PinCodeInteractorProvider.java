package app.di2;

import app.api.ProfileApi;
import di.DiModule;
import di.Provision;
import pincode.PinCodeInteractor;
import storage.LastWatchedRepository;

public abstract class PinCodeInteractorProvider implements DiModule {
    public static PinCodeInteractor provide(ContentDataModule module, ProfileApi api, LastWatchedRepository lastWatchedRepository) {
        // The PinCodeInteractor returned here is the input PinProtectionProvider passes to its
        // module.
        return Provision.requireProvided(module.provideLiveRepository(api, lastWatchedRepository));
    }
}

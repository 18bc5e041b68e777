package app.di2;

import advertising.AdvertisingRepository;
import app.api.AdvertisingApi;

public abstract class AdvertisingRepositoryProvider implements Ti.d_2 {
    /**
     * Uses DataModule, not ContentDataModule; advertisingApi is forwarded unchecked.
     */
    public static AdvertisingRepository provide(DataModule dataModule, AdvertisingApi advertisingApi) {
        return (AdvertisingRepository) Ti.c_2.c(dataModule.provideAdvertisingRepository(advertisingApi));
    }
}

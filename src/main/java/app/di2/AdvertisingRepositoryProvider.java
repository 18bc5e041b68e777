/*
 * Wires AdvertisingApi into DataModule to produce the AdvertisingRepository; the null check turns
 * a null module result into a NullPointerException.
 */
package app.di2;

import advertising.AdvertisingRepository;
import app.api.AdvertisingApi;

public abstract class AdvertisingRepositoryProvider implements dagger.internal.Factory {
    public static AdvertisingRepository provide(DataModule dataModule, AdvertisingApi advertisingApi) {
        return (AdvertisingRepository) dagger.internal.Preconditions.checkNotNullFromProvides(dataModule.provideAdvertisingRepository(advertisingApi));
    }
}

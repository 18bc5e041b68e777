/*
 * Supplies a ResponseProvider that ContentDataModule builds from the PromocodeApi; the provider is
 * null-checked before it is returned.
 */
package app.di2;

import app.api.PromocodeApi;
import app.network2.ResponseProvider;

public abstract class CatalogRepositoryProvider implements dagger.internal.Factory {
    public static ResponseProvider provide(ContentDataModule contentDataModule, PromocodeApi promocodeApi) {
        return (ResponseProvider) dagger.internal.Preconditions.checkNotNullFromProvides(contentDataModule.provideResponseProvider(promocodeApi));
    }
}

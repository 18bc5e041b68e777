package app.di2;

import app.api.PromocodeApi;
import app.network2.ResponseProvider;

public abstract class CatalogRepositoryProvider implements Ti.d_2 {
    /**
     * Builds a ResponseProvider from promocodeApi; no other type is produced here.
     */
    public static ResponseProvider provide(ContentDataModule contentDataModule, PromocodeApi promocodeApi) {
        return (ResponseProvider) Ti.c_2.c(contentDataModule.provideResponseProvider(promocodeApi));
    }
}

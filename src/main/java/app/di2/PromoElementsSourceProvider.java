/*
 * Creates the PromoElementsSource in ContentDataModule from the PromoElementApi; a null source
 * from the module raises NullPointerException rather than being returned.
 */
package app.di2;

import app.api.PromoElementApi;
import app.promo.PromoElementsSource;

public abstract class PromoElementsSourceProvider implements dagger.internal.Factory {
    public static PromoElementsSource provide(ContentDataModule contentDataModule, PromoElementApi promoElementApi) {
        return (PromoElementsSource) dagger.internal.Preconditions.checkNotNullFromProvides(contentDataModule.providePromoElementsSource(promoElementApi));
    }
}

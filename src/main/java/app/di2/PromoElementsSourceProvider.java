package app.di2;

import app.api.PromoElementApi;
import app.promo.PromoElementsSource;

public abstract class PromoElementsSourceProvider implements Ti.d_2 {
    /**
     * promoElementApi is passed through unchecked; a null reaches providePromoElementsSource as
     * is.
     */
    public static PromoElementsSource provide(ContentDataModule contentDataModule, PromoElementApi promoElementApi) {
        return (PromoElementsSource) Ti.c_2.c(contentDataModule.providePromoElementsSource(promoElementApi));
    }
}

package app.di2;

import content.ContentInfo;
import app.subscription.purchase.PromoOrderSorter;

public abstract class PromoOrderSorterProvider implements Ti.d_2 {
    /**
     * The sorter gets contentInfo; no repository or network dependency is passed.
     */
    public static PromoOrderSorter provide(UseCaseModule useCaseModule, ContentInfo contentInfo) {
        return (PromoOrderSorter) Ti.c_2.c(useCaseModule.providePromoOrderSorter(contentInfo));
    }
}

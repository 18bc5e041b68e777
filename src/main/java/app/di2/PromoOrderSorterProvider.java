/*
 * Builds the PromoOrderSorter in UseCaseModule from ContentInfo, its only input, and rejects a
 * null result with NullPointerException.
 */
package app.di2;

import content.ContentInfo;
import app.subscription.purchase.PromoOrderSorter;

public abstract class PromoOrderSorterProvider implements dagger.internal.Factory {
    public static PromoOrderSorter provide(UseCaseModule useCaseModule, ContentInfo contentInfo) {
        return (PromoOrderSorter) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.providePromoOrderSorter(contentInfo));
    }
}

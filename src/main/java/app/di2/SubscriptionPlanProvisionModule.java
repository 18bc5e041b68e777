/*
 * Supplies a SubscriptionListBuilder that UseCaseModule assembles from the subscription model
 * mapper, promo order sorter, promo banner controller, resource provider and user preferences.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.banner.mobile.PromoBannerController;
import app.resources2.ResourceProvider;
import app.subscription.purchase.PromoOrderSorter;
import app.subscription.purchase.SubscriptionListBuilder;
import userpreferences.UserPreferences;

public abstract class SubscriptionPlanProvisionModule implements  Factory {

	/**
	 * This UserPreferences comes from package userpreferences, not the preferencestorage type that
	 * DownloadSourceProvisionModule returns. A null builder throws NullPointerException.
	 */
	public static SubscriptionListBuilder provideSubscriptionPlanUseCase(UseCaseModule module, SubscriptionModelMapper modelMapper, PromoOrderSorter promoOrderSorter, PromoBannerController promoBannerController, ResourceProvider resourceProvider, UserPreferences userPreferences) {
		return Preconditions.checkNotNull(module.provideSubscriptionListBuilder(modelMapper, promoOrderSorter, promoBannerController, resourceProvider, userPreferences));
	}
}

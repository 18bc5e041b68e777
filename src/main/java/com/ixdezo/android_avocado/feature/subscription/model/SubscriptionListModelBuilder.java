/*
 * Chained setters for a subscription list row: identity through a numeric or text id, product and
 * price text, order status values, group type, campaign, purchase, grace and UPA flags, and a
 * click reference. Every setter returns the builder so a row can be configured in one expression.
 */
package com.ixdezo.android_avocado.feature.subscription.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.ixdezo.android.domain.model.menu.service.Order;

import java.lang.ref.WeakReference;

@EpoxyBuildScope
public interface SubscriptionListModelBuilder {
    SubscriptionListModelBuilder id(long id);

    SubscriptionListModelBuilder id(CharSequence id);

    SubscriptionListModelBuilder productId(String productId);

    SubscriptionListModelBuilder title(String title);

    SubscriptionListModelBuilder subTitle(String subTitle);

    SubscriptionListModelBuilder description(String description);

    SubscriptionListModelBuilder priceAmount(String priceAmount);

    SubscriptionListModelBuilder priceCurrency(String priceCurrency);

    SubscriptionListModelBuilder contentAmount(String contentAmount);

    SubscriptionListModelBuilder status(Order.Status status);

    SubscriptionListModelBuilder statusTitle(String statusTitle);

    SubscriptionListModelBuilder promoMessage(String promoMessage);

    SubscriptionListModelBuilder endDate(String endDate);

    SubscriptionListModelBuilder groupTypeModel(ProductGroupTypeModel productGroupTypeModel);

    SubscriptionListModelBuilder subscriptionStatus(Order.SubscriptionStatus subscriptionStatus);

    SubscriptionListModelBuilder hasCampaign(boolean hasCampaign);

    /**
     * Parameter names differ from the setter names here and for isGrace, which takes
     * inGracePeriod.
     */
    SubscriptionListModelBuilder isPurchased(boolean purchased);

    SubscriptionListModelBuilder isUPA(boolean isUPA);

    SubscriptionListModelBuilder isGrace(boolean inGracePeriod);

    /**
     * The reference is a raw WeakReference, so its target type is not checked here.
     */
    SubscriptionListModelBuilder onClickLiveData(WeakReference onClickLiveData);
}

package com.ixdezo.android_avocado.feature.subscription.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.ixdezo.android.domain.model.menu.service.Order;

import java.lang.ref.WeakReference;

/**
 * Chainable setters for one subscription row; each returns the builder. Order status and
 * subscription status are separate Order enums and are set independently.
 */
@EpoxyBuildScope
public interface SubscriptionListModelBuilder {
    SubscriptionListModelBuilder setActive(boolean active);

    SubscriptionListModelBuilder setCategory(String category);

    SubscriptionListModelBuilder setHasMore(boolean hasMore);

    SubscriptionListModelBuilder setSubscriptionStatus(Order.SubscriptionStatus subscriptionStatus);

    SubscriptionListModelBuilder setProductGroupType(ProductGroupTypeModel productGroupTypeModel);

    SubscriptionListModelBuilder setPurchased(boolean purchased);

    SubscriptionListModelBuilder setOrderStatus(Order.Status status);

    SubscriptionListModelBuilder setDescription(String description);

    SubscriptionListModelBuilder setOrderId(String orderId);

    SubscriptionListModelBuilder setModelId(CharSequence charSequence);

    /**
     * Takes a raw WeakReference, so the referent type is not checked at compile time.
     */
    SubscriptionListModelBuilder setWeakReference(WeakReference weakReference);

    SubscriptionListModelBuilder setOrderNumber(String orderNumber);

    SubscriptionListModelBuilder setPaymentMethod(String paymentMethod);

    SubscriptionListModelBuilder setTitle(String title);

    SubscriptionListModelBuilder setPrice(String price);

    SubscriptionListModelBuilder setSelectable(boolean selectable);

    SubscriptionListModelBuilder setProductId(String productId);

    SubscriptionListModelBuilder setShortLine(String shortLine);

    SubscriptionListModelBuilder setSubtitle(String subtitle);
}

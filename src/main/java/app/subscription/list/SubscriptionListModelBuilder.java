/*
 * Declares the chainable setters of the subscription list model. Each setter returns the builder,
 * so calls can be chained. SubscriptionListModel implements every one of them with itself as the
 * return type, and each of those calls onMutation before storing the value.
 */
package app.subscription.list;

import com.ixdezo.android.domain.model.menu.service.Order;
import com.ixdezo.android_avocado.feature.subscription.model.ProductGroupTypeModel;

import java.lang.ref.WeakReference;

public interface SubscriptionListModelBuilder {
   SubscriptionListModelBuilder setNewPrice2(String newPrice);

   SubscriptionListModelBuilder setContentAmount(String contentAmount);

   /**
    * Takes a CharSequence. The implementation converts it with toString, so a null argument throws
    * there.
    */
   SubscriptionListModelBuilder setDescription3(CharSequence description);

   SubscriptionListModelBuilder setEndDate3(String endDate);

   SubscriptionListModelBuilder setGroupTypeModel(ProductGroupTypeModel groupTypeModel);

   SubscriptionListModelBuilder setGrace(boolean grace);

   SubscriptionListModelBuilder setHasCampaign(boolean hasCampaign);

   /**
    * Takes a raw WeakReference with no element type. equals and hashCode count only whether a
    * click reference is present.
    */
   SubscriptionListModelBuilder setOnClickLiveData(WeakReference onClickLiveData);

   SubscriptionListModelBuilder setPriceCurrency(String priceCurrency);

   SubscriptionListModelBuilder setProductId2(String productId);

   SubscriptionListModelBuilder setPromoMessage(String promoMessage);

   SubscriptionListModelBuilder setPurchased2(boolean purchased);

   SubscriptionListModelBuilder setStatus2(Order.Status status);

   SubscriptionListModelBuilder setStatusTitle(String statusTitle);

   SubscriptionListModelBuilder setSubTitle3(String subTitle);

   SubscriptionListModelBuilder setSubscriptionStatus2(Order.SubscriptionStatus subscriptionStatus);

   SubscriptionListModelBuilder setTitle5(String title);

   SubscriptionListModelBuilder setUpa(boolean upa);

   /**
    * The implementation passes the value through setTitle3 rather than storing it under the uuid
    * getter.
    */
   SubscriptionListModelBuilder setUuid(String uuid);
}

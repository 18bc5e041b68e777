/*
 * Epoxy list model for a subscription product card. It adds chainable setters, bind and unbind
 * listener hooks, and value equality used for diffing to the inherited product fields. Each setter
 * calls onMutation before it writes. addTo registers the model with debug validation, and the
 * pre-bind and post-bind hooks check that the state has not changed since the model was added.
 * Visibility callbacks pass through helper methods to the superclass versions. hashCode and equals
 * walk the same fields in the same order.
 */
package app.subscription.list;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android.domain.model.menu.service.Order;
import com.ixdezo.android_avocado.feature.subscription.model.ProductGroupTypeModel;
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionProductModel;

import java.lang.ref.WeakReference;

public class SubscriptionListModel extends SubscriptionProductModel implements GeneratedModel<PaymentProductCardHolder>, SubscriptionListModelBuilder {
   /**
    * Listener run from handleBind after each bind. equals and hashCode look only at whether it is
    * set, not at which listener it is.
    */
   private OnModelBoundListener onBindCallback;
   /**
    * Holds the unbind listener, fired from unbind after the superclass unbind. As with the bind
    * listener, only its presence counts in equals and hashCode.
    */
   private OnModelUnboundListener onModelBoundCallback;

   // layout resource id
   @Override
   protected int getDefaultLayout() {
      return 2131558665;
   }

   @Override
   public int hashCode() {
      // Stays 0 when there is no tracker, so a null tracker adds nothing after the final multiply
      // by 31.
      int trackerHash = 0;
      // Each step multiplies the running result by 31 and adds one field's hash, wrapping on int
      // overflow. 29791 is 31 cubed, so the step after the unbind listener shifts the result as if
      // two zero terms followed it. Listeners and getOnClickLiveData add only 1 or 0 for presence,
      // so two models that differ only in which listener they hold get the same hash.
      int result = (((((((((((((((((((((((((((((((((((((((((((super.hashCode() * 31)
            + (this.onBindCallback != null ? 1 : 0)) * 31)
            + (this.onModelBoundCallback != null ? 1 : 0)) * 29791)
            + (this.getProductId() != null ? this.getProductId().hashCode() : 0)) * 31)
            + (this.getTitle() != null ? this.getTitle().hashCode() : 0)) * 31)
            + (this.getSubTitle() != null ? this.getSubTitle().hashCode() : 0)) * 31)
            + (this.getDescription() != null ? this.getDescription().hashCode() : 0)) * 31)
            + (this.getOldPrice() != null ? this.getOldPrice().hashCode() : 0)) * 31)
            + (this.getNewPrice() != null ? this.getNewPrice().hashCode() : 0)) * 31)
            + (this.getIconUrl() != null ? this.getIconUrl().hashCode() : 0)) * 31)
            + (this.getStatus() != null ? this.getStatus().hashCode() : 0)) * 31)
            + (this.getBadge() != null ? this.getBadge().hashCode() : 0)) * 31)
            + (this.getPriceText() != null ? this.getPriceText().hashCode() : 0)) * 31)
            + (this.getEndDate() != null ? this.getEndDate().hashCode() : 0)) * 31)
            + (this.getGroupType() != null ? this.getGroupType().hashCode() : 0)) * 31)
            + (this.getSubscriptionStatus() != null ? this.getSubscriptionStatus().hashCode() : 0)) * 31)
            + (this.isAvailable() ? 1 : 0)) * 31)
            + (this.isPurchased() ? 1 : 0)) * 31)
            + (this.isLocked() ? 1 : 0)) * 31)
            + (this.isGracePeriod() ? 1 : 0)) * 31)
            + (this.getOnClickLiveData() == null ? 0 : 1)) * 31)
            + (this.getUuid() != null ? this.getUuid().hashCode() : 0)) * 31)
            + this.getPosition();

      if (this.getTracker() != null) {
         trackerHash = this.getTracker().hashCode();
      }

      // Example: with result 10 and a tracker hashing to 5, this returns 10 * 31 + 5 = 315.
      return (result * 31) + trackerHash;
   }

   @Override
   protected PaymentProductCardHolder createNewHolder(ViewParent parent) {
      // The parent is not used; each call returns a fresh holder.
      return new PaymentProductCardHolder();
   }

   @Override
   public void addTo(EpoxyController controller) {
      // addWithDebugValidation runs after super.addTo, so the state it records is the state at the
      // time the model was added. The validate calls in handleBind and handleUnbound compare
      // against that state.
      super.addTo(controller);
      addWithDebugValidation(controller);
   }

   @Override
   public void unbind(PaymentProductCardHolder holder) {
      // The superclass unbind runs first, so the listener sees the holder after the model's own
      // unbind work.
      super.unbind(holder);
      OnModelUnboundListener onModelBoundCallback = this.onModelBoundCallback;
      if (onModelBoundCallback != null) {
         onModelBoundCallback.onModelUnbound(this, holder);
      }

   }

   @Override
   public SubscriptionListModel setNewPrice2(String newPrice) {
      // Each of these setters calls onMutation before writing the inherited field and returns this, so
      // calls chain on the concrete type.
      this.onMutation();
      this.setNewPrice(newPrice);
      return this;
   }

   @Override
   public SubscriptionListModel setContentAmount(String contentAmount) {
      this.onMutation();
      // The value is written to the old-price field, so getOldPrice, equals and hashCode see it
      // there.
      this.setOldPrice(contentAmount);
      return this;
   }

   @Override
   public SubscriptionListModel setDescription3(CharSequence description) {
      this.onMutation();
      // toString is called on the argument, so a null description throws a NullPointerException
      // here, after onMutation has already run.
      this.setDescription(description.toString());
      return this;
   }

   @Override
   public SubscriptionListModel setEndDate3(String endDate) {
      this.onMutation();
      // The value is written to the subtitle field and is read back with getSubTitle.
      this.setSubTitle(endDate);
      return this;
   }

   @Override
   public SubscriptionListModel setGroupTypeModel(ProductGroupTypeModel groupTypeModel) {
      this.onMutation();
      // The group type is stored as given, and equals compares it with its own equals method.
      this.setGroupType(groupTypeModel);
      return this;
   }

   @Override
   public SubscriptionListModel setGrace(boolean grace) {
      this.onMutation();
      // The value is stored through setLocked and is read back with isLocked.
      this.setLocked(grace);
      return this;
   }

   @Override
   public SubscriptionListModel setHasCampaign(boolean hasCampaign) {
      this.onMutation();
      // The value is stored through setGracePeriod and is read back with isGracePeriod.
      this.setGracePeriod(hasCampaign);
      return this;
   }

   @Override
   public SubscriptionListModel setOnClickLiveData(WeakReference onClickLiveData) {
      this.onMutation();
      this.setOnClickLiveDataRef(onClickLiveData);
      return this;
   }

   @Override
   public SubscriptionListModel setPriceCurrency(String priceCurrency) {
      this.onMutation();
      // The value is written to the product-id field, which is the first field equals checks after
      // the two listeners.
      this.setProductId(priceCurrency);
      return this;
   }

   @Override
   public SubscriptionListModel setProductId2(String productId) {
      this.onMutation();
      // The value is written to the icon URL field and is read back with getIconUrl.
      this.setIconUrl(productId);
      return this;
   }

   @Override
   public SubscriptionListModel setPromoMessage(String promoMessage) {
      this.onMutation();
      // The value is written to the badge field and is read back with getBadge.
      this.setBadge(promoMessage);
      return this;
   }

   @Override
   public SubscriptionListModel setPurchased2(boolean purchased) {
      this.onMutation();
      this.setPurchased(purchased);
      return this;
   }

   @Override
   public SubscriptionListModel setStatus2(Order.Status status) {
      this.onMutation();
      this.setStatus(status);
      return this;
   }

   @Override
   public SubscriptionListModel setStatusTitle(String statusTitle) {
      this.onMutation();
      // The value is written to the price-text field and is read back with getPriceText.
      this.setPriceText(statusTitle);
      return this;
   }

   @Override
   public SubscriptionListModel setSubTitle3(String subTitle) {
      this.onMutation();
      this.setEndDate2(subTitle);
      return this;
   }

   @Override
   public SubscriptionListModel setSubscriptionStatus2(Order.SubscriptionStatus subscriptionStatus) {
      this.onMutation();
      this.setSubscriptionStatus(subscriptionStatus);
      return this;
   }

   @Override
   public SubscriptionListModel setTitle5(String title) {
      this.onMutation();
      this.setDescription2(title);
      return this;
   }

   @Override
   public SubscriptionListModel setUpa(boolean upa) {
      this.onMutation();
      // The value is stored through setAvailable and is read back with isAvailable.
      this.setAvailable(upa);
      return this;
   }

   @Override
   public SubscriptionListModel setUuid(String uuid) {
      this.onMutation();
      this.setTitle3(uuid);
      return this;
   }

   @Override
   public SubscriptionListModel id(long position) {
      // Returns this as the concrete type, so id can be chained with the setters above.
      super.id(position);
      return this;
   }

   /**
    * onBindCallback runs before validateStateHasNotChangedSinceAdded, so anything the listener changes on the model is already in
    * place when validateStateHasNotChangedSinceAdded is called with the index.
    */
   public void handleBind(PaymentProductCardHolder object, int index) {
      OnModelBoundListener onBindCallback = this.onBindCallback;
      if (onBindCallback != null) {
         onBindCallback.onModelBound(this, object, index);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
   }

   public void handleUnbound(EpoxyViewHolder viewHolder, PaymentProductCardHolder object, int index) {
      // Reached from handlePreBind, so the check runs before binding. It catches changes made
      // after the model was added to the controller. No listener is called here.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
   }

   @Override
   public boolean equals(Object o) {
      boolean equal = true;
      if (this == o) {
         return true;
      } else if (!(o instanceof SubscriptionListModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         SubscriptionListModel that = (SubscriptionListModel) o;

         // Listeners are compared only by presence, to match hashCode.
         if ((this.onBindCallback == null) != (that.onBindCallback == null)) {
            return false;
         } else if ((this.onModelBoundCallback == null) != (that.onModelBoundCallback == null)) {
            return false;
         } else if (this.getProductId() != null) {
            if (!this.getProductId().equals(that.getProductId())) {
               return false;
            }
         } else if (that.getProductId() != null) {
            return false;
         }

         if (this.getTitle() != null) {
            if (!this.getTitle().equals(that.getTitle())) {
               return false;
            }
         } else if (that.getTitle() != null) {
            return false;
         }

         if (this.getSubTitle() != null) {
            if (!this.getSubTitle().equals(that.getSubTitle())) {
               return false;
            }
         } else if (that.getSubTitle() != null) {
            return false;
         }

         if (this.getDescription() != null) {
            if (!this.getDescription().equals(that.getDescription())) {
               return false;
            }
         } else if (that.getDescription() != null) {
            return false;
         }

         if (this.getOldPrice() != null) {
            if (!this.getOldPrice().equals(that.getOldPrice())) {
               return false;
            }
         } else if (that.getOldPrice() != null) {
            return false;
         }

         if (this.getNewPrice() != null) {
            if (!this.getNewPrice().equals(that.getNewPrice())) {
               return false;
            }
         } else if (that.getNewPrice() != null) {
            return false;
         }

         if (this.getIconUrl() != null) {
            if (!this.getIconUrl().equals(that.getIconUrl())) {
               return false;
            }
         } else if (that.getIconUrl() != null) {
            return false;
         }

         if (this.getStatus() != null) {
            if (!this.getStatus().equals(that.getStatus())) {
               return false;
            }
         } else if (that.getStatus() != null) {
            return false;
         }

         if (this.getBadge() != null) {
            if (!this.getBadge().equals(that.getBadge())) {
               return false;
            }
         } else if (that.getBadge() != null) {
            return false;
         }

         if (this.getPriceText() != null) {
            if (!this.getPriceText().equals(that.getPriceText())) {
               return false;
            }
         } else if (that.getPriceText() != null) {
            return false;
         }

         if (this.getEndDate() != null) {
            if (!this.getEndDate().equals(that.getEndDate())) {
               return false;
            }
         } else if (that.getEndDate() != null) {
            return false;
         }

         if (this.getGroupType() != null) {
            if (!this.getGroupType().equals(that.getGroupType())) {
               return false;
            }
         } else if (that.getGroupType() != null) {
            return false;
         }

         if (this.getSubscriptionStatus() != null) {
            if (!this.getSubscriptionStatus().equals(that.getSubscriptionStatus())) {
               return false;
            }
         } else if (that.getSubscriptionStatus() != null) {
            return false;
         }

         // Booleans are compared directly. getOnClickLiveData counts only as set or unset, so two
         // different references still compare equal.
         if (this.isAvailable() != that.isAvailable()) {
            return false;
         } else if (this.isPurchased() != that.isPurchased()) {
            return false;
         } else if (this.isLocked() != that.isLocked()) {
            return false;
         } else if (this.isGracePeriod() != that.isGracePeriod()) {
            return false;
         } else if ((this.getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
            return false;
         } else if (this.getUuid() != null) {
            if (!this.getUuid().equals(that.getUuid())) {
               return false;
            }
         } else if (that.getUuid() != null) {
            return false;
         }

         // Position is compared as a plain int. The tracker is checked last, and null equals only
         // null.
         if (this.getPosition() != that.getPosition()) {
            return false;
         } else {
            if (this.getTracker() != null) {
               if (!this.getTracker().equals(that.getTracker())) {
                  return false;
               }
            } else if (that.getTracker() != null) {
               return false;
            }

            return equal;
         }
      }
   }

   @Override
   public String toString() {
      // Values come from the getters in the same order hashCode uses, and the superclass string is
      // appended right after the closing brace.
      return "SubscriptionListModel_{productId=" + this.getProductId() + ", title=" + this.getTitle() + ", subTitle=" + this.getSubTitle() + ", description=" + this.getDescription() + ", priceAmount=" + this.getOldPrice() + ", priceCurrency=" + this.getNewPrice() + ", contentAmount=" + this.getIconUrl() + ", status=" + this.getStatus() + ", statusTitle=" + this.getBadge() + ", promoMessage=" + this.getPriceText() + ", endDate=" + this.getEndDate() + ", groupTypeModel=" + this.getGroupType() + ", subscriptionStatus=" + this.getSubscriptionStatus() + ", hasCampaign=" + this.isAvailable() + ", isPurchased=" + this.isPurchased() + ", isUPA=" + this.isLocked() + ", isGrace=" + this.isGracePeriod() + ", onClickLiveData=" + this.getOnClickLiveData() + ", uuid=" + this.getUuid() + ", position=" + this.getPosition() + ", tracker=" + this.getTracker() + "}" + super.toString();
   }

   public void bindWithSizes(float heightFraction, float widthFraction, int height, int width, PaymentProductCardHolder holder) {
      // Calls the superclass version directly. The onVisibilityChanged override below routes here,
      // so the superclass handling still runs.
      super.onVisibilityChanged(heightFraction, widthFraction, height, width, holder);
   }

   public void bindWithPosition(int visibilityState, PaymentProductCardHolder holder) {
      // Calls the superclass version directly, and the onVisibilityStateChanged override routes
      // here.
      super.onVisibilityStateChanged(visibilityState, holder);
   }

   @Override
   public void handlePostBind(PaymentProductCardHolder holder, int index) {
      // Post-bind hook: runs the bind listener first, then the change check with the adapter
      // index.
      this.handleBind((PaymentProductCardHolder) holder, index);
   }

   @Override
   public void onVisibilityChanged(float heightFraction, float widthFraction, int height, int width, PaymentProductCardHolder holder) {
      this.bindWithSizes(heightFraction, widthFraction, height, width, (PaymentProductCardHolder) holder);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, PaymentProductCardHolder holder) {
      this.bindWithPosition(visibilityState, (PaymentProductCardHolder) holder);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder viewHolder, PaymentProductCardHolder holder, int index) {
      // Pre-bind hook: checks the state before the holder is bound. The view holder argument is
      // not used in the check.
      this.handleUnbound(viewHolder, (PaymentProductCardHolder) holder, index);
   }

}

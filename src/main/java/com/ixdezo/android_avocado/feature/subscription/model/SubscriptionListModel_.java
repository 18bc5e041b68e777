/*
 * Wraps SubscriptionListModel as an Epoxy model for one subscription row. Chainable setters store
 * each value through the parent class, and the bind, unbind and visibility hooks pass events to
 * optional listeners around the parent's own handling. A model is filled through setters and then
 * handed to addTo. After that, handlePreBind and handlePostBind check that its state, as measured
 * by hashCode, has not moved. equals and hashCode together define that state, so a field that
 * affects the row must take part in both, in the same order.
 */
package com.ixdezo.android_avocado.feature.subscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android.domain.model.menu.service.Order;

import java.lang.ref.WeakReference;

public class SubscriptionListModel_ extends SubscriptionListModel implements GeneratedModel<SubscriptionListHolder>, SubscriptionListModelBuilder {
  /**
   * None of the four listeners is assigned within this class. In equals and hashCode only whether
   * each one is set counts, never which instance it is.
   */
  private OnModelBoundListener<SubscriptionListModel_, SubscriptionListHolder> boundListener;

  private OnModelUnboundListener<SubscriptionListModel_, SubscriptionListHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<SubscriptionListModel_, SubscriptionListHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<SubscriptionListModel_, SubscriptionListHolder> visibilityListener;

  @Override
  public void unbind(SubscriptionListHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public SubscriptionListModel_ contentAmount(String contentAmount) {
    onMutation();
    super.setContentAmount(contentAmount);
    return this;
  }

  @Override
  protected SubscriptionListHolder createNewHolder(ViewParent parent) {
    return new SubscriptionListHolder();
  }

  @Override
  public SubscriptionListModel_ description(String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  @Override
  public SubscriptionListModel_ endDate(String endDate) {
    onMutation();
    super.setEndDate(endDate);
    return this;
  }

  @Override
  public SubscriptionListModel_ groupTypeModel(ProductGroupTypeModel productGroupTypeModel) {
    onMutation();
    super.setGroupTypeModel(productGroupTypeModel);
    return this;
  }

  @Override
  public void handlePostBind(SubscriptionListHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SubscriptionListHolder object, int position) {
    // Catches setters called after addTo but before the row is bound. The holder arguments are not
    // used here.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SubscriptionListModel_ hasCampaign(boolean hasCampaign) {
    onMutation();
    // The four flags are written straight into the parent's fields rather than through setters,
    // but they still pass through onMutation first.
    super.hasCampaign = hasCampaign;
    return this;
  }

  @Override
  public SubscriptionListModel_ id(long id) {
    // Delegates to the parent and only narrows the return type to this class, so calls can keep
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public SubscriptionListModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SubscriptionListModel_ isGrace(boolean inGracePeriod) {
    onMutation();
    super.isGrace = inGracePeriod;
    return this;
  }

  @Override
  public SubscriptionListModel_ isPurchased(boolean purchased) {
    onMutation();
    super.isPurchased = purchased;
    return this;
  }

  @Override
  public SubscriptionListModel_ isUPA(boolean isUPA) {
    onMutation();
    super.isUPA = isUPA;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SubscriptionListModel_)) return false;
    if (!super.equals(o)) return false;
    SubscriptionListModel_ that = (SubscriptionListModel_) o;
    // Two models with different non-null bound listeners still count as equal here. Only a set
    // versus unset difference breaks equality.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Nullable values follow one pattern. Both null is a match, exactly one null is a mismatch,
    // and otherwise the value's own equals decides.
    if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (getPriceAmount() != null ? !getPriceAmount().equals(that.getPriceAmount()) : that.getPriceAmount() != null) {
      return false;
    }
    if (getPriceCurrency() != null ? !getPriceCurrency().equals(that.getPriceCurrency()) : that.getPriceCurrency() != null) {
      return false;
    }
    if (getContentAmount() != null ? !getContentAmount().equals(that.getContentAmount()) : that.getContentAmount() != null) {
      return false;
    }
    if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
      return false;
    }
    if (getStatusTitle() != null ? !getStatusTitle().equals(that.getStatusTitle()) : that.getStatusTitle() != null) {
      return false;
    }
    if (getPromoMessage() != null ? !getPromoMessage().equals(that.getPromoMessage()) : that.getPromoMessage() != null) {
      return false;
    }
    if (getEndDate() != null ? !getEndDate().equals(that.getEndDate()) : that.getEndDate() != null) {
      return false;
    }
    if (getGroupTypeModel() != null ? !getGroupTypeModel().equals(that.getGroupTypeModel()) : that.getGroupTypeModel() != null) {
      return false;
    }
    if (getSubscriptionStatus() != null ? !getSubscriptionStatus().equals(that.getSubscriptionStatus()) : that.getSubscriptionStatus() != null) {
      return false;
    }
    if (hasCampaign != that.hasCampaign) {
      return false;
    }
    if (isPurchased != that.isPurchased) {
      return false;
    }
    if (isUPA != that.isUPA) {
      return false;
    }
    if (isGrace != that.isGrace) {
      return false;
    }
    // The WeakReference is compared only by null-ness. Swapping it for another non-null reference
    // changes neither equality nor the hash, so it does not trip the bind-time checks.
    if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
      return false;
    }
    if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) {
      return false;
    }
    return true;
  }

  @Override
  public SubscriptionListModel_ onClickLiveData(WeakReference value) {
    onMutation();
    super.setOnClickLiveData(value);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, SubscriptionListHolder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SubscriptionListHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getPriceAmount() != null ? getPriceAmount().hashCode() : 0);
    result = 31 * result + (getPriceCurrency() != null ? getPriceCurrency().hashCode() : 0);
    result = 31 * result + (getContentAmount() != null ? getContentAmount().hashCode() : 0);
    result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
    result = 31 * result + (getStatusTitle() != null ? getStatusTitle().hashCode() : 0);
    result = 31 * result + (getPromoMessage() != null ? getPromoMessage().hashCode() : 0);
    result = 31 * result + (getEndDate() != null ? getEndDate().hashCode() : 0);
    result = 31 * result + (getGroupTypeModel() != null ? getGroupTypeModel().hashCode() : 0);
    result = 31 * result + (getSubscriptionStatus() != null ? getSubscriptionStatus().hashCode() : 0);
    result = 31 * result + (hasCampaign ? 1 : 0);
    result = 31 * result + (isPurchased ? 1 : 0);
    result = 31 * result + (isUPA ? 1 : 0);
    result = 31 * result + (isGrace ? 1 : 0);
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    // Adds the raw position, so two models that differ only in position hash differently.
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public SubscriptionListModel_ priceAmount(String priceAmount) {
    onMutation();
    super.setPriceAmount(priceAmount);
    return this;
  }

  @Override
  public SubscriptionListModel_ priceCurrency(String priceCurrency) {
    onMutation();
    super.setPriceCurrency(priceCurrency);
    return this;
  }

  @Override
  public SubscriptionListModel_ productId(String productId) {
    onMutation();
    super.setProductId(productId);
    return this;
  }

  @Override
  public SubscriptionListModel_ promoMessage(String promoMessage) {
    onMutation();
    super.setPromoMessage(promoMessage);
    return this;
  }

  @Override
  public SubscriptionListModel_ status(Order.Status status) {
    onMutation();
    super.setStatus(status);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. addWithDebugValidation then records this model's state at
    // that moment, which the two bind hooks compare against later.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public SubscriptionListModel_ statusTitle(String statusTitle) {
    onMutation();
    super.setStatusTitle(statusTitle);
    return this;
  }

  @Override
  public SubscriptionListModel_ subTitle(String subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  @Override
  public SubscriptionListModel_ subscriptionStatus(Order.SubscriptionStatus subscriptionStatus) {
    onMutation();
    super.setSubscriptionStatus(subscriptionStatus);
    return this;
  }

  @Override
  public SubscriptionListModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_payment_product;
  }

  @Override
  public String toString() {
    return "SubscriptionListModel_{" +
        "productId=" + getProductId() +
        ", title=" + getTitle() +
        ", subTitle=" + getSubTitle() +
        ", description=" + getDescription() +
        ", priceAmount=" + getPriceAmount() +
        ", priceCurrency=" + getPriceCurrency() +
        ", contentAmount=" + getContentAmount() +
        ", status=" + getStatus() +
        ", statusTitle=" + getStatusTitle() +
        ", promoMessage=" + getPromoMessage() +
        ", endDate=" + getEndDate() +
        ", groupTypeModel=" + getGroupTypeModel() +
        ", subscriptionStatus=" + getSubscriptionStatus() +
        ", hasCampaign=" + hasCampaign +
        ", isPurchased=" + isPurchased +
        ", isUPA=" + isUPA +
        ", isGrace=" + isGrace +
        ", onClickLiveData=" + getOnClickLiveData() +
        ", uuid=" + getUuid() +
        ", position=" + getPosition() +
        ", tracker=" + getTracker() +
        "}" + super.toString();
  }
}

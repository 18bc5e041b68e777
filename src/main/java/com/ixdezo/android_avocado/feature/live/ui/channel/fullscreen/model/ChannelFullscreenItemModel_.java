/*
 * An Epoxy model for one fullscreen channel preview item, bound to a ChannelFullscreenItemHolder.
 * Each fluent setter calls onMutation first and then stores its value through a superclass setter.
 * equals and hashCode drive Epoxy's diffing. The channel, purchase state, product type and promo
 * price compare by value. The four listeners and the click reference compare only by whether they
 * are set. The listener fields are called, when non-null, from the bind, unbind and visibility
 * callbacks, each before or after the superclass work as fixed per method.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.LivePreview;

import java.lang.ref.WeakReference;

public class ChannelFullscreenItemModel_ extends ChannelFullscreenItemModel implements GeneratedModel<ChannelFullscreenItemHolder>, ChannelFullscreenItemModelBuilder {
  private OnModelBoundListener<ChannelFullscreenItemModel_, ChannelFullscreenItemHolder> boundListener;

  private OnModelUnboundListener<ChannelFullscreenItemModel_, ChannelFullscreenItemHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ChannelFullscreenItemModel_, ChannelFullscreenItemHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ChannelFullscreenItemModel_, ChannelFullscreenItemHolder> visibilityListener;

  public ChannelFullscreenItemModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This registers the model for Epoxy's debug checks, so the later
    // validateStateHasNotChangedSinceAdded calls compare against the state captured at add time.
    addWithDebugValidation(controller);
  }

  /**
   * Stored as the action reference. Only its presence counts in equals and hashCode, so swapping
   * one non-null reference for another is not a change for diffing.
   */
  public ChannelFullscreenItemModel_ setOnClickLiveData(WeakReference onClickLiveData) {
    // onMutation runs before the write, so Epoxy can reject the change on a model that was already
    // added, and no value is altered when it does.
    onMutation();
    super.setActionRef(onClickLiveData);
    return this;
  }

  /**
   * The preview is stored as the channel and compared with its own equals. A different preview
   * therefore makes the model unequal and triggers a rebind.
   */
  public ChannelFullscreenItemModel_ setLivePreview(LivePreview channel) {
    onMutation();
    super.setChannel(channel);
    return this;
  }

  public ChannelFullscreenItemModel_ purchaseState(IxveTix.PurchaseState purchaseState) {
    onMutation();
    super.setPurchaseState(purchaseState);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ChannelFullscreenItemModel_)) return false;
    if (!super.equals(o)) return false;
    ChannelFullscreenItemModel_ that = (ChannelFullscreenItemModel_) o;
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
    if ((getActionRef() == null) != (that.getActionRef() == null)) {
      return false;
    }
    // A null-safe comparison: two nulls match, and null against a value does not.
    if (getChannel() != null ? !getChannel().equals(that.getChannel()) : that.getChannel() != null) {
      return false;
    }
    if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
      return false;
    }
    if (getProductType() != null ? !getProductType().equals(that.getProductType()) : that.getProductType() != null) {
      return false;
    }
    // The promo price is a primitive compared by value, and hashCode adds it unchanged as its last
    // term.
    if (getPromoPrice() != that.getPromoPrice()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 by presence, matching equals. Example: with a superclass hash h
    // and all four listeners null, the result after these lines is h·31⁴.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getActionRef() != null ? 1 : 0);
    result = 31 * result + (getChannel() != null ? getChannel().hashCode() : 0);
    result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    result = 31 * result + (getProductType() != null ? getProductType().hashCode() : 0);
    result = 31 * result + getPromoPrice();
    return result;
  }

  @Override
  public String toString() {
    // Labels the action reference as onClickLiveData, after the setter name. The superclass text
    // is appended after the closing brace.
    return "ChannelFullscreenItemModel_{" +
        "onClickLiveData=" + getActionRef() +
        ", channel=" + getChannel() +
        ", purchaseState=" + getPurchaseState() +
        ", productType=" + getProductType() +
        ", promoPrice=" + getPromoPrice() +
        "}" + super.toString();
  }

  @Override
  protected ChannelFullscreenItemHolder createNewHolder(ViewParent parent) {
    // Each holder is new and does not depend on the parent.
    return new ChannelFullscreenItemHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless a layout is set on the model itself.
    return com.kyivstar.tv.mobile.R.layout.model_fullscreen_channel_preview;
  }

  @Override
  public ChannelFullscreenItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The key goes to the CharSequence id overload, so models with equal keys get equal ids and
   * Epoxy treats them as the same item.
   */
  public ChannelFullscreenItemModel_ setKey(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void unbind(ChannelFullscreenItemHolder object) {
    // The superclass unbinds first, so the listener sees the holder after the model has let go of
    // it.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(ChannelFullscreenItemHolder object, int position) {
    // The listener runs before validation, so a listener that changes the model is caught by the
    // check that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ChannelFullscreenItemHolder object, int position) {
    // Catches a change made after addTo but before binding starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, ChannelFullscreenItemHolder object) {
    // Listener first, then the superclass, so any reaction in the superclass runs after outside
    // observers.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChannelFullscreenItemHolder object) {
    // Same order as onVisibilityChanged: listener before superclass.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}

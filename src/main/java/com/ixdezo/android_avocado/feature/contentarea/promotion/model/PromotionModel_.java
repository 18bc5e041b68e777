/*
 * Epoxy model subclass for one promotion poster item. Fluent setters for image URL, headline,
 * single flag, link, asset type, uuid, position and click live-data each call onMutation() and
 * then store the value through the parent's setter. After addTo() registers the model with an
 * EpoxyController, the bind hooks check that its state has not changed since then, and bound,
 * unbound and visibility events also reach the optional listeners held here. equals() and
 * hashCode() compare the text, flag, asset type, provider, uuid, position and tracker by value,
 * but the listeners and the click reference only by whether they are null.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android.domain.model.asset.Asset;

import java.lang.ref.WeakReference;

/**
 * Generated file. Do not modify! */
public class PromotionModel_ extends PromotionModel
    implements GeneratedModel<PromotionModel.ViewHolder>, PromotionModelBuilder {
  /**
   * Optional per-model callbacks; each is invoked only when non-null, and only its null-ness
   * affects equals() and hashCode().
   */
  private OnModelBoundListener<PromotionModel_, ViewHolder> onModelBoundListener;

  private OnModelUnboundListener<PromotionModel_, ViewHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<PromotionModel_, ViewHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PromotionModel_, ViewHolder> onModelVisibilityChangedListener;

  /**
   * Each setter writes through the parent's setter and returns this for chaining. onMutation() always runs
   * first.
   */
  public PromotionModel_ imageUrl(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  public PromotionModel_ headline(String headline) {
    onMutation();
    super.setHeadline(headline);
    return this;
  }

  /**
   * Boolean rather than boolean, so null is a separate value from false, and equals() and
   * hashCode() treat it that way.
   */
  public PromotionModel_ single(Boolean single) {
    onMutation();
    super.setSingle(single);
    return this;
  }

  public PromotionModel_ link(String link) {
    onMutation();
    super.setLink(link);
    return this;
  }

  public PromotionModel_ assetType(Asset.AssetType assetType) {
    onMutation();
    super.setAssetType(assetType);
    return this;
  }

  public PromotionModel_ uuid(String uuid) {
    onMutation();
    super.setUuid(uuid);
    return this;
  }

  /**
   * A primitive int, so equals() compares it directly and hashCode() adds its raw value.
   */
  public PromotionModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  /**
   * Only whether this reference is null affects equality, so two models holding different
   * WeakReference instances still compare equal.
   */
  public PromotionModel_ onClickLiveData(WeakReference onClickLiveData) {
    onMutation();
    super.setOnClickLiveData(onClickLiveData);
    return this;
  }

  @Override
  protected ViewHolder createNewHolder(ViewParent parent) {
    return new ViewHolder();
  }

  // Default layout of this model
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_promotion_poster;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, ViewHolder object,
      final int position) {
    // Compares the current state with the one captured when addTo() ran; a setter call in between
    // makes this fail with the given message for the row at position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(ViewHolder holder, int position) {
    // The bound listener runs before the second validation, so a listener that mutates the model
    // is caught by the check below.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewHolder holder) {
    // The parent's unbind runs first and the listener is told afterwards, the reverse of the
    // visibility hooks.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder holder) {
    // The listener is notified before the parent handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewHolder holder) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @SuppressWarnings("unchecked")
  @Override
  public PromotionModel_ id(long id) {
    // Overridden only to return this type so id() can sit inside a setter chain.
    super.id(id);
    return this;
  }

  @Override
  public PromotionModel_ id(Number... ids) {
    // The base class combines the given numbers into one id, and this override returns this type
    // for chaining.
    super.id(ids);
    return this;
  }

  // Adds this model to the controller, then runs the debug validation
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PromotionModel_)) return false;
    if (!super.equals(o)) return false;
    PromotionModel_ that = (PromotionModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Each nullable property uses the same pattern: both null counts as equal, one null counts as
    // different, otherwise equals() decides.
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getHeadline() != null ? !getHeadline().equals(that.getHeadline()) : that.getHeadline() != null) {
      return false;
    }
    if (getSingle() != null ? !getSingle().equals(that.getSingle()) : that.getSingle() != null) {
      return false;
    }
    if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
      return false;
    }
    if (getAssetType() != null ? !getAssetType().equals(that.getAssetType()) : that.getAssetType() != null) {
      return false;
    }
    // Provider and tracker are read only through the parent's getters, since this builder has no
    // setters for them, yet they are compared by value like the rest.
    if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) {
      return false;
    }
    if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
      return false;
    }
    if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
      return false;
    }
    // Plain int comparison, with no null case.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super.hashCode() at 0, every reference null and position 3, each step before
    // position stays 0, the position step gives 31*0+3 = 3, and the null tracker then gives 93.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31* result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getHeadline() != null ? getHeadline().hashCode() : 0);
    result = 31 * result + (getSingle() != null ? getSingle().hashCode() : 0);
    result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
    result = 31 * result + (getAssetType() != null ? getAssetType().hashCode() : 0);
    result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The parent's text is appended after the closing brace, and the click reference is printed
    // through its own toString() rather than its target.
    return "PromotionModel_{" +
        "imageUrl=" + getImageUrl() +
        ", headline=" + getHeadline() +
        ", single=" + getSingle() +
        ", link=" + getLink() +
        ", assetType=" + getAssetType() +
        ", provider=" + getProvider() +
        ", onClickLiveData=" + getOnClickLiveData() +
        ", uuid=" + getUuid() +
        ", position=" + getPosition() +
        ", tracker=" + getTracker() +
        "}" + super.toString();
  }
}

/*
 * Epoxy model for the variant B metroplitka content area: it carries the area data, icon,
 * click-event reference, id and tracker, and binds through a ContentAreaVariantBRootHolder.
 * Setters call onMutation before writing, so Epoxy can refuse a change made after the model is
 * added to a controller. addTo records the model's state so that handlePreBind and handlePostBind
 * can check that nothing changed by bind time. equals and hashCode decide when Epoxy treats two
 * builds of this area as the same and skips a rebind.
 */
package com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.carousel;

import android.view.ViewParent;

import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData;

import java.lang.ref.WeakReference;

import com.ixdezo.android.core.navigation.ActionEvent;

import home.contentarea2.ContentAreaViewHolder;
import com.ixdezo.android_avocado.R;

public class ContentAreaMetroplitkaVariantBModel extends AbstractContentAreaMetroplitkaVariantBModel implements GeneratedModel<ContentAreaVariantBRootHolder> {
  /**
   * Optional bind and unbind callbacks; they stay null unless assigned, and only their presence
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<ContentAreaMetroplitkaVariantBModel, ContentAreaVariantBRootHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ContentAreaMetroplitkaVariantBModel, ContentAreaVariantBRootHolder> onUnbindListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy remember the hash of the model as added, which the checks in handlePreBind and
    // handlePostBind compare against.
    addWithDebugValidation(controller);
  }

  public ContentAreaMetroplitkaVariantBModel data(ContentAreaData data) {
    // onMutation runs before the write so that a change after the model was added fails instead of
    // quietly altering a bound model.
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_content_area_metroplitka_variant_b;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ContentAreaVariantBRootHolder contentAreaVariantBRootHolder,
      int position) {
    // Throws when hashCode no longer matches the value saved at add time, so every field that
    // affects binding must be part of hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ContentAreaVariantBRootHolder contentAreaVariantBRootHolder, int position) {
    // The bind listener runs before the second check, so a listener that mutates the model makes
    // that check throw.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, contentAreaVariantBRootHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected ContentAreaVariantBRootHolder createNewHolder(ViewParent parent) {
    return new ContentAreaVariantBRootHolder();
  }

  @Override
  public void unbind(ContentAreaViewHolder holder) {
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      // The holder is cast to the type createNewHolder returns, because Epoxy passes back the
      // holder it created for this model.
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, (ContentAreaVariantBRootHolder) holder);
    }
  }

  @Override
  public ContentAreaMetroplitkaVariantBModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The CharSequence overload lets Epoxy derive a long id from the text; like id(long) it skips
   * onMutation, since EpoxyModel.id refuses an id change once the model is added.
   */
  public ContentAreaMetroplitkaVariantBModel setUuid(CharSequence uuid) {
    super.id(uuid);
    return this;
  }

  public ContentAreaMetroplitkaVariantBModel setIconId(int iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  /**
   * equals compares only whether this reference is null, so swapping one LiveData for another does
   * not count as a change.
   */
  public ContentAreaMetroplitkaVariantBModel onClickLiveData(WeakReference<MutableLiveData<ActionEvent>> onClickLiveData) {
    onMutation();
    super.setOnClickLiveData(onClickLiveData);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ContentAreaViewHolder view) {
    // Narrows the holder to ContentAreaVariantBRootHolder and forwards to the parent handler
    // through a public helper.
    superVisibilityStateChanged(visibilityState, (ContentAreaVariantBRootHolder) view);
  }

  public void superVisibilityStateChanged(int visibilityState, ContentAreaVariantBRootHolder view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContentAreaViewHolder view) {
    superVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ContentAreaVariantBRootHolder) view);
  }

  public void superVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContentAreaVariantBRootHolder view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public String toString() {
    // Lists this model's fields first, then appends the parent's own text.
    return "ContentAreaMetroplitkaVariantBModel_{"
        + "data=" + data
        + ", iconId=" + getIconRes()
        + ", onClickLiveData=" + getOnClickLiveData()
        + ", uuid=" + getUuid()
        + ", position=" + getPosition()
        + ", tracker=" + getTracker()
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContentAreaMetroplitkaVariantBModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContentAreaMetroplitkaVariantBModel that = (ContentAreaMetroplitkaVariantBModel) o;
    // Callbacks and the click reference are compared by presence only, data, uuid and tracker by
    // equals, and icon and position by value.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (getIconRes() != that.getIconRes()) {
      return false;
    }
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
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    // With a parent hash h and both listeners null, result is 961h before this line, which then
    // yields 29791 × 961h plus the data hash, with int overflow wrapping silently.
    result = 31 * 31 * 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + getIconRes();
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }
}

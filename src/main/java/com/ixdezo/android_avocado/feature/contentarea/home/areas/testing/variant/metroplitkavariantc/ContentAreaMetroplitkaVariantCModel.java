/*
 * Epoxy model for one Metroplitka variant C content-area cell. Its fluent setters write data, the
 * icon resource and the tracker. createNewHolder and getDefaultLayout supply the holder and the
 * layout. The framework hooks take the general ContentAreaViewHolder, cast it to
 * ContentAreaVariantCRootHolder and delegate. Binding runs handlePreBind, which checks the model
 * has not changed since addTo, and then handlePostBind, which fires the bound listener and checks
 * again. equals and hashCode define when Epoxy's diffing treats two models as the same.
 */
package com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.metroplitkavariantc;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData;

import java.lang.ref.WeakReference;

import home.contentarea2.ContentAreaViewHolder;
import com.ixdezo.android_avocado.R;

/**
 * setData, setSpanSize and tracker each call onMutation() before writing state.
 */
public class ContentAreaMetroplitkaVariantCModel extends ContentAreaMetroplitkaVariantCBase implements GeneratedModel<ContentAreaVariantCRootHolder> {
  /**
   * Starts null, and nothing in this class sets it. notifyBound calls it only when it is set, and
   * equals and hashCode look only at whether it is null.
   */
  private OnModelBoundListener<ContentAreaMetroplitkaVariantCModel, ContentAreaVariantCRootHolder> onBoundListener_Epoxy_EmptyModels = null;

  /**
   * Unbound listener, called from bindHolder2 after super.unbind. Only its null-ness counts in
   * equals and hashCode.
   */
  private OnModelUnboundListener<ContentAreaMetroplitkaVariantCModel, ContentAreaVariantCRootHolder> onVisibilityListener;

  /**
   * Calls the superclass handler directly, so the onVisibilityChanged override below, which
   * forwards here, does not loop back into itself.
   */
  public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContentAreaVariantCRootHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same pattern as visibilityChanged: the super call skips this class's override and so avoids
   * endless recursion.
   */
  public void visibilityStateChanged(int visibilityState, ContentAreaVariantCRootHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public void bindHolder2(ContentAreaVariantCRootHolder holder) {
    // The visibility listener, when set, runs only after unbind has returned.
    super.unbind(holder);
    if (onVisibilityListener != null) {
      onVisibilityListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(ContentAreaVariantCRootHolder object, int position) {
    notifyBound((ContentAreaVariantCRootHolder) object, position);
  }

  @Override
  public void unbind(ContentAreaViewHolder object) {
    // Here unbind leads to bindHolder2, not to unbind.
    bindHolder2((ContentAreaVariantCRootHolder) object);
  }

  /**
   * onMutation runs before the write, and the method returns this so that calls chain, as in
   * model.id(5).data(d).
   */
  public ContentAreaMetroplitkaVariantCModel data(ContentAreaData data) {
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContentAreaViewHolder object) {
    // The cast throws ClassCastException for any holder not made by createNewHolder, which always
    // returns a ContentAreaVariantCRootHolder.
    visibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ContentAreaVariantCRootHolder) object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ContentAreaViewHolder object) {
    visibilityStateChanged(visibilityState, (ContentAreaVariantCRootHolder) object);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ContentAreaVariantCRootHolder object, int position) {
    // Runs before the view is bound and only checks the state; the viewHolder argument is passed
    // on but not used by validateBind.
    validateBind(viewHolder, (ContentAreaVariantCRootHolder) object, position);
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // super.addTo registers the model with the controller first, then addWithDebugValidation lets
    // the later validateStateHasNotChangedSinceAdded calls detect changes made after adding.
    addWithDebugValidation(epoxyController);
  }

  @Override
  protected ContentAreaVariantCRootHolder createNewHolder(ViewParent parent) {
    // The parent is ignored; each holder starts empty and Epoxy binds the inflated view to it
    // afterwards.
    return new ContentAreaVariantCRootHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_content_area_metroplitka_variant_c;
  }

  /**
   * The span size argument is stored through setIconRes, so it appears as iconId in toString and
   * enters equals and hashCode through getIconRes.
   */
  public ContentAreaMetroplitkaVariantCModel setSpanSize(int spanSize) {
    onMutation();
    super.setIconRes(spanSize);
    return this;
  }

  @Override
  public ContentAreaMetroplitkaVariantCModel id(long id) {
    super.id(id);
    return this;
  }

  public ContentAreaMetroplitkaVariantCModel description(CharSequence description) {
    // The char sequence becomes the model id through the superclass id overload.
    super.id(description);
    return this;
  }

  public ContentAreaMetroplitkaVariantCModel tracker(WeakReference tracker) {
    onMutation();
    super.setTracker(tracker);
    return this;
  }

  public void validateBind(EpoxyViewHolder viewHolder, ContentAreaVariantCRootHolder holder, int position) {
    // Fails with the given message when the model's state differs from the state captured at
    // addTo; position identifies the adapter slot in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public void notifyBound(ContentAreaVariantCRootHolder holder, int position) {
    // The bound listener runs before the validateStateHasNotChangedSinceAdded call, so anything it changes happens before that call.
    if (onBoundListener_Epoxy_EmptyModels != null) {
      onBoundListener_Epoxy_EmptyModels.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "ContentAreaMetroplitkaVariantCModel_{data=" + data + ", iconId=" + getIconRes() + ", onClickLiveData=" + getOnClickLiveData()
        + ", uuid=" + getUuid() + ", position=" + getPosition() + ", tracker=" + getTracker() + "}" + super.toString();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 or 0, so two models that differ only in their listener instances hash
    // alike and, with equals, diff as unchanged.
    result = 31 * result + (onBoundListener_Epoxy_EmptyModels != null ? 1 : 0);
    result = 31 * result + (onVisibilityListener != null ? 1 : 0);
    // 29791 == 31 * 31 * 31
    result = 29791 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + getIconRes();
    // onClickLiveData also counts only as set or unset, while uuid and tracker contribute their
    // full hashCode.
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Checks the same members as hashCode after super.equals, so equal models hash equal. For
    // example, two models with the same data, icon, uuid, position and tracker but different
    // onClickLiveData objects compare equal.
    if (o == this) return true;
    if (!(o instanceof ContentAreaMetroplitkaVariantCModel)) return false;
    if (!super.equals(o)) return false;

    ContentAreaMetroplitkaVariantCModel that = (ContentAreaMetroplitkaVariantCModel) o;
    if ((onBoundListener_Epoxy_EmptyModels == null) != (that.onBoundListener_Epoxy_EmptyModels == null)) return false;
    if ((onVisibilityListener == null) != (that.onVisibilityListener == null)) return false;
    if (data != null ? !data.equals(that.data) : that.data != null) return false;
    if (getIconRes() != that.getIconRes()) return false;
    if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) return false;
    if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) return false;
    if (getPosition() != that.getPosition()) return false;
    if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) return false;
    return true;
  }

}

/*
 * Turns ContentAreaBannerCarouselModel into a concrete Epoxy model carrying a banner list, a
 * title, an item controller and a weak event reference. Each setter calls onMutation before
 * storing its value. addTo snapshots hashCode, and the bind hooks compare against it to report
 * later changes. equals and hashCode look at the banner list and title by value but only at
 * whether the controller and event reference are set.
 */
package com.ixdezo.android_avocado.feature.home.preview;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaBannerItemController;

import java.lang.ref.WeakReference;
import java.util.List;

public class ContentAreaBannerCarouselModel_ extends ContentAreaBannerCarouselModel
    implements GeneratedModel<ContentAreaBannerCarouselModel.ViewHolder>,
    ContentAreaBannerCarouselModelBuilder {
  /**
   * Callback for finished binds; equals and hashCode look only at whether it is set.
   */
  private OnModelBoundListener<ContentAreaBannerCarouselModel_, ContentAreaBannerCarouselModel.ViewHolder> boundListener;

  private OnModelUnboundListener<ContentAreaBannerCarouselModel_, ContentAreaBannerCarouselModel.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ContentAreaBannerCarouselModel_, ContentAreaBannerCarouselModel.ViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ContentAreaBannerCarouselModel_, ContentAreaBannerCarouselModel.ViewHolder> visibilityChangedListener;

  @Override
  protected ContentAreaBannerCarouselModel.ViewHolder createNewHolder(ViewParent parent) {
    return new ContentAreaBannerCarouselModel.ViewHolder();
  }

  @Override
  public void handlePostBind(ContentAreaBannerCarouselModel.ViewHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ContentAreaBannerCarouselModel.ViewHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, ContentAreaBannerCarouselModel.ViewHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int position, ContentAreaBannerCarouselModel.ViewHolder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, position);
    }
    super.onVisibilityStateChanged(position, holder);
  }

  @Override
  public void unbind(ContentAreaBannerCarouselModel.ViewHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Keeps the given list itself; editing it after the model is added changes hashCode and fails
   * the bind checks.
   */
  public ContentAreaBannerCarouselModel_ contentAreaBanners(List contentAreaBanners) {
    onMutation();
    this.contentAreaBanners = contentAreaBanners;
    return this;
  }

  /**
   * Compared by value, so a different title string marks the model as changed and causes a rebind.
   */
  public ContentAreaBannerCarouselModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Only whether a controller is set enters equals and hashCode, so replacing one controller with
   * another does not by itself mark the model changed.
   */
  public ContentAreaBannerCarouselModel_ controller(ContentAreaBannerItemController controller) {
    onMutation();
    this.controller = controller;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Order matters for the snapshot: the model is added, then its hashCode is recorded as the
    // baseline.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_content_area_carousel;
  }

  @Override
  public ContentAreaBannerCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContentAreaBannerCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContentAreaBannerCarouselModel_ that = (ContentAreaBannerCarouselModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Two set controllers always compare equal here, whatever controllers they are.
    if ((controller == null) != (that.controller == null)) {
      return false;
    }
    if ((getEventData() == null) != (that.getEventData() == null)) {
      return false;
    }
    if (contentAreaBanners != null ? !contentAreaBanners.equals(that.contentAreaBanners) : that.contentAreaBanners != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (controller != null ? 1 : 0);
    result = 31 * result + (getEventData() == null ? 0 : 1);
    result = 31 * result + (contentAreaBanners != null ? contentAreaBanners.hashCode() : 0);
    // A title of "A" adds 65 here, its String hashCode, while a null title adds 0; the earlier
    // fields were already multiplied by 31 for each later step.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label onClickLiveData shows the value returned by getEventData.
    return "ContentAreaBannerCarouselModel_{" +
        "controller=" + controller +
        ", onClickLiveData=" + getEventData() +
        ", contentAreaBanners=" + contentAreaBanners +
        ", title=" + title +
        "}" + super.toString();
  }

  public ContentAreaBannerCarouselModel_ eventData(WeakReference eventData) {
    // onMutation runs before setEventData, so a change to an already-added model is flagged first.
    onMutation();
    super.setEventData(eventData);
    return this;
  }
}

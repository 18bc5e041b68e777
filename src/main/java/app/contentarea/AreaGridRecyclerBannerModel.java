/*
 * Epoxy model for a titled grid of content-area banners laid out with a span count, adding
 * optional bind and unbind listeners and debug validation to ContentAreaGridModel. The setters for
 * the controller, the banner list and the span count each call onMutation first and then write,
 * and the id override returns this type so these calls can be chained. The state recorded when the
 * model is added to a controller is checked again before and after binding. Equality and hashing
 * compare the banner list, span count and title by value, but compare the controller and the
 * listeners only by whether they are set.
 */
package app.contentarea;

import android.view.ViewParent;
import app.contentarea.ContentAreaGridModel.ContentAreaGridHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaGroupController;

import java.util.List;

/**
 * Epoxy model for {@link ContentAreaGridModel} with optional bind and unbind listeners.
 */
public class AreaGridRecyclerBannerModel extends ContentAreaGridModel
    implements GeneratedModel<ContentAreaGridHolder> {
  /**
   * When set, this receives the model, the holder and the position after every bind.
   */
  private OnModelBoundListener bindListener;
  private OnModelUnboundListener unbindListener;

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, ContentAreaGridHolder object) {
    visibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, (ContentAreaGridHolder) object);
  }

  @Override
  protected ContentAreaGridHolder createNewHolder(ViewParent parent) {
    return new ContentAreaGridHolder();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ContentAreaGridHolder object) {
    visibilityStateChanged(visibilityState, (ContentAreaGridHolder) object);
  }

  @Override
  public void handlePostBind(ContentAreaGridHolder object, int position) {
    bindModel((ContentAreaGridHolder) object, position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ContentAreaGridHolder object,
      int position) {
    // Catches writes made after addTo but before this bind.
    rejectRebind(holder, (ContentAreaGridHolder) object, position);
  }

  public void bindModel(ContentAreaGridHolder object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    // This check comes after the listener, so any change the listener makes is reported as
    // happening during the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void rejectRebind(EpoxyViewHolder holder, ContentAreaGridHolder view,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Needs the model already added by super.addTo; it keeps the hashCode that later validation
    // compares against.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(ContentAreaGridHolder object) {
    unbindModel((ContentAreaGridHolder) object);
  }

  public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, ContentAreaGridHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, (ContentAreaGridHolder) holder);
  }

  public void visibilityStateChanged(int visibilityState, ContentAreaGridHolder holder) {
    super.onVisibilityStateChanged(visibilityState, (ContentAreaGridHolder) holder);
  }

  public void unbindModel(ContentAreaGridHolder holder) {
    // The listener is told only after the base unbind finishes.
    super.unbind((ContentAreaGridHolder) holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_home_holder_grid_banner;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    // 29791 == 31 * 31 * 31
    result = 29791 * result + (controller == null ? 0 : 1);
    result = 31 * result + (contentAreaBanners != null ? contentAreaBanners.hashCode() : 0);
    result = 31 * result + getSpanCount();
    result = 31 * result + (areaTitle != null ? areaTitle.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof AreaGridRecyclerBannerModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AreaGridRecyclerBannerModel that = (AreaGridRecyclerBannerModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    // Matches hashCode: two controllers count as equal whenever both are set or both are null.
    if ((controller == null) != (that.controller == null)) {
      return false;
    }
    // The list is compared with its own equals, so two lists holding equal banners in the same
    // order match.
    if (contentAreaBanners != null ? !contentAreaBanners.equals(that.contentAreaBanners) : that.contentAreaBanners != null) {
      return false;
    }
    if (getSpanCount() != that.getSpanCount()) {
      return false;
    }
    if (areaTitle != null ? !areaTitle.equals(that.areaTitle) : that.areaTitle != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "AreaGridRecyclerBannerModel_{"
        + "controller=" + controller
        + ", contentAreaBanners=" + contentAreaBanners
        + ", gridSpanCount=" + getSpanCount()
        + ", title=" + areaTitle
        + "}"
        + super.toString();
  }

  @Override
  public AreaGridRecyclerBannerModel id(long id) {
    // Returns this type rather than the base type, so id can start a chain of the setters below.
    super.id(id);
    return this;
  }

  public AreaGridRecyclerBannerModel setController(ContentAreaGroupController controller) {
    onMutation();
    this.controller = controller;
    return this;
  }

  public AreaGridRecyclerBannerModel setContentAreaBanners(List contentAreaBanners) {
    onMutation();
    this.contentAreaBanners = contentAreaBanners;
    return this;
  }

  /**
   * Goes through onMutation, then passes the count to the base setter; getSpanCount then feeds
   * equals and hashCode.
   */
  public AreaGridRecyclerBannerModel setSpanCount3(int gridSpanCount) {
    onMutation();
    super.setSpanCount2(gridSpanCount);
    return this;
  }
}

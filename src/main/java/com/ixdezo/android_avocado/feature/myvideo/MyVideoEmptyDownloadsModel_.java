package com.ixdezo.android_avocado.feature.myvideo;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;

/**
 * Epoxy model for the layout item_content_placeholder.
 */
public class MyVideoEmptyDownloadsModel_ extends MyVideoEmptyDownloadsModel implements GeneratedModel<MyVideoDefaultContentModel.ViewHolder>, MyVideoEmptyDownloadsModelBuilder {
  /**
   * All four listeners are optional. Null means no callback, and each callback checks for null
   * before firing.
   */
  private OnModelBoundListener<MyVideoEmptyDownloadsModel_, MyVideoDefaultContentModel.ViewHolder> boundListener;

  private OnModelUnboundListener<MyVideoEmptyDownloadsModel_, MyVideoDefaultContentModel.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<MyVideoEmptyDownloadsModel_, MyVideoDefaultContentModel.ViewHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<MyVideoEmptyDownloadsModel_, MyVideoDefaultContentModel.ViewHolder> visibilityListener;

  // Adds this model to the controller with debug validation.
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  // Sets the model id.
  @Override
  public MyVideoEmptyDownloadsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyVideoEmptyDownloadsModel_ title(CharSequence title) {
    // Title goes through id, while isKids and text are written directly to their fields.
    super.id(title);
    return this;
  }

  @Override
  public MyVideoEmptyDownloadsModel_ isKids(boolean isKids) {
    // Every setter that writes a field here calls onMutation first. New setters should keep that order.
    onMutation();
    this.isKids = isKids;
    return this;
  }

  @Override
  public MyVideoEmptyDownloadsModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  // Layout used by this model.
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_content_placeholder;
  }

  // Notifies the bound listener, then checks that the model was not changed during binding.
  @Override
  public void handlePostBind(MyVideoDefaultContentModel.ViewHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // This runs after the bound listener, so the check also covers changes made inside that
    // listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // Checks that the model was not changed between being added and being bound.
  @Override
  public void handlePreBind(EpoxyViewHolder holder, MyVideoDefaultContentModel.ViewHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  // Unbinds the holder and notifies the unbound listener.
  @Override
  public void unbind(MyVideoDefaultContentModel.ViewHolder holder) {
    // Here the parent runs first, the reverse of the visibility callbacks, which notify the
    // listener before calling super.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  // Visibility state change: notifies the listener before the parent handles it.
  @Override
  public void onVisibilityStateChanged(int visibilityState, MyVideoDefaultContentModel.ViewHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  // Visibility change: notifies the listener before the parent handles it.
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyVideoDefaultContentModel.ViewHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Listeners and imageLoadListener are compared only by presence, and isKids, text and image res
   * by value. hashCode must mirror these checks field for field.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyVideoEmptyDownloadsModel_)) return false;
    if (!super.equals(o)) return false;
    MyVideoEmptyDownloadsModel_ that = (MyVideoEmptyDownloadsModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (isKids != that.isKids) return false;
    if ((imageLoadListener == null) != (that.imageLoadListener == null)) return false;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (getImageRes() != null ? !getImageRes().equals(that.getImageRes()) : that.getImageRes() != null) return false;
    return true;
  }

  /**
   * Each part adds 1 or 0, text and image res their hash, in wrapping int arithmetic. Example:
   * with super hash s, isKids true and everything else null, the result is s·31⁸ + 29791 (31³).
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (isKids ? 1 : 0);
    result = 31 * result + (imageLoadListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (getImageRes() != null ? getImageRes().hashCode() : 0);
    return result;
  }

  /**
   * Text and image res are printed by value. The parent's string follows the closing brace.
   */
  @Override
  public String toString() {
    return "MyVideoEmptyDownloadsModel_{"
        + "isKids=" + isKids
        + ", text=" + text
        + ", imageRes=" + getImageRes()
        + "}"
        + super.toString();
  }

  // Creates a new view holder.
  @Override
  protected MyVideoDefaultContentModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent argument is unused, and every call returns a new holder.
    return new MyVideoDefaultContentModel.ViewHolder();
  }
}

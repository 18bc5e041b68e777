/*
 * An Epoxy model for the fullscreen asset page, bound to a ChannelGroupItemHolder. It implements
 * the builder by mapping setters onto superclass state under other names: the placeholder flag
 * goes to showAddToFavorites, the channel index to scrollPosition and the click reference to
 * actionRef. Each setter calls onMutation before writing. equals and hashCode drive diffing.
 * Title, flag and index compare by value. The listeners, the click reference and the controller
 * compare only by whether they are set.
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
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.ChannelFullscreenPreviewController;

import java.lang.ref.WeakReference;

public class ChannelFullscreenModel_ extends ChannelFullscreenModel implements GeneratedModel<ChannelGroupItemHolder>, ChannelFullscreenModelBuilder {
  private OnModelBoundListener<ChannelFullscreenModel_, ChannelGroupItemHolder> boundListener;

  private OnModelUnboundListener<ChannelFullscreenModel_, ChannelGroupItemHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ChannelFullscreenModel_, ChannelGroupItemHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ChannelFullscreenModel_, ChannelGroupItemHolder> visibilityListener;

  public ChannelFullscreenModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // This registers the model so the pre- and post-bind checks can tell whether it changed after
    // being added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ChannelFullscreenModel_ setTitle(String title) {
    onMutation();
    // The title is stored through setTitle and read back with getTitle in equality and
    // toString.
    super.setTitle(title);
    return this;
  }

  @Override
  public ChannelFullscreenModel_ setHasEmptyPlaceholder(boolean hasEmptyPlaceholder) {
    // getShowAddToFavorites reads this value back, so equals, hashCode and toString report it
    // under the name hasEmptyPlaceholder.
    onMutation();
    // The controller is written directly to its field. The other values go through superclass
    // setters.
    super.setShowAddToFavorites(hasEmptyPlaceholder);
    return this;
  }

  @Override
  public ChannelFullscreenModel_ setOnClickLiveData(WeakReference onClickLiveData) {
    onMutation();
    super.setActionRef(onClickLiveData);
    return this;
  }

  @Override
  public ChannelFullscreenModel_ setController(
      ChannelFullscreenPreviewController controller) {
    onMutation();
    // Equality checks only whether a controller is set, so replacing one controller with another
    // leaves two models equal and causes no rebind.
    this.controller = controller;
    return this;
  }

  @Override
  public ChannelFullscreenModel_ setCurrentChannelIndex(int currentChannelIndex) {
    onMutation();
    // Example: setCurrentChannelIndex(3) stores 3 as the scroll position, which equals compares
    // and hashCode adds as its last term.
    super.setScrollPosition(currentChannelIndex);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ChannelFullscreenModel_)) return false;
    if (!super.equals(o)) return false;
    ChannelFullscreenModel_ that = (ChannelFullscreenModel_) o;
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
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getShowAddToFavorites() != that.getShowAddToFavorites()) {
      return false;
    }
    if (getScrollPosition() != that.getScrollPosition()) {
      return false;
    }
    // Only presence is compared here, so a different click reference alone never makes models
    // unequal.
    if ((getActionRef() == null) != (that.getActionRef() == null)) {
      return false;
    }
    if ((this.controller == null) != (that.controller == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    // Booleans hash as 1 or 0. The scroll position is added as it is, so index 0 adds nothing
    // beyond the previous shift.
    result = 31 * result + (getShowAddToFavorites() ? 1 : 0);
    result = 31 * result + (getActionRef() != null ? 1 : 0);
    result = 31 * result + (controller != null ? 1 : 0);
    result = 31 * result + getScrollPosition();
    return result;
  }

  @Override
  public String toString() {
    // Prints the builder names next to the mapped getters, such as hasEmptyPlaceholder for
    // getShowAddToFavorites and currentChannelIndex for getScrollPosition.
    return "ChannelFullscreenModel_{" +
        "title=" + getTitle() +
        ", hasEmptyPlaceholder=" + getShowAddToFavorites() +
        ", onClickLiveData=" + getActionRef() +
        ", controller=" + controller +
        ", currentChannelIndex=" + getScrollPosition() +
        "}" + super.toString();
  }

  @Override
  protected ChannelGroupItemHolder createNewHolder(ViewParent parent) {
    return new ChannelGroupItemHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This is the fallback layout when none is set on the model.
    return R.layout.fragment_fullscreen_asset_page;
  }

  @Override
  public ChannelFullscreenModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChannelFullscreenModel_ setKey(CharSequence key) {
    // Uses the CharSequence id overload, so equal keys give equal ids across rebuilds.
    super.id(key);
    return this;
  }

  @Override
  public void unbind(ChannelGroupItemHolder object) {
    // The superclass cleanup runs before the unbound listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(ChannelGroupItemHolder object, int position) {
    // The bound listener runs before the post-bind check, so any change the listener makes is
    // reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ChannelGroupItemHolder object, int position) {
    // Fails if a setter ran after the model was added and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, ChannelGroupItemHolder object) {
    // Outside listeners hear the change before the superclass handles it.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChannelGroupItemHolder object) {
    // The state listener is notified first and then the superclass, the same order as for
    // visibility changes.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}

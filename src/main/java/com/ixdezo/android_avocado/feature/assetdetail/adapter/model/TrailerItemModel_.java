/*
 * Describes one trailer entry in an Epoxy list. It carries a uuid, data type, title, progress
 * text, image URL, a selected flag, a click function and a weak reference to click event live
 * data. Each fluent setter calls onMutation before writing, so the base class can check edits to a
 * model a controller already holds. The bind, unbind and visibility overrides call optional
 * listeners next to the parent's own handling. Equals and hashCode cover the same fields in the
 * same order; the pre-bind and post-bind validation relies on that to spot changes made after the
 * model was added.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public class TrailerItemModel_ extends TrailerItemModel implements GeneratedModel<TrailerItemModel.ViewHolder>, TrailerItemModelBuilder {
  /**
   * The four listener fields count in equality and hashing only by being set or null.
   */
  private OnModelBoundListener<TrailerItemModel_, TrailerItemModel.ViewHolder> boundListener;

  private OnModelUnboundListener<TrailerItemModel_, TrailerItemModel.ViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<TrailerItemModel_, TrailerItemModel.ViewHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<TrailerItemModel_, TrailerItemModel.ViewHolder> visibilityListener;

  public TrailerItemModel_ title(String title) {
    // The check runs before the write, and the same is true for every setter below.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public void unbind(ViewHolder holder) {
    // The parent unbinds first; the listener hears afterwards.
    super.unbind(holder);
    OnModelUnboundListener<TrailerItemModel_, TrailerItemModel.ViewHolder> unboundListener = this.unboundListener;
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public TrailerItemModel_ uuid(String subtitle) {
    onMutation();
    // The argument becomes the uuid through the parent's setter, whatever its name.
    super.setUuid(subtitle);
    return this;
  }

    @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }
    if(!(o instanceof TrailerItemModel_)) {
      return false;
    }
    if(!super.equals(o)) {
      return false;
    }
    TrailerItemModel_ that = (TrailerItemModel_) o;
    // Different set listeners do not make two models unequal; only presence is compared.
    if((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Uuids are compared by value through the getter, and two nulls match.
    if((getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null)) {
      return false;
    }
    AssetAuxInfo.DataType dataType =     this.dataType;
    if(dataType != null ? !dataType.equals(that.dataType) : that.dataType != null) {
      return false;
    }
    String title =     this.title;
    if(title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    String progress =     this.progress;
    if(progress != null ? !progress.equals(that.progress) : that.progress != null) {
      return false;
    }
    String imageUrl =     this.imageUrl;
    if(imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    // Selection state is part of equality, so toggling it makes the model differ from its earlier
    // copy.
    if(selected !=     that.selected) {
      return false;
    }
    Function1 clickAction =     this.clickAction;
    // The click function is compared with its own equals. A new function object on each build
    // makes the models differ unless that object's equals treats them as the same.
    if(clickAction != null ? !clickAction.equals(that.clickAction) : that.clickAction != null) {
      return false;
    }
    // Unlike the click function, the live data reference counts only by presence.
    return (getOnClickEventLiveData() == null) == (that.getOnClickEventLiveData() == null);
  }

    @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null? 1 : 0);
    result = 31 * result + (unboundListener != null? 1 : 0);
    result = 31 * result + (visibilityStateListener != null? 1 : 0);
    result = 31 * result + (visibilityListener != null? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + (dataType != null ? dataType.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (progress != null ? progress.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (selected ? 1 : 0);
    // For example, with a parent hash of 0, nothing else set and selected true, this part goes 1,
    // then 31 for the null click action. The last step gives 961, or 962 if click event live data
    // is set.
    result = 31 * result + (clickAction != null ? clickAction.hashCode() : 0);
    result = 31 * result + (getOnClickEventLiveData() != null ? 1 : 0);
    return result;
  }

    @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Validation is added after the parent's add completes.
    addWithDebugValidation(controller);
  }

    @Override
  protected ViewHolder createNewHolder(ViewParent parent) {
    // A fresh, empty holder each time; the parent view is unused.
    return new ViewHolder();
  }

    public TrailerItemModel_ dataType(AssetAuxInfo.DataType dataType) {
    onMutation();
    this.dataType = dataType;
    return this;
  }

    @Override
  public void handlePostBind(ViewHolder object, int position) {
    OnModelBoundListener<TrailerItemModel_, TrailerItemModel.ViewHolder> boundListener = this.boundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The listener runs before the check, so edits it makes during binding are reported with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

    @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewHolder object,
      int position) {
    // This catches edits made after adding the model to a controller and before binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

    @Override
    public TrailerItemModel_ id(long id) {
    super.id(id);
    return this;
  }

    public TrailerItemModel_ idKey(CharSequence subtitle) {
    // The base id overload converts the char sequence into the id; no field of this class is
    // written.
    super.id(subtitle);
    return this;
  }

    @Override
  protected int getDefaultLayout() {
    // The layout resource the base class uses by default for a trailer entry.
    return com.kyivstar.tv.mobile.R.layout.view_trailer_item;
  }

    public TrailerItemModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

    @Override
  public String toString() {
    // The flag appears as isSelected, and the parent's description follows after the closing
    // brace.
    return "TrailerItemModel_{" +
        "uuid=" + super.getUuid() +
        ", dataType=" + dataType +
        ", title=" + title +
        ", progress=" + progress +
        ", imageUrl=" + imageUrl +
        ", isSelected=" + selected +
        ", onClickEventLiveData=" + super.getOnClickEventLiveData() +
        "}" + super.toString();
  }

    public TrailerItemModel_ selected(boolean selected) {
    onMutation();
    this.selected = selected;
    return this;
  }

    public TrailerItemModel_ onClickEventLiveData(
      WeakReference onClickLiveData2) {
    onMutation();
    // The weak reference is passed through unchanged to the parent.
    super.setOnClickEventLiveData(onClickLiveData2);
    return this;
  }

    @Override
  public void onVisibilityChanged(float visibilityPercentage, float totalModelVisibilityPercentage,
      int visibleWidth, int visibleHeight, ViewHolder holder) {
    OnModelVisibilityChangedListener<TrailerItemModel_, TrailerItemModel.ViewHolder> visibilityChangedListener = this.visibilityListener;
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, visibilityPercentage, totalModelVisibilityPercentage, visibleWidth, visibleHeight);
    }
    // The listener gets the values before the parent does.
    super.onVisibilityChanged(visibilityPercentage, totalModelVisibilityPercentage, visibleWidth, visibleHeight, holder);
  }

    @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder holder) {
    OnModelVisibilityStateChangedListener<TrailerItemModel_, TrailerItemModel.ViewHolder> visibilityChangedListener = this.visibilityStateListener;
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    // The listener is told of the new state before the parent handles it.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

    public TrailerItemModel_ progress(
      String progress) {
    onMutation();
    this.progress = progress;
    return this;
  }

    public TrailerItemModel_ clickAction(Function1 clickAction) {
    onMutation();
    // Stored as given; equality later relies on this object's equals.
    this.clickAction = clickAction;
    return this;
  }
}

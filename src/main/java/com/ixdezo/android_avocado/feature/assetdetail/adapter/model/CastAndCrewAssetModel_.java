/*
 * Describes one cast or crew entry in an Epoxy list. Its fluent setters store the uuid, title,
 * crew type, image URL and a weak reference to click live data. Each setter calls onMutation
 * before writing, so a change to a model already held by a controller goes through the base
 * class's check. The bind, unbind and visibility overrides call four optional listeners around the
 * parent's own handling. Equals and hashCode use the same fields in the same order, so models that
 * compare equal also hash equal, and the pre-bind and post-bind checks catch state that shifts
 * after the model is added.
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
import com.ixdezo.android.wildfire.network.model.assets.Crew;

import java.lang.ref.WeakReference;

public class CastAndCrewAssetModel_ extends com.ixdezo.android_avocado.feature.assetdetail.adapter.model.CastAndCrewAssetModel implements GeneratedModel<CastAndCrewAssetModel.CastAndCrewModelHolder>, CastAndCrewAssetModelBuilder {
  /**
   * These listeners take part in equality only by being null or not, so swapping one set listener
   * for another does not change equals or hashCode.
   */
  private OnModelBoundListener<CastAndCrewAssetModel_, CastAndCrewAssetModel.CastAndCrewModelHolder> boundListener;

  private OnModelUnboundListener<CastAndCrewAssetModel_, CastAndCrewAssetModel.CastAndCrewModelHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CastAndCrewAssetModel_, CastAndCrewAssetModel.CastAndCrewModelHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CastAndCrewAssetModel_, CastAndCrewAssetModel.CastAndCrewModelHolder> visibilityListener;

  @Override
  public void unbind(CastAndCrewAssetModel.CastAndCrewModelHolder holder) {
    // The parent releases the holder before the listener hears of it.
    super.unbind(holder);
    OnModelUnboundListener<CastAndCrewAssetModel_, CastAndCrewAssetModel.CastAndCrewModelHolder> unboundListener = this.unboundListener;
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Debug validation runs after the parent's add, once the model belongs to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  protected CastAndCrewModelHolder createNewHolder(
      ViewParent parent) {
    // Returns a fresh, empty holder each time; the parent view is ignored.
    return new CastAndCrewModelHolder();
  }

    @Override
  public void handlePostBind(CastAndCrewAssetModel.CastAndCrewModelHolder object, int position) {
    OnModelBoundListener<CastAndCrewAssetModel_, CastAndCrewAssetModel.CastAndCrewModelHolder> boundListener = this.boundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The listener runs before the check, so any state it changes during binding is reported with
    // this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

    @Override
  public void handlePreBind(EpoxyViewHolder holder, CastAndCrewAssetModel.CastAndCrewModelHolder object,
      int position) {
    // This catches changes made after adding the model to a controller but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

    @Override
    public CastAndCrewAssetModel_ id(long id) {
    super.id(id);
    return this;
  }

    public CastAndCrewAssetModel_ idKey(
      CharSequence subtitle) {
    // The char sequence goes to the base id overload, which turns it into the model's id. No field
    // of this class is written.
    super.id(subtitle);
    return this;
  }

    public CastAndCrewAssetModel_ imageUrl(String imageUrl) {
    // Called before each field write so that changing a model already added to a controller goes
    // through the base class's check.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

    public CastAndCrewAssetModel_ onClickLiveData(
      WeakReference onClickLiveData2) {
    onMutation();
    // The weak reference is handed to the parent's setter unchanged. Only whether it is null later
    // affects equality.
    super.setOnClickLiveData(onClickLiveData2);
    return this;
  }

    public CastAndCrewAssetModel_ crewType(Crew.CrewType crewType) {
    onMutation();
    this.crewType = crewType;
    return this;
  }

    public CastAndCrewAssetModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

    public CastAndCrewAssetModel_ uuid(
      String placeholderColor2) {
    onMutation();
    // The argument is stored as the uuid through the parent's setter, whatever its parameter name.
    super.setUuid(placeholderColor2);
    return this;
  }

    @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }
    if(!(o instanceof CastAndCrewAssetModel_)) {
      return false;
    }
    if(!super.equals(o)) {
      return false;
    }
    CastAndCrewAssetModel_ that = (CastAndCrewAssetModel_) o;
    // Only presence is compared, so different non-null listeners do not make two models unequal.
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
    // The uuid is read through the getter and compared by value; two null uuids count as equal.
    if((getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null)) {
      return false;
    }
    String title =     this.title;
    if(title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    Crew.CrewType crewType =     this.crewType;
    if(crewType != null ? !crewType.equals(that.crewType) : that.crewType != null) {
      return false;
    }
    String imageUrl =     this.imageUrl;
    if(imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    // Placeholder color is compared as a plain number with !=, not with equals.
    if(getPlaceholderColor() !=     that.getPlaceholderColor()) {
      return false;
    }
    // The click live data counts only by presence: two models holding different references still
    // match.
    return (getOnClickLiveData() == null) == (that.getOnClickLiveData() == null);
  }

    @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null? 1 : 0);
    result = 31 * result + (unboundListener != null? 1 : 0);
    result = 31 * result + (visibilityStateListener != null? 1 : 0);
    result = 31 * result + (visibilityListener != null? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (crewType != null ? crewType.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    // The placeholder color is added directly. For example, with a parent hash of 0, no listeners
    // and null strings, a color of 5 gives 5 here. The last step then gives 31*5 = 155, or 156 if
    // click live data is set.
    result = 31 * result + getPlaceholderColor();
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    return result;
  }

    @Override
  public void onVisibilityChanged(float visibilityPercentage, float totalModelVisibilityPercentage,
      int visibleWidth, int visibleHeight, CastAndCrewAssetModel.CastAndCrewModelHolder object) {
    OnModelVisibilityChangedListener<CastAndCrewAssetModel_, CastAndCrewAssetModel.CastAndCrewModelHolder> visibilityChangedListener = this.visibilityListener;
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, visibilityPercentage, totalModelVisibilityPercentage, visibleWidth, visibleHeight);
    }
    // The listener gets the values first, then the parent.
    super.onVisibilityChanged(visibilityPercentage, totalModelVisibilityPercentage, visibleWidth, visibleHeight, object);
  }

    @Override
  public void onVisibilityStateChanged(int visibilityState, CastAndCrewAssetModel.CastAndCrewModelHolder object) {
    OnModelVisibilityStateChangedListener<CastAndCrewAssetModel_, CastAndCrewAssetModel.CastAndCrewModelHolder> visibilityChangedListener = this.visibilityStateListener;
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

    @Override
  public String toString() {
    // The crew type is printed under the subtitle label, and the parent's description is appended
    // after the closing brace.
    return "CastAndCrewAssetModel_{" +
        "uuid=" + super.getUuid() +
        ", title=" + title +
        ", subtitle=" + crewType +
        ", imageUrl=" + imageUrl +
        ", placeholderColor=" + super.getPlaceholderColor() +
        ", onClickLiveData=" + super.getOnClickLiveData() +
        "}" + super.toString();
  }

    @Override
  protected int getDefaultLayout() {
    // The layout resource the base class uses by default for this model.
    return com.kyivstar.tv.mobile.R.layout.view_cast_and_crew_item;
  }
}

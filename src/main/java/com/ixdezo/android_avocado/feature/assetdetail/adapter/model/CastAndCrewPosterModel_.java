/*
 * Holds a poster-style cast or crew entry for an Epoxy list, with the same uuid, title, crew type,
 * image URL, placeholder color and click live data state as the full-width entry. Chained setters
 * write the inherited fields after calling onMutation, so edits to a model already in a controller
 * go through the base class's check. The four optional listeners are called from the bind, unbind
 * and visibility overrides, next to the parent's own calls. Hashing walks the same fields as
 * equals, in the same order, so pre-bind and post-bind validation sees any state change between
 * adding and binding.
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
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder;

import java.lang.ref.WeakReference;

/**
 * Model for a cast or crew entry in the small circle layout, using the shared IxveTixHolder.
 * Its equality rules match the full-width variant.
 */
public class CastAndCrewPosterModel_ extends com.ixdezo.android_avocado.feature.assetdetail.adapter.model.CastAndCrewPosterModel implements GeneratedModel<IxveTixHolder>, CastAndCrewPosterModelBuilder {
  /**
   * Each listener field is compared only as null or not null in equals and hashCode.
   */
  private OnModelBoundListener<CastAndCrewPosterModel_, IxveTixHolder> boundListener;

  private OnModelUnboundListener<CastAndCrewPosterModel_, IxveTixHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CastAndCrewPosterModel_, IxveTixHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CastAndCrewPosterModel_, IxveTixHolder> visibilityListener;

  @Override
  public void unbind(IxveTixHolder holder) {
    // The parent unbinds before the listener is told.
    super.unbind(holder);
    OnModelUnboundListener<CastAndCrewPosterModel_, IxveTixHolder> unboundListener = this.unboundListener;
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The added validation runs once the parent has put the model into the controller.
    addWithDebugValidation(controller);
  }

  @Override
  protected IxveTixHolder createNewHolder(ViewParent parent) {
    // A new holder with no arguments; the parent view plays no part.
    return new IxveTixHolder();
  }

    @Override
  public void handlePostBind(IxveTixHolder object, int position) {
    OnModelBoundListener<CastAndCrewPosterModel_, IxveTixHolder> boundListener = this.boundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Because the check follows the listener, a listener that edits this model trips the
    // during-bind message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

    @Override
  public void handlePreBind(EpoxyViewHolder holder, IxveTixHolder object,
      int position) {
    // Any edit between adding to a controller and binding shows up here, before binding starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

    @Override
    public CastAndCrewPosterModel_ id(long id) {
    super.id(id);
    return this;
  }

    public CastAndCrewPosterModel_ idKey(CharSequence subtitle) {
    // The base id overload turns the char sequence into the id; no field here is touched.
    super.id(subtitle);
    return this;
  }

    public CastAndCrewPosterModel_ imageUrl(String imageUrl) {
    // onMutation comes before the write so the base class can check edits to a model it already
    // holds.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

    public CastAndCrewPosterModel_ onClickLiveData(
      WeakReference onClickLiveData2) {
    onMutation();
    // The weak reference is passed on unchanged; only its presence counts in equals and hashCode.
    super.setOnClickLiveData(onClickLiveData2);
    return this;
  }

    public CastAndCrewPosterModel_ crewType(Crew.CrewType crewType) {
    onMutation();
    this.crewType = crewType;
    return this;
  }

    public CastAndCrewPosterModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

    public CastAndCrewPosterModel_ uuid(String placeholderColor2) {
    onMutation();
    // Whatever the parameter's name, its value becomes the uuid.
    super.setUuid(placeholderColor2);
    return this;
  }

    @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }
    if(!(o instanceof CastAndCrewPosterModel_)) {
      return false;
    }
    if(!super.equals(o)) {
      return false;
    }
    CastAndCrewPosterModel_ that = (CastAndCrewPosterModel_) o;
    // Different set listeners still compare equal; only a null versus set mismatch fails.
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
    // Null-aware value comparison of uuids through the getter.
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
    // Numeric comparison of placeholder colors.
    if(getPlaceholderColor() !=     that.getPlaceholderColor()) {
      return false;
    }
    // Presence alone decides this last step, so two different live data references give the same
    // result.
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
    // For example, with a parent hash of 0, nothing else set and a color of 7, this step yields 7.
    // The final step gives 217, or 218 when click live data is present.
    result = 31 * result + getPlaceholderColor();
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    return result;
  }

    @Override
  public void onVisibilityChanged(float visibilityPercentage, float totalModelVisibilityPercentage,
      int visibleWidth, int visibleHeight, IxveTixHolder object) {
    OnModelVisibilityChangedListener<CastAndCrewPosterModel_, IxveTixHolder> visibilityChangedListener = this.visibilityListener;
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, visibilityPercentage, totalModelVisibilityPercentage, visibleWidth, visibleHeight);
    }
    // The visibility listener is called before the parent.
    super.onVisibilityChanged(visibilityPercentage, totalModelVisibilityPercentage, visibleWidth, visibleHeight, object);
  }

    @Override
  public void onVisibilityStateChanged(int visibilityState, IxveTixHolder object) {
    OnModelVisibilityStateChangedListener<CastAndCrewPosterModel_, IxveTixHolder> visibilityChangedListener = this.visibilityStateListener;
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The state listener is called before the parent.
    super.onVisibilityStateChanged(visibilityState, object);
  }

    @Override
  public String toString() {
    // The crew type is printed under the subtitle label.
    return "CastAndCrewPosterModel_{" +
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
    // The layout resource the base class uses by default for the poster entry.
    return com.kyivstar.tv.mobile.R.layout.view_poster_item;
  }
}

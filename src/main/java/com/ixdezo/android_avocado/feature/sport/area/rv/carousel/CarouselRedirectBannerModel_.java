/*
 * Epoxy model for a redirect banner poster in a sport carousel. Each chained setter calls
 * onMutation before writing state, so a change made after the model is added to a controller is
 * caught. The pre-bind and post-bind checks catch changes made later. Optional bound, unbound and
 * visibility listeners run around the base behaviour. equals and hashCode decide whether Epoxy
 * rebinds: they compare field values, but for listeners and the LiveData reference they only check
 * whether one is set.
 */
package com.ixdezo.android_avocado.feature.sport.area.rv.carousel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android_avocado.analytics.model.Source;

import java.lang.ref.WeakReference;

public class CarouselRedirectBannerModel_ extends CarouselRedirectBannerModel implements GeneratedModel<CarouselRedirectBannerModel.RedirectItemViewHolder>, CarouselRedirectBannerModelBuilder {
  private OnModelBoundListener<CarouselRedirectBannerModel_, CarouselRedirectBannerModel.RedirectItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CarouselRedirectBannerModel_, CarouselRedirectBannerModel.RedirectItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CarouselRedirectBannerModel_, CarouselRedirectBannerModel.RedirectItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CarouselRedirectBannerModel_, CarouselRedirectBannerModel.RedirectItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  protected CarouselRedirectBannerModel.RedirectItemViewHolder createNewHolder(ViewParent parent) {
    return new CarouselRedirectBannerModel.RedirectItemViewHolder();
  }

  @Override
  public void handlePostBind(CarouselRedirectBannerModel.RedirectItemViewHolder holder, int position) {
    OnModelBoundListener<CarouselRedirectBannerModel_, CarouselRedirectBannerModel.RedirectItemViewHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // Runs after the listener, so a listener that changes the model during bind is reported with
    // this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CarouselRedirectBannerModel.RedirectItemViewHolder object, int position) {
    // Checked before binding, so a change made after addTo but before bind fails here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CarouselRedirectBannerModel_ id(long id) {
    // Setting the id does not call onMutation, unlike the other setters in this class.
    super.id(id);
    return this;
  }

  public CarouselRedirectBannerModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  public CarouselRedirectBannerModel_ contentType(IxveTix.ContentType contentType) {
    onMutation();
    super.setContentType(contentType);
    return this;
  }

  /**
   * Sets the id from a character-sequence key through the base id overload instead of a numeric
   * id.
   */
  public CarouselRedirectBannerModel_ withId(CharSequence key) {
    super.id(key);
    return this;
  }

  public CarouselRedirectBannerModel_ imageUrl(
      String imageUrl) {
    onMutation();
    // The image URL is stored through setSubtitle, so equals, hashCode and toString work with
    // getSubtitle when they handle it.
    super.setSubtitle(imageUrl);
    return this;
  }

  public CarouselRedirectBannerModel_ source(Source source) {
    onMutation();
    // Writes the inherited field directly rather than through a setter, after the same mutation
    // check.
    this.source = source;
    return this;
  }

  /**
   * Raw WeakReference. Equality only checks whether a reference is present, so replacing one
   * non-null reference with another does not count as a change.
   */
  public CarouselRedirectBannerModel_ onClickLiveData(WeakReference onClickLiveData) {
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  public CarouselRedirectBannerModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public CarouselRedirectBannerModel_ uuid(String uuid) {
    onMutation();
    // The uuid is stored as the label, which equals, hashCode and toString read through getLabel.
    super.setLabel(uuid);
    return this;
  }

  @Override
  public void unbind(CarouselRedirectBannerModel.RedirectItemViewHolder holder) {
    // Base unbind runs before the unbound listener, while on bind the bound listener runs after
    // the base bind.
    super.unbind(holder);
    OnModelUnboundListener<CarouselRedirectBannerModel_, CarouselRedirectBannerModel.RedirectItemViewHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CarouselRedirectBannerModel.RedirectItemViewHolder object) {
    OnModelVisibilityStateChangedListener<CarouselRedirectBannerModel_, CarouselRedirectBannerModel.RedirectItemViewHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      // The listener runs first, then the base behaviour; it receives the model, the holder and
      // then the state, in a different order from this method's parameters.
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, CarouselRedirectBannerModel.RedirectItemViewHolder object) {
    OnModelVisibilityChangedListener<CarouselRedirectBannerModel_, CarouselRedirectBannerModel.RedirectItemViewHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, giving the later
    // validateStateHasNotChangedSinceAdded calls something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CarouselRedirectBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CarouselRedirectBannerModel_ that = (CarouselRedirectBannerModel_) o;
    // Listeners are compared only by presence, so two models with different non-null listeners are
    // equal here, and swapping one listener for another does not trigger a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
      return false;
    }
    if (source != null ? !source.equals(that.source) : that.source != null) {
      return false;
    }
    // elementCount and the selection tracker take part in equality even though no setter in this
    // class writes them.
    if (elementCount != null ? !elementCount.equals(that.elementCount) : that.elementCount != null) {
      return false;
    }
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (getSelectionTracker() != null ? !getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 0 or 1, to match equals. For example, if only the bound listener is
    // set and the super hash is h, the result after the four listener lines is
    // ((31*h+1)*31)*31*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + (source != null ? source.hashCode() : 0);
    result = 31 * result + (elementCount != null ? elementCount.hashCode() : 0);
    result = 31 * result + (getLiveDataRef() == null ? 0 : 1);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    // Position is added as a raw int. A position of 3 adds 3 after the running result is
    // multiplied by 31.
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels follow the setter names, so the subtitle prints as imageUrl and the label prints as
    // uuid.
    return "CarouselRedirectBannerModel_{" +
        "title=" + getTitle() +
        ", imageUrl=" + getSubtitle() +
        ", contentType=" + getContentType() +
        ", source=" + source +
        ", elementCount=" + elementCount +
        ", onClickLiveData=" + getLiveDataRef() +
        ", uuid=" + getLabel() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout this model uses when no other layout is set on it.
    return com.kyivstar.tv.mobile.R.layout.item_redirect_horizontal_poster;
  }
}

/*
 * Makes the square poster model a concrete Epoxy model, bound through BaseCompilationPosterHolder.
 * Chainable setters record position, quick filter, click reference and an id derived from text.
 * All except the id setter call onMutation before writing. equals and hashCode treat label,
 * position, tracker and filter as values, and the listeners and click reference as set or unset.
 * addTo captures the hash and both bind hooks compare against it. Bind, unbind and visibility
 * events are passed to optional listeners around the base handling.
 */
package com.ixdezo.android_avocado.feature.contentarea.compilations.model.carousel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android.domain.model.filter.QuickFilter;
import com.ixdezo.android_avocado.feature.contentarea.compilations.model.carousel.holder.BaseCompilationPosterHolder;

import java.lang.ref.WeakReference;

public class CompilationSquarePosterItemModel_ extends CompilationSquarePosterItemModel
    implements GeneratedModel<BaseCompilationPosterHolder>, CompilationSquarePosterItemModelBuilder {
  /**
   * Four optional listeners. equals and hashCode look only at whether each is non-null.
   */
  private OnModelBoundListener<CompilationSquarePosterItemModel_, BaseCompilationPosterHolder> boundListener;

  private OnModelUnboundListener<CompilationSquarePosterItemModel_, BaseCompilationPosterHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CompilationSquarePosterItemModel_, BaseCompilationPosterHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CompilationSquarePosterItemModel_, BaseCompilationPosterHolder> visibilityListener;

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BaseCompilationPosterHolder object) {
    // The listener sees the visibility measures before the base class processes them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BaseCompilationPosterHolder object) {
    // Listener notification comes before the base handling of the new state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public CompilationSquarePosterItemModel_ withPosition(int position) {
    // onMutation precedes the base setPosition. Because position is compared by value, shifting an
    // item alters equality.
    onMutation();
    super.setPosition(position);
    return this;
  }

  public CompilationSquarePosterItemModel_ setQuickFilter(QuickFilter quickFilter) {
    // onMutation first, so an edit after the model was added is reported instead of passing
    // unnoticed.
    onMutation();
    this.quickFilter = quickFilter;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Rejects any object that is not this model type, regardless of its data.
    if (o instanceof CompilationSquarePosterItemModel_ == false) {
      return false;
    }
    // The base comparison, including id, must pass first.
    if (!super.equals(o)) {
      return false;
    }
    CompilationSquarePosterItemModel_ that = (CompilationSquarePosterItemModel_) o;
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
    // The click reference counts by presence, so swapping in a different WeakReference alone keeps
    // the models equal.
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    // Position compared by value; the same poster at another index is a different model.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (getSelectionTracker() != null ? !getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() != null) {
      return false;
    }
    // Filters are compared by value, and two nulls count as a match.
    if (quickFilter != null ? !quickFilter.equals(that.quickFilter) : that.quickFilter != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term for term. Example: if only the tracker's hash changes by d, the result
    // changes by 31·d, because the tracker term is multiplied once more by 31 before quickFilter's
    // hash is added. Overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    result = 31 * result + (quickFilter != null ? quickFilter.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After base registration, records the hash that the bind checks rely on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // Square poster layout from the app's R class.
    return com.kyivstar.tv.mobile.R.layout.model_compilations_square_poster_item;
  }

  @Override
  public void unbind(BaseCompilationPosterHolder object) {
    // The base unbind completes before the unbound listener runs.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    // The entry labelled uuid is getLabel(), not the id from setUuid; the reference object is
    // printed, not its target.
    return "CompilationSquarePosterItemModel_{" +
        "onClickLiveData=" + getLiveDataRef() +
        ", uuid=" + getLabel() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        ", quickFilter=" + quickFilter +
        "}" + super.toString();
  }

  @Override
  protected BaseCompilationPosterHolder createNewHolder(ViewParent parent) {
    // A new holder is created for each view; the parent is not used.
    return new BaseCompilationPosterHolder();
  }

  @Override
  public void handlePostBind(final BaseCompilationPosterHolder object, int position) {
    // Runs the listener before validation, so edits made inside it are caught and throw.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BaseCompilationPosterHolder object,
      final int position) {
    // Throws with this message when a setter changed the model between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CompilationSquarePosterItemModel_ id(long id) {
    // Returns this type so the chain continues.
    super.id(id);
    return this;
  }

  public CompilationSquarePosterItemModel_ setUuid(CharSequence uuid) {
    // The text is hashed by Epoxy into a 64-bit id, so identical strings map to the same id.
    super.id(uuid);
    return this;
  }

  public CompilationSquarePosterItemModel_ setOnClickLiveData(WeakReference onClickLiveData) {
    // onMutation first, then the raw WeakReference is passed to the base setter.
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }
}

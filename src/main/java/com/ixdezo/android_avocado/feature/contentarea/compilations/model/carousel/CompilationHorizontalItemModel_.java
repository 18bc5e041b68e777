/*
 * Makes the horizontal poster model a concrete Epoxy model that binds to
 * BaseCompilationPosterHolder. Chainable setters store position, quick filter, click reference and
 * id. The data setters call onMutation first so late edits are reported. equals and hashCode
 * compare label, position, tracker and filter by value, and the listeners and click reference by
 * presence. addTo saves the resulting hash, and both bind hooks recheck it. Unbind and visibility
 * events also reach any listener that is set.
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

public class CompilationHorizontalItemModel_ extends CompilationHorizontalItemModel
    implements GeneratedModel<BaseCompilationPosterHolder>, CompilationHorizontalItemModelBuilder {
  /**
   * Optional listeners compared by presence only, so replacing one set listener with another keeps
   * the model equal.
   */
  private OnModelBoundListener<CompilationHorizontalItemModel_, BaseCompilationPosterHolder> boundListener;

  private OnModelUnboundListener<CompilationHorizontalItemModel_, BaseCompilationPosterHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CompilationHorizontalItemModel_, BaseCompilationPosterHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CompilationHorizontalItemModel_, BaseCompilationPosterHolder> visibilityListener;

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BaseCompilationPosterHolder object) {
    // The listener receives the measures before the base class handles them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BaseCompilationPosterHolder object) {
    // The listener is notified first, then the base class.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public CompilationHorizontalItemModel_ withPosition(int position) {
    // Writes through the base setPosition after onMutation. Position is compared by value, so
    // moving an item changes the model.
    onMutation();
    super.setPosition(position);
    return this;
  }

  public CompilationHorizontalItemModel_ setQuickFilter(QuickFilter quickFilter) {
    // onMutation comes before the assignment, so a change after adding is caught.
    onMutation();
    this.quickFilter = quickFilter;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Other model classes never match, even with identical data.
    if (o instanceof CompilationHorizontalItemModel_ == false) {
      return false;
    }
    // Base fields such as id are compared first.
    if (!super.equals(o)) {
      return false;
    }
    CompilationHorizontalItemModel_ that = (CompilationHorizontalItemModel_) o;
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
    // The click reference matters only by presence. A new WeakReference alone does not make the
    // models differ.
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    // The tracker uses its own equals, and null on both sides matches.
    if (getSelectionTracker() != null ? !getSelectionTracker().equals(that.getSelectionTracker()) : that.getSelectionTracker() != null) {
      return false;
    }
    if (quickFilter != null ? !quickFilter.equals(that.quickFilter) : that.quickFilter != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same fields and order as equals. quickFilter is the last term and is added without further
    // multiplication, so a filter hash that is 1 higher raises the result by exactly 1. The
    // position term is multiplied by 31 twice more, so a position change of 1 shifts the hash by
    // 961. Overflow wraps around.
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
    // After base registration, saves the hash that later bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // Horizontal poster layout from the app's R class.
    return com.kyivstar.tv.mobile.R.layout.model_compilations_horizontal_poster_item;
  }

  @Override
  public void unbind(BaseCompilationPosterHolder object) {
    // The listener is told only after the base unbind finishes.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    // uuid here shows getLabel(), not the id from setUuid. onClickLiveData shows the reference
    // object itself.
    return "CompilationHorizontalItemModel_{" +
        "onClickLiveData=" + getLiveDataRef() +
        ", uuid=" + getLabel() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        ", quickFilter=" + quickFilter +
        "}" + super.toString();
  }

  @Override
  protected BaseCompilationPosterHolder createNewHolder(ViewParent parent) {
    // Uses the same holder type as the square poster model; the parent is ignored.
    return new BaseCompilationPosterHolder();
  }

  @Override
  public void handlePostBind(final BaseCompilationPosterHolder object, int position) {
    // A bound listener that edits the model makes the following check throw.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BaseCompilationPosterHolder object,
      final int position) {
    // Fails with this message if any setter ran after addTo and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CompilationHorizontalItemModel_ id(long id) {
    // Returns this type so chaining keeps working.
    super.id(id);
    return this;
  }

  public CompilationHorizontalItemModel_ setUuid(CharSequence uuid) {
    // The text is hashed into a 64-bit id, so the same string always gives the same id.
    super.id(uuid);
    return this;
  }

  public CompilationHorizontalItemModel_ setOnClickLiveData(WeakReference onClickLiveData) {
    // The raw WeakReference type accepts any referent; it is stored through the base setter.
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }
}

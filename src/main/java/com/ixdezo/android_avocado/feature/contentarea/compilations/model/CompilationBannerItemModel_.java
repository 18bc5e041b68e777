/*
 * Makes the banner item model a concrete Epoxy model. Chainable setters store the quick filter,
 * click reference and id, and each data setter calls onMutation before writing. equals and
 * hashCode fold these values into the state that Epoxy diffs. The listeners and the click
 * reference count only by whether they are set. addTo saves that hash, and the pre-bind and
 * post-bind hooks check that it has not changed since. Bind, unbind and visibility callbacks
 * forward to optional listeners around the base class behaviour.
 */
package com.ixdezo.android_avocado.feature.contentarea.compilations.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android.domain.model.filter.QuickFilter;

import java.lang.ref.WeakReference;

public class CompilationBannerItemModel_ extends CompilationBannerItemModel
    implements GeneratedModel<CompilationBannerItemModel.CompilationBannerHolder>,
        CompilationBannerItemModelBuilder {
  /**
   * Optional lifecycle listeners. equals and hashCode test only whether each one is set, so
   * replacing one non-null listener with another does not make the model look changed.
   */
  private OnModelBoundListener<CompilationBannerItemModel_, CompilationBannerItemModel.CompilationBannerHolder> boundListener;

  private OnModelUnboundListener<CompilationBannerItemModel_, CompilationBannerItemModel.CompilationBannerHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CompilationBannerItemModel_, CompilationBannerItemModel.CompilationBannerHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CompilationBannerItemModel_, CompilationBannerItemModel.CompilationBannerHolder> visibilityListener;

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CompilationBannerItemModel.CompilationBannerHolder object) {
    // The listener hears the new state before the base class reacts to it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public CompilationBannerItemModel_ setQuickFilter(QuickFilter quickFilter) {
    // onMutation runs before the write, so Epoxy can report a change made after the model was
    // added to a controller.
    onMutation();
    this.quickFilter = quickFilter;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only instances of this exact model type can match; another model class with the same data is
    // unequal.
    if (o instanceof CompilationBannerItemModel_ == false) {
      return false;
    }
    // The base comparison covers the fields Epoxy's own model keeps, such as id, view type and
    // shown flag, before this type's fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    CompilationBannerItemModel_ that = (CompilationBannerItemModel_) o;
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
    // Quick filters are compared by value, and two nulls count as equal.
    if (quickFilter != null ? !quickFilter.equals(that.quickFilter) : that.quickFilter != null) {
      return false;
    }
    // The click reference counts only by presence, so a new WeakReference to another target leaves
    // the models equal and does not force a rebind.
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    // Position is compared by value, so the same banner at another index is a different model.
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
    // Follows equals field for field in the same order, so equal models hash alike. This hash is
    // also the snapshot that addTo saves. Example: if nothing else changes, moving position from 3
    // to 4 adds 31 to the result, because position is multiplied by 31 once more before the
    // tracker term. Overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (quickFilter != null ? quickFilter.hashCode() : 0);
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base class registers the model, addWithDebugValidation records its current hash so
    // later edits can be detected.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(CompilationBannerItemModel.CompilationBannerHolder object) {
    // The base unbind runs first, so the listener sees the holder after the model's own unbind
    // work.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout inflated for this model, taken from the app's R class in another package.
    return com.kyivstar.tv.mobile.R.layout.model_compilations_banner_item;
  }

  @Override
  protected CompilationBannerItemModel.CompilationBannerHolder createNewHolder(ViewParent parent) {
    // Each view gets a new, empty holder; the parent argument is not used.
    return new CompilationBannerItemModel.CompilationBannerHolder();
  }

  @Override
  public String toString() {
    // The entry labelled uuid is getLabel(), not the id set through setUuid. The onClickLiveData
    // entry prints the reference object, not its target.
    return "CompilationBannerItemModel_{" +
        "quickFilter=" + quickFilter +
        ", onClickLiveData=" + getLiveDataRef() +
        ", uuid=" + getLabel() +
        ", position=" + getPosition() +
        ", tracker=" + getSelectionTracker() +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final CompilationBannerItemModel.CompilationBannerHolder object,
      int position) {
    // The bound listener runs before the check, so a listener that edits the model makes the check
    // throw.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CompilationBannerItemModel.CompilationBannerHolder object, final int position) {
    // Compares the current hash with the one saved by addTo. A setter called between adding and
    // binding makes this throw with the message shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CompilationBannerItemModel_ id(long id) {
    // Overridden only to return this type, so calls can keep chaining.
    super.id(id);
    return this;
  }

  public CompilationBannerItemModel_ setUuid(CharSequence uuid) {
    // Epoxy hashes the text into a 64-bit id, so equal strings give the same id.
    super.id(uuid);
    return this;
  }

  public CompilationBannerItemModel_ setOnClickLiveData(WeakReference onClickLiveData) {
    // Accepts a raw WeakReference, so a referent of any type is accepted. onMutation is called
    // before the base setter stores it.
    onMutation();
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompilationBannerItemModel.CompilationBannerHolder object) {
    // The listener gets all four visibility measures first, then the base class handles them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}

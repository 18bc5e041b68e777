/*
 * Epoxy model for a poster item that uses the posters_textview layout. Setters call onMutation
 * before changing state, so Epoxy can reject changes after the model is added to a controller. On
 * bind, handlePreBind validates state, then postBind notifies the bind listener and validates
 * again. On unbind, the parent's unbind runs before the unbind listener. equals and hashCode cover
 * the same fields, so Epoxy's diffing sees a model as changed when any of them differ.
 */
package app.poster;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android.domain.model.filter.QuickFilter;
import com.ixdezo.android_avocado.R;

import java.lang.ref.WeakReference;

public class KidsCompilationPosterItemModel extends PosterModel implements GeneratedModel<PosterModel.Holder> {
  /**
   * Both listeners are optional; equals and hashCode only check whether each one is set, not which
   * listener it is.
   */
  private OnModelBoundListener onBindListener;
  private OnModelUnboundListener onUnbindListener;

  @Override
  public void handlePostBind(PosterModel.Holder object, int position) {
    postBind((PosterModel.Holder) object, position);
  }

  /**
   * The listener runs before the check, so a listener that mutates the model makes the validation
   * fail.
   */
  public void postBind(final PosterModel.Holder holder, final int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, PosterModel.Holder object, int position) {
    // Runs before binding and fails if the model changed after it was added to the controller.
    validateBind(viewHolder, (PosterModel.Holder) object, position);
  }

  public void validateBind(EpoxyViewHolder viewHolder, final PosterModel.Holder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(PosterModel.Holder object) {
    q2((PosterModel.Holder) object);
  }

  @Override
  public void q2(PosterModel.Holder holder) {
    // The parent's unbind work runs before the listener is told.
    super.q2(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  public KidsCompilationPosterItemModel setQuickFilter(QuickFilter quickFilter) {
    // onMutation must come before the assignment so a change to an already added model is caught.
    onMutation();
    this.quickFilter = quickFilter;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the parent adds the model, debug validation records its state for the later "changed
    // since added" checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof KidsCompilationPosterItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KidsCompilationPosterItemModel that = (KidsCompilationPosterItemModel) o;
    // Listeners and the click LiveData are compared only by null-ness; the other fields are
    // compared by value.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if (quickFilter != null ? !quickFilter.equals(that.quickFilter) : that.quickFilter != null) {
      return false;
    }
    if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
      return false;
    }
    if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
      return false;
    }
    // Position is part of equality, so moving a model makes Epoxy treat it as changed.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term mirrors one check in equals, which keeps equal models at equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    // 29791 is 31 cubed, so the result matches folding two zero terms before quickFilter with the
    // usual factor of 31.
    result = 29791 * result + (quickFilter != null ? quickFilter.hashCode() : 0);
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "KidsCompilationPosterItemModel_{" +
        "quickFilter=" + quickFilter +
        ", onClickLiveData=" + getOnClickLiveData() +
        ", uuid=" + getUuid() +
        ", position=" + getPosition() +
        ", tracker=" + getTracker() +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Every view built from this model inflates this layout.
    return R.layout.posters_textview;
  }

  @Override
  public KidsCompilationPosterItemModel id(long id) {
    super.id(id);
    return this;
  }

  public KidsCompilationPosterItemModel setTitle(CharSequence title) {
    // The title is not stored; it is passed to id, which hashes the character sequence into the
    // model's Epoxy id, so two models with the same title get the same id.
    super.id(title);
    return this;
  }

  public KidsCompilationPosterItemModel setTracker(WeakReference tracker) {
    onMutation();
    // Goes through onMutation first like the other state setters, then stores the tracker
    // reference through the parent.
    super.updateTracker(tracker);
    return this;
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleWidth, int visibleHeight, PosterModel.Holder holder) {
    // Passes visibility events to the parent unchanged, with no listener involved.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight,
            holder);
  }

  public void onVisibilityStateChanged(int visibilityState, PosterModel.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public KidsCompilationPosterItemModel setPosition(int position) {
    onMutation();
    // Changes equality and hashCode, so it goes through onMutation first.
    super.updatePosition(position);
    return this;
  }

  @Override
  protected PosterModel.Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh, empty holder.
    return new PosterModel.Holder();
  }
}

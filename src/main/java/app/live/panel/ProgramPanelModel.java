/*
 * Epoxy model for an EPG panel, adding optional bound and unbound listener hooks, state-change
 * validation and chained setters to EpgPanelBaseModel. setDate and setProgress write through to
 * the superclass's selected id and center position after onMutation, and setController3 stores the
 * controller field. equals and hashCode use the selected id by value but the listeners and
 * controller only by nullness, and the center position takes part in neither.
 */
package app.live.panel;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.feature.live.ui.panel.epg.EpgPanelPreviewController;

public class ProgramPanelModel extends EpgPanelBaseModel implements GeneratedModel<EpgPanelHolder>,
    ProgramPanelEpgBuilder {
  /**
   * Notified after each bind when present; compared only by nullness.
   */
  private OnModelBoundListener boundListener;
  /**
   * Notified from onVisibilityChangedWithListener after the superclass unbind; compared only by
   * nullness.
   */
  private OnModelUnboundListener visibilityListener;

  @Override
  protected int getDefaultLayout() {
    return 2131558761;
  }

  /**
   * The cast throws ClassCastException for any holder type other than the EpgPanelHolder that createNewHolder
   * creates.
   */
  @Override
  public void handlePostBind(EpgPanelHolder object, int currentPosition) {
    bindModel((EpgPanelHolder) object, currentPosition);
  }

  /**
   * Listener first, then the check, so a change the listener makes to the model is caught.
   */
  public void bindModel(EpgPanelHolder object, int currentPosition) {
    // A missing bound listener is skipped; validateStateHasNotChangedSinceAdded runs either way.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, currentPosition);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", currentPosition);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, EpgPanelHolder holder, int position) {
    handleModelChangedBeforeBind(viewHolder, (EpgPanelHolder) holder, position);
  }

  public void handleModelChangedBeforeBind(EpoxyViewHolder viewHolder, EpgPanelHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected EpgPanelHolder createNewHolder(ViewParent parent) {
    return new EpgPanelHolder();
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight,
      final int visibleWidth, final EpgPanelHolder view) {
    // Size-based visibility changes pass unchanged to EpgPanelBaseModel through bindWithSize.
    bindWithSize(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (EpgPanelHolder) view);
  }

  public void bindWithSize(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpgPanelHolder view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibleState, EpgPanelHolder holder) {
    // Resolves to the int overload of onVisibilityChanged below, which hands the state to the
    // superclass.
    onVisibilityChanged(visibleState, (EpgPanelHolder) holder);
  }

  public void onVisibilityChanged(final int visibleState,
      final EpgPanelHolder holder) {
    super.onVisibilityStateChanged(visibleState, holder);
  }

  @Override
  public void unbind(EpgPanelHolder holder) {
    // onVisibilityChangedWithListener performs the unbind: superclass unbind, then the unbound
    // listener.
    onVisibilityChangedWithListener((EpgPanelHolder) holder);
  }

  public void onVisibilityChangedWithListener(final EpgPanelHolder holder) {
    // unbind runs before the unbound listener is notified.
    super.unbind(holder);
    if (visibilityListener != null) {
      visibilityListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public ProgramPanelModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProgramPanelModel setDescription(CharSequence description) {
    super.id(description);
    return this;
  }

  @Override
  public ProgramPanelModel setDate(long date) {
    // onMutation runs before the write so Epoxy can reject changing a model already added to a
    // controller without the field having changed.
    onMutation();
    super.setSelectedId(date);
    return this;
  }

  @Override
  public ProgramPanelModel setProgress(int progress) {
    onMutation();
    // Stored as the center position, which toString labels currentProgramIndex; equals and
    // hashCode ignore it.
    super.setCenterPosition(progress);
    return this;
  }

  @Override
  public ProgramPanelModel setController3(EpgPanelPreviewController controller) {
    onMutation();
    this.controller = controller;
    return this;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // addWithDebugValidation records the hash code on the first add, the baseline for the validate
    // calls made while binding.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public String toString() {
    return "ProgramPanelModel_{"
        + "controller=" + controller
        + ", date=" + getSelectedId()
        + ", currentProgramIndex=" + getCenterPosition()
        + "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProgramPanelModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProgramPanelModel that = (ProgramPanelModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Only controller nullness is compared, so two different controllers still match.
    if ((controller == null) != (that.controller == null)) {
      return false;
    }
    if (getSelectedId() != that.getSelectedId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    // 29791 = 31 * 31 * 31
    _result = 29791 * _result + (controller != null ? 1 : 0);
    // Folds the 64-bit selected id into an int: for 0x100000002, shifting right by 32 gives 0x1,
    // the XOR gives 0x100000003, and the cast keeps 3.
    _result = 31 * _result + (int) (getSelectedId() ^ (getSelectedId() >>> 32));
    return _result;
  }
}

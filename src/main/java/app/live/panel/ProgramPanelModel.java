package app.live.panel;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;
import com.ixdezo.android_avocado.feature.live.ui.panel.epg.EpgPanelPreviewController;

/**
 * Listeners and controller affect equals and hashCode only by presence; selectedId compares by
 * value.
 */
public class ProgramPanelModel extends EpgPanelBaseModel implements x_2,
    ProgramPanelEpgBuilder {
  private F_2 boundListener;
  private H_2 visibilityListener;

  @Override
  protected int q1() {
    return 2131558761;
  }

  /**
   * The cast throws ClassCastException for any holder type other than the EpgPanelHolder that R1
   * creates.
   */
  @Override
  public void L(Object object, int currentPosition) {
    bindModel((EpgPanelHolder) object, currentPosition);
  }

  public void bindModel(EpgPanelHolder object, int currentPosition) {
    // A missing bound listener is skipped; N1 runs either way.
    if (boundListener != null) {
      boundListener.a(this, object, currentPosition);
    }
    N1("The model was changed during the bind call.", currentPosition);
  }

  @Override
  public void g1(t viewHolder, Object holder, int position) {
    handleModelChangedBeforeBind(viewHolder, (EpgPanelHolder) holder, position);
  }

  public void handleModelChangedBeforeBind(t viewHolder, EpgPanelHolder holder, int position) {
    N1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected EpgPanelHolder R1(ViewParent parent) {
    return new EpgPanelHolder();
  }

  @Override
  public void G1(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight,
      final int visibleWidth, final Object view) {
    bindWithSize(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (EpgPanelHolder) view);
  }

  public void bindWithSize(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpgPanelHolder view) {
    super.V1(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void H1(int visibleState, Object holder) {
    onVisibilityChanged(visibleState, (EpgPanelHolder) holder);
  }

  public void onVisibilityChanged(final int visibleState,
      final EpgPanelHolder holder) {
    super.W1(visibleState, holder);
  }

  @Override
  public void M1(Object holder) {
    onVisibilityChangedWithListener((EpgPanelHolder) holder);
  }

  public void onVisibilityChangedWithListener(final EpgPanelHolder holder) {
    // X1 runs before the unbound listener is notified.
    super.X1(holder);
    if (visibilityListener != null) {
      visibilityListener.a(this, holder);
    }
  }

  @Override
  public ProgramPanelModel x1(long id) {
    super.x1(id);
    return this;
  }

  @Override
  public ProgramPanelModel setDescription(CharSequence description) {
    super.y1(description);
    return this;
  }

  /**
   * date is stored as selectedId, which toString prints as date.
   */
  @Override
  public ProgramPanelModel setDate(long date) {
    D1();
    super.setSelectedId(date);
    return this;
  }

  /**
   * progress is stored as centerPosition and printed as currentProgramIndex.
   */
  @Override
  public ProgramPanelModel setProgress(int progress) {
    D1();
    super.setCenterPosition(progress);
    return this;
  }

  /**
   * controller is assigned directly; equals checks only whether it is set.
   */
  @Override
  public ProgramPanelModel setController3(EpgPanelPreviewController controller) {
    D1();
    this.controller = controller;
    return this;
  }

  @Override
  public void k1(l_2 epoxyController) {
    super.k1(epoxyController);
    l1(epoxyController);
  }

  @Override
  public String toString() {
    // Labels name the builder parameters, not the getters they read.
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
    // Overflow wraps in int arithmetic; only agreement with equals matters.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    // 29791 = 31 * 31 * 31
    _result = 29791 * _result + (controller != null ? 1 : 0);
    // Folds the long as Long.hashCode does: 0x100000002 gives 1 ^ 2 = 3.
    _result = 31 * _result + (int) (getSelectedId() ^ (getSelectedId() >>> 32));
    return _result;
  }
}

package app.sport.epoxy2;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.sport.center.tablet.type.model.SportTypeUiModel;

import holders.SportTypeHolder;

import java.lang.ref.WeakReference;

public class SportTypeModel extends SportTypeEpoxyModel implements x_2<SportTypeHolder> {

  private F_2<SportTypeModel, SportTypeHolder> boundListener;
  private H_2<SportTypeModel, SportTypeHolder> unboundListener;

  public SportTypeModel setOnClickLiveData(WeakReference _e0_onClickLiveData) {
    // D1 is called before the update. Setters that change state keep this order.
    D1();
    super.updateOnClickLiveData(_e0_onClickLiveData);
    return this;
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, SportTypeHolder portraitHolder) {
    super.V1(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, portraitHolder);
  }

  public void bindModel(final int position, SportTypeHolder portraitHolder) {
    super.W1(position, portraitHolder);
  }

  public SportTypeModel setUiModel(SportTypeUiModel uiModel) {
    D1();
    this.uiModel = uiModel;
    return this;
  }

  @Override
  public void G1(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, Object viewObject) {
    onVisibilityChanged(percentVisibleHeight, percentVisibleWidth,totalViewHeight, totalViewWidth, (SportTypeHolder) viewObject);
  }

  @Override
  public void H1(int position, Object portraitHolder) {
    bindModel(position, (SportTypeHolder) portraitHolder);
  }

  @Override
  public void L(Object portraitHolder, int position) {
    onBind((SportTypeHolder) portraitHolder, position);
  }

  @Override
  public void M1(Object portraitHolder) {
    unbind((SportTypeHolder) portraitHolder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SportTypeModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SportTypeModel that = (SportTypeModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    if ((getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
      return false;
    }
    if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (getTracker() != null ? !getTracker().equals(that.getTracker()) : that.getTracker() != null) {
      return false;
    }
    return true;
  }

  @Override
  public void g1(t epoxyHolder, Object viewHolder, int position) {

    checkNotChangedBeforeBind(epoxyHolder, (SportTypeHolder) viewHolder, position);
  }
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Contributes 1 or 0, mirroring the presence checks in equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // Multiplying by 29791 (31 cubed) equals three steps of 31 with zero for two absent terms,
    // e.g. r = 2 gives 59582 before uiModel's hash.
    result = 29791 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    // The raw position value is mixed in; int overflow simply wraps.
    result = 31 * result + (getPosition());
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public void k1(l_2 controller) {
    super.k1(controller);
    l1(controller);
  }

  @Override
  protected int q1() {
    return R.layout.item_sport_type;
  }

  @Override
  public String toString() {
    return "SportTypeModel_{" +
        "uiModel=" + uiModel +
        ", onClickLiveData=" + getOnClickLiveData() +
        ", uuid=" + getUuid() +
        ", position=" + getPosition() +
        ", tracker=" + getTracker() +
        "}" + super.toString();
  }

  @Override
  public void unbind(SportTypeHolder holder) {
    // The superclass unbinds first; the listener then sees the holder after that.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.a(this, holder);
    }
  }

  @Override
  protected SportTypeHolder R1(ViewParent parent) { return new SportTypeHolder(); }

  public void onBind(final SportTypeHolder holder, final int position) {
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    // The check follows the bound listener; its message covers a change made during the bind call.
    N1("The model was changed during the bind call.", position);
  }

  public void checkNotChangedBeforeBind(final t epoxyHolder, final SportTypeHolder holder, final int position) {
    // The message covers a change made after the model was added to the controller and before
    // binding.
    N1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SportTypeModel x1(long id) {
    super.x1(id);
    return this;
  }

  public SportTypeModel setKey(CharSequence key) {
    super.y1(key);
    return this;
  }
}

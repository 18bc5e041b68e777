/*
 * An Epoxy list model for one sport-type row that uses item_sport_type and creates SportTypeHolder
 * instances. Its state is the uiModel field plus values held by the superclass. Binding goes
 * through handlePreBind, which checks that the model was not changed after being added, and then
 * handlePostBind, which notifies an optional bound listener and checks again. Unbind tells the
 * unbound listener after the superclass finishes. equals and hashCode cover the same fields, so
 * models that are equal share a hash.
 */
package app.sport.epoxy2;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.sport.center.tablet.type.model.SportTypeUiModel;

import holders.SportTypeHolder;

import java.lang.ref.WeakReference;

public class SportTypeModel extends SportTypeEpoxyModel implements GeneratedModel<SportTypeHolder> {

  /**
   * Null when no callback is registered; equality only looks at whether each one is present.
   */
  private OnModelBoundListener<SportTypeModel, SportTypeHolder> boundListener;
  private OnModelUnboundListener<SportTypeModel, SportTypeHolder> unboundListener;

  public SportTypeModel setOnClickLiveData(WeakReference _e0_onClickLiveData) {
    // onMutation is called before the update. Setters that change state keep this order.
    onMutation();
    super.updateOnClickLiveData(_e0_onClickLiveData);
    return this;
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, SportTypeHolder portraitHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, portraitHolder);
  }

  /**
   * Goes straight to the superclass version. onVisibilityStateChanged forwards here, and the super
   * call keeps that from recursing.
   */
  public void bindModel(final int position, SportTypeHolder portraitHolder) {
    super.onVisibilityStateChanged(position, portraitHolder);
  }

  public SportTypeModel setUiModel(SportTypeUiModel uiModel) {
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int position, SportTypeHolder portraitHolder) {
    bindModel(position, (SportTypeHolder) portraitHolder);
  }

  @Override
  public void handlePostBind(SportTypeHolder portraitHolder, int position) {
    onBind((SportTypeHolder) portraitHolder, position);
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
    // Presence checks only: any two non-null listeners match, and so do any two non-null
    // onClickLiveData values.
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
  public void handlePreBind(EpoxyViewHolder epoxyHolder, SportTypeHolder viewHolder, int position) {

    checkNotChangedBeforeBind(epoxyHolder, (SportTypeHolder) viewHolder, position);
  }
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // 29791 is 31 cubed. Example: with super.hashCode() 1 and both listeners null, the result goes
    // 31, then 961, then 29791*961 = 28629151 before uiModel's hash is added.
    result = 29791 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + (getPosition());
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_sport_type;
  }

  @Override
  public String toString() {
    // Listeners are not included in the text.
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
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected SportTypeHolder createNewHolder(ViewParent parent) { return new SportTypeHolder(); }

  public void onBind(final SportTypeHolder holder, final int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Validation follows the listener call, so changes the listener makes to the model are caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Called from handlePreBind. The holder arguments are passed in, but only position reaches the
   * check.
   */
  public void checkNotChangedBeforeBind(final EpoxyViewHolder epoxyHolder, final SportTypeHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SportTypeModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sends a CharSequence key to the superclass id overload in place of a numeric id.
   */
  public SportTypeModel setKey(CharSequence key) {
    super.id(key);
    return this;
  }
}

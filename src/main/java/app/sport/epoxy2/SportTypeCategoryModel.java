/*
 * An Epoxy list model for one sport-type category row, using item_sport_type_category and a
 * SportTypeCategoryHolder. Pre-bind runs checkNotChangedBeforeBind. Post-bind runs onBind, which
 * notifies the optional bound listener and then validates that the model has not changed. Unbind
 * notifies the unbound listener after the superclass unbinds. equals and hashCode treat the same
 * fields in the same way.
 */
package app.sport.epoxy2;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.sport.center.tablet.type.model.SportTypeCategoryUiModel;

import holders.SportTypeCategoryHolder;

import java.lang.ref.WeakReference;

public class SportTypeCategoryModel extends SportTypeCategoryEpoxyModel implements GeneratedModel<SportTypeCategoryHolder> {

  /**
   * Optional callbacks, where null means none. equals and hashCode only check whether each one is
   * set, not which listener it is.
   */
  private OnModelBoundListener<SportTypeCategoryModel, SportTypeCategoryHolder> boundListener;
  private OnModelUnboundListener<SportTypeCategoryModel, SportTypeCategoryHolder> unboundListener;

  /**
   * Calls the superclass onVisibilityStateChanged directly, so the override below, which forwards
   * here, does not loop back into itself.
   */
  public void bindModel(final int position, SportTypeCategoryHolder portraitHolder) {
    super.onVisibilityStateChanged(position, portraitHolder);
  }

  public SportTypeCategoryModel setUiModel(SportTypeCategoryUiModel uiModel) {
    // onMutation runs before the field changes. Keep that order in every setter that mutates state.
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int position, SportTypeCategoryHolder portraitHolder) {
    bindModel(position, (SportTypeCategoryHolder) portraitHolder);
  }

  @Override
  public void handlePostBind(SportTypeCategoryHolder portraitHolder, int position) {
    onBind((SportTypeCategoryHolder) portraitHolder, position);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SportTypeCategoryModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SportTypeCategoryModel that = (SportTypeCategoryModel) o;
    // Listeners, and onClickLiveData further down, are compared only as null or non-null, so two
    // models with different non-null listeners still count as equal.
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
  public void handlePreBind(EpoxyViewHolder epoxyHolder, SportTypeCategoryHolder viewHolder, int position) {

    checkNotChangedBeforeBind(epoxyHolder, (SportTypeCategoryHolder) viewHolder, position);
  }
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // 29791 is 31 cubed. Example: with super.hashCode() 0 and every field null or zero except
    // position 2, the result reaches 31*0+2 = 2 at position and then 31*2+0 = 62 after tracker.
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
    // Runs only after super.addTo has returned.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_sport_type_category;
  }

  @Override
  public void unbind(SportTypeCategoryHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected SportTypeCategoryHolder createNewHolder(ViewParent parent) { return new SportTypeCategoryHolder(); }

  @Override
  public String toString() {
    return "SportTypeCategoryModel_{" +
        "uiModel=" + uiModel +
        ", onClickLiveData=" + getOnClickLiveData() +
        ", uuid=" + getUuid() +
        ", position=" + getPosition() +
        ", tracker=" + getTracker() +
        "}" + super.toString();
  }

  /**
   * The listener runs before validation, so any change the listener makes to the model during bind
   * is caught by the check that follows.
   */
  public void onBind(final SportTypeCategoryHolder holder, final int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void checkNotChangedBeforeBind(final EpoxyViewHolder epoxyHolder, final SportTypeCategoryHolder holder, final int position) {
    // Only position reaches the check; the two holder arguments are not used.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SportTypeCategoryModel id(long id) {
    super.id(id);
    return this;
  }

  public SportTypeCategoryModel setKey(CharSequence key) {
    // Passes the CharSequence key to the superclass id overload instead of a numeric id. Returning
    // this keeps the chain typed as this class.
    super.id(key);
    return this;
  }

  public SportTypeCategoryModel setOnClickLiveData(WeakReference _e0_onClickLiveData) {
    onMutation();
    super.updateOnClickLiveData(_e0_onClickLiveData);
    return this;
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, SportTypeCategoryHolder portraitHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, portraitHolder);
  }
}

/*
 * Epoxy model that shows a giveaway campaign banner, adding optional bind and unbind listeners and
 * debug checks to GiveawayBannerModel. addTo records the model's state when it joins a controller,
 * and handlePreBind and bindModel compare against that record, so the campaign and the reference
 * must not change once the model is added. Setters call onMutation before writing, which lets
 * Epoxy reject writes made after the model was added. hashCode and equals cover the campaign, the
 * reference and whether each listener is set, and these are the values that Epoxy diffing and the
 * checks compare.
 */
package app.contentarea;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.R;

import java.lang.ref.WeakReference;

import app.contentarea.GiveawayBannerModel.GiveawayBannerHolder;

import giveaway.ui.GiveawayAreaElementUiModel;

/**
 * Epoxy model for {@link GiveawayBannerModel} with optional bind and unbind listeners.
 */
public class AreaGiveawayBannerModel extends GiveawayBannerModel
    implements GeneratedModel<GiveawayBannerHolder> {
  /**
   * When set, this is called after each bind with the model, the holder and the adapter position;
   * only its presence counts in equals and hashCode.
   */
  private OnModelBoundListener bindListener;
  private OnModelUnboundListener unbindListener;

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, GiveawayBannerHolder object) {
    visibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, (GiveawayBannerHolder) object);
  }

  @Override
  protected GiveawayBannerHolder createNewHolder(ViewParent parent) {
    return new GiveawayBannerHolder();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GiveawayBannerHolder object) {
    visibilityStateChanged(visibilityState, (GiveawayBannerHolder) object);
  }

  @Override
  public void handlePostBind(GiveawayBannerHolder object, int position) {
    bindModel((GiveawayBannerHolder) object, position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, GiveawayBannerHolder object,
      int position) {
    // Runs before the base bind, so a change made between addTo and binding is caught here with
    // its own message.
    rejectRebind(holder, (GiveawayBannerHolder) object, position);
  }

  public void bindModel(GiveawayBannerHolder object, int position) {
    if (bindListener != null) {
      // The listener runs before the check, so a listener that changes the model triggers the
      // failure below.
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void rejectRebind(EpoxyViewHolder holder, GiveawayBannerHolder view,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo, because it stores the state, including hashCode, that the later
    // validate calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(GiveawayBannerHolder object) {
    unbindModel((GiveawayBannerHolder) object);
  }

  public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, GiveawayBannerHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, (GiveawayBannerHolder) holder);
  }

  public void visibilityStateChanged(int visibilityState, GiveawayBannerHolder holder) {
    super.onVisibilityStateChanged(visibilityState, (GiveawayBannerHolder) holder);
  }

  public void unbindModel(GiveawayBannerHolder holder) {
    // The listener hears of the unbind only after the base unbind has returned.
    super.unbind((GiveawayBannerHolder) holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_giveaways_holder_campain_banner;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 rather than its own hash, so replacing one set listener with
    // another keeps the hash. Example with a base hash of 0, only a bind listener, and a null
    // campaign and reference: 1, then 31, then 29791 * 31 = 923521, then 31 * 923521 = 28629151.
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    // 29791 == 31 * 31 * 31
    result = 29791 * result + (getCampaign() != null ? getCampaign().hashCode() : 0);
    result = 31 * result + (getLiveDataRef() != null ? getLiveDataRef().hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof AreaGiveawayBannerModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AreaGiveawayBannerModel that = (AreaGiveawayBannerModel) o;
    // Listeners are compared only by whether they are set, which matches hashCode.
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if (getCampaign() != null ? !getCampaign().equals(that.getCampaign()) : that.getCampaign() != null) {
      return false;
    }
    if (getLiveDataRef() != null ? !getLiveDataRef().equals(that.getLiveDataRef()) : that.getLiveDataRef() != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "AreaGiveawayBannerModel_{"
        + "giveawayAreaElementUiModel=" + getCampaign()
        + ", onClickLiveData=" + getLiveDataRef()
        + "}"
        + super.toString();
  }

  @Override
  public EpoxyModel id(long id) {
    // Routes through setId, so both ways of setting the id end in the same base id call.
    return setId(id);
  }

  public AreaGiveawayBannerModel setId(long id) {
    super.id(id);
    return this;
  }

  public AreaGiveawayBannerModel setCarouselData(GiveawayAreaElementUiModel giveawayAreaElementUiModel) {
    // onMutation must come before the write, so a rejected change leaves the model untouched.
    onMutation();
    super.setCampaign(giveawayAreaElementUiModel);
    return this;
  }

  public AreaGiveawayBannerModel setListenerRef(WeakReference listenerRef) {
    onMutation();
    super.setLiveDataRef(listenerRef);
    return this;
  }
}

/*
 * Builds the Epoxy list model for one child user row, drawing it with a CrewInfoHolder and the
 * item_child_user layout. Each setter calls onMutation before writing, so changes made after the
 * model joins a controller are caught. addTo records the model's state, and handlePreBind and
 * handlePostBind check that it has not changed. Optional listeners are called around bind, unbind
 * and visibility events. equals and hashCode cover the displayed data plus whether each listener
 * is present, which is what Epoxy compares when diffing rows.
 */
package com.ixdezo.android_avocado.feature.menu.profile.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;

import java.lang.ref.WeakReference;

public class ChildUserModel_ extends ChildUserModel implements GeneratedModel<CrewInfoHolder>, ChildUserModelBuilder {
  /**
   * Optional callbacks. Each handler copies its field into a local before the null check, so the
   * check and the call see the same reference.
   */
  private OnModelBoundListener<ChildUserModel_, CrewInfoHolder> onBoundListener;

  private OnModelUnboundListener<ChildUserModel_, CrewInfoHolder> onUnboundListener;

  private OnModelVisibilityStateChangedListener<ChildUserModel_, CrewInfoHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ChildUserModel_, CrewInfoHolder> onVisibilityChangedListener;

  @Override
  public void handlePostBind(CrewInfoHolder view, int position) {
    OnModelBoundListener<ChildUserModel_, CrewInfoHolder> boundListener = onBoundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, view, position);
    }
    // Runs after the bound listener, so a listener that edits the model is reported here as a
    // change made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CrewInfoHolder view,
      int position) {
    // Catches edits made between addTo and binding, checked against the state recorded by
    // addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overridden only to narrow the return type so calls can be chained; the superclass sets the id
   * itself.
   */
  @Override
  public ChildUserModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Passes the text to Epoxy's CharSequence id overload, which turns it into the model's long id,
   * so equal strings give equal ids.
   */
  public ChildUserModel_ setId(CharSequence id) {
    super.id(id);
    return this;
  }

  public ChildUserModel_ setImageUrl(String imageUrl) {
    onMutation();
    // Stores the value as the avatar URL; toString prints it under the label imageUrl.
    super.setAvatarUrl(imageUrl);
    return this;
  }

  public ChildUserModel_ setStatus(String status) {
    onMutation();
    // The status argument ends up in the nickname property, which getNickname reads back.
    super.setNickname(status);
    return this;
  }

  public ChildUserModel_ setTracker(WeakReference onClickLiveData) {
    onMutation();
    // Untyped WeakReference; equals and hashCode look only at whether it is null, never at its
    // target.
    super.setLiveDataRef(onClickLiveData);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CrewInfoHolder view) {
    OnModelVisibilityChangedListener<ChildUserModel_, CrewInfoHolder> visibilityChangedListener = onVisibilityChangedListener;
    if (visibilityChangedListener != null) {
      // The listener fires before the superclass handles the event; unbind below uses the opposite
      // order.
      visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CrewInfoHolder view) {
    OnModelVisibilityStateChangedListener<ChildUserModel_, CrewInfoHolder> visibilityStateChangedListener = onVisibilityStateChangedListener;
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  public ChildUserModel_ setNickname2(String nickname) {
    onMutation();
    // Writes the household type, which toString labels status.
    super.setHouseholdType(nickname);
    return this;
  }

  @Override
  public void unbind(CrewInfoHolder view) {
    // The superclass unbind runs first, and the unbound listener is called after it.
    super.unbind(view);
    OnModelUnboundListener<ChildUserModel_, CrewInfoHolder> unboundListener = onUnboundListener;
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
  }

  public ChildUserModel_ userData(ChildData userData) {
    onMutation();
    // Assigned straight to the inherited field, without going through a superclass setter.
    this.userData = userData;
    return this;
  }

  @Override
  protected CrewInfoHolder createNewHolder(ViewParent parent) {
    // The parent is ignored; the holder gets its views later, when Epoxy binds it to the inflated
    // layout.
    return new CrewInfoHolder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo, because it records the model's state once added, and the later
    // validate calls compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ChildUserModel_)) return false;
    if (!super.equals(o)) return false;
    ChildUserModel_ that = (ChildUserModel_) o;
    // Listeners are compared by presence only, so two models with different listener instances
    // still count as equal and do not trigger a rebind.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // The remaining fields use null-safe equals; position is an int and is compared directly.
    if (userData != null ? !userData.equals(that.userData) : that.userData != null) {
      return false;
    }
    if (getNickname() != null ? !getNickname().equals(that.getNickname()) : that.getNickname() != null) {
      return false;
    }
    if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
      return false;
    }
    if (getHouseholdType() != null ? !getHouseholdType().equals(that.getHouseholdType()) : that.getHouseholdType() != null) {
      return false;
    }
    if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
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
    int result = super.hashCode();
    // Presence flags add 1 or 0, which matches equals: it looks only at null versus non-null for
    // the listeners and the live data reference.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (userData != null ? userData.hashCode() : 0);
    result = 31 * result + (getNickname() != null ? getNickname().hashCode() : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (getHouseholdType() != null ? getHouseholdType().hashCode() : 0);
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    // Each step multiplies by 31 before adding. For example, a running value of 5 and position 2
    // give 31*5+2 = 157, so field order changes the value.
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels differ from the getters: status shows the household type, uuid the label, tracker the
    // selection tracker and onClickLiveData the weak reference.
    return "ChildUserModel_{"
        + "userData=" + userData
        + ", nickname=" + getNickname()
        + ", imageUrl=" + getAvatarUrl()
        + ", status=" + getHouseholdType()
        + ", onClickLiveData=" + getLiveDataRef()
        + ", uuid=" + getLabel()
        + ", position=" + getPosition()
        + ", tracker=" + getSelectionTracker()
        + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the row layout when no other layout is set on the model.
    return R.layout.item_child_user;
  }
}

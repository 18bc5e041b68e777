/*
 * Epoxy list model for one auth suggestion row. It extends AuthSuggestionModel with optional
 * bound, unbound and visibility listeners, chainable setters, and the equality Epoxy uses to diff
 * models. Setters call onMutation before writing state. addTo registers the model for debug
 * validation, so handlePreBind and handlePostBind can fail if state changes after the model was
 * added or during binding. Each lifecycle hook runs the matching listener, when one is set, around
 * the superclass call. The default layout is item_auth_suggestion.
 */
package com.ixdezo.android_avocado.feature.auth.view.authSuggestions;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android.domain.model.login.AuthData;

import java.lang.ref.WeakReference;

public class AuthSuggestionModel_ extends AuthSuggestionModel implements GeneratedModel<AuthSuggestionModel.ViewHolder>, AuthSuggestionModelBuilder {
  /**
   * Listener fields count in equals and hashCode only by whether they are null, so replacing one
   * non-null listener with another leaves the model equal.
   */
  private OnModelBoundListener<AuthSuggestionModel_, AuthSuggestionModel.ViewHolder> onBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AuthSuggestionModel_, AuthSuggestionModel.ViewHolder> onUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AuthSuggestionModel_, AuthSuggestionModel.ViewHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AuthSuggestionModel_, AuthSuggestionModel.ViewHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void onVisibilityStateChanged(int position, AuthSuggestionModel.ViewHolder object) {
    // The field is read once into a local, so the null check and the call act on the same
    // listener; the listener runs before the superclass handler.
    OnModelVisibilityStateChangedListener<AuthSuggestionModel_, AuthSuggestionModel.ViewHolder> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AuthSuggestionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AuthSuggestionModel_ that = (AuthSuggestionModel_) o;
    // Listeners and the live data reference are compared only by presence, so two models holding
    // different WeakReference objects still compare equal; authData, label, position and selection
    // tracker are compared by value.
    if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (authData != null ? !authData.equals(that.authData) : that.authData != null) {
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
    // Each step folds one term into result as 31 * result + term, in the same field order as
    // equals. A presence-only field adds 1 when set and 0 when null, so for example a model with
    // only the bound listener set adds 1 at this step.
    result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (authData != null ? authData.hashCode() : 0);
    result = 31 * result + (getLiveDataRef() != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getSelectionTracker() != null ? getSelectionTracker().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass adds the model first; this call then registers it so the validate calls in
    // the bind hooks can detect later mutation.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(AuthSuggestionModel.ViewHolder holder) {
    // Unlike the visibility hooks, the superclass runs first here, so the listener is called after
    // the superclass has unbound the holder.
    super.unbind(holder);
    OnModelUnboundListener<AuthSuggestionModel_, AuthSuggestionModel.ViewHolder> listener = onUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, holder);
    }
  }

  public AuthSuggestionModel_ authData(AuthData authData) {
    // onMutation runs before the write so that a change to a model already added to a controller
    // is caught.
    onMutation();
    this.authData = authData;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_auth_suggestion;
  }

  @Override
  protected AuthSuggestionModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a new, empty holder.
    return new AuthSuggestionModel.ViewHolder();
  }

  @Override
  public String toString() {
    // Labels here differ from the accessor names: liveDataRef prints as onClickLiveData, label as
    // uuid and selection tracker as tracker, followed by the superclass string.
    return "AuthSuggestionModel_{"
        + "authData=" + authData
        + ", onClickLiveData=" + getLiveDataRef()
        + ", uuid=" + getLabel()
        + ", position=" + getPosition()
        + ", tracker=" + getSelectionTracker()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(AuthSuggestionModel.ViewHolder holder, int position) {
    // The bound listener runs before validation, so a listener that changes the model triggers the
    // failure on the next line.
    OnModelBoundListener<AuthSuggestionModel_, AuthSuggestionModel.ViewHolder> listener = onBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AuthSuggestionModel.ViewHolder object, int position) {
    // Fails if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AuthSuggestionModel_ id(long id) {
    // Overridden only so that the return type stays this class and calls can chain.
    super.id(id);
    return this;
  }

  public AuthSuggestionModel_ setUuid(CharSequence label) {
    // The CharSequence goes to the superclass id(CharSequence), which derives the model id from
    // it.
    super.id(label);
    return this;
  }

  public AuthSuggestionModel_ setTracker(WeakReference liveDataRef) {
    // Stores the raw WeakReference through setLiveDataRef after marking the mutation.
    onMutation();
    super.setLiveDataRef(liveDataRef);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, AuthSuggestionModel.ViewHolder holder) {
    // Same order as onVisibilityStateChanged: the listener runs first, then the superclass.
    OnModelVisibilityChangedListener<AuthSuggestionModel_, AuthSuggestionModel.ViewHolder> listener = onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }
}

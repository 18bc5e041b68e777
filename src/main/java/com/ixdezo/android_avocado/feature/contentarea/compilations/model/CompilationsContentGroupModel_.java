/*
 * Makes the content group model a concrete Epoxy model for a row that holds a carousel of
 * compilations. Setters store a title, a group UI model, the item list and a poster controller,
 * each after onMutation. equals and hashCode define the diffed state: the group, list and title
 * are compared by value, the controller and listeners only by presence. addTo saves that hash, and
 * the bind hooks verify nothing changed between adding and binding. Unbind and visibility
 * callbacks call optional listeners around the base behaviour.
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
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.contentarea.compilations.AbstractCompilationPosterController;
import com.ixdezo.android_avocado.feature.contentarea.uimodel.CompilationsGroupUiModel;

import java.util.List;

public class CompilationsContentGroupModel_ extends CompilationsContentGroupModel
    implements GeneratedModel<CompilationsContentGroupModel.CarouselHolder>, CompilationsContentGroupModelBuilder {
  /**
   * Optional listeners. Only their presence enters equals and hashCode, so swapping one set
   * listener for another is not seen as a change.
   */
  private OnModelBoundListener<CompilationsContentGroupModel_, CompilationsContentGroupModel.CarouselHolder> boundListener;

  private OnModelUnboundListener<CompilationsContentGroupModel_, CompilationsContentGroupModel.CarouselHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CompilationsContentGroupModel_, CompilationsContentGroupModel.CarouselHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CompilationsContentGroupModel_, CompilationsContentGroupModel.CarouselHolder> visibilityListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any other class is unequal, even if it holds the same group and items.
    if (o instanceof CompilationsContentGroupModel_ == false) {
      return false;
    }
    // The base fields, such as id, must match before this type's own fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    CompilationsContentGroupModel_ that = (CompilationsContentGroupModel_) o;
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
    // The controller counts only by presence, so passing in a different controller instance does
    // not make the row look changed.
    if ((controller == null) != (that.controller == null)) {
      return false;
    }
    if (compilationContentGroup != null ? !compilationContentGroup.equals(that.compilationContentGroup) : that.compilationContentGroup != null) {
      return false;
    }
    // When items holds a List, equality is element by element in order. Reordering the same
    // compilations therefore makes the models unequal, and the row is rebound.
    if (items != null ? !items.equals(that.items) : that.items != null) {
      return false;
    }
    // cgTitle is its own field, compared by value. It is separate from the text that setTitle
    // hashes into the id.
    if (cgTitle != null ? !cgTitle.equals(that.cgTitle) : that.cgTitle != null) {
      return false;
    }
    return true;
  }

  @Override
  public void unbind(CompilationsContentGroupModel.CarouselHolder object) {
    // Base unbind runs before the listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public int hashCode() {
    // Uses the same fields in the same order as equals. Example: setting a controller when nothing
    // else changes shifts the hash by exactly 29791, 31 cubed. Its term adds 1, and three more
    // multiplications by 31 follow (group, items, title). Overflow wraps around.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (controller != null ? 1 : 0);
    result = 31 * result + (compilationContentGroup != null ? compilationContentGroup.hashCode() : 0);
    result = 31 * result + (items != null ? items.hashCode() : 0);
    result = 31 * result + (cgTitle != null ? cgTitle.hashCode() : 0);
    return result;
  }

  public CompilationsContentGroupModel_ setCgTitle(String cgTitle) {
    // onMutation before the write lets Epoxy catch an edit made after the model was added.
    onMutation();
    this.cgTitle = cgTitle;
    return this;
  }

  public CompilationsContentGroupModel_ setCompilationContentGroup(CompilationsGroupUiModel compilationContentGroup) {
    // The group UI model takes part in equals and hashCode by value.
    onMutation();
    this.compilationContentGroup = compilationContentGroup;
    return this;
  }

  public CompilationsContentGroupModel_ setCompilations(List compilations) {
    // The list is stored as passed, not copied. Changing its contents later alters hashCode, which
    // the bind-time check then reports.
    onMutation();
    this.items = compilations;
    return this;
  }

  public CompilationsContentGroupModel_ withController(AbstractCompilationPosterController controller) {
    // Stores the poster controller. Only whether it is set affects equals and hashCode.
    onMutation();
    this.controller = controller;
    return this;
  }

  @Override
  protected CompilationsContentGroupModel.CarouselHolder createNewHolder(ViewParent parent) {
    // Each carousel view gets a new holder; the parent argument is ignored.
    return new CompilationsContentGroupModel.CarouselHolder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After base registration, records the hash that the pre-bind and post-bind checks compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final CompilationsContentGroupModel.CarouselHolder object, int position) {
    // The listener runs before validation, so a listener that changes the model causes the check
    // to throw.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CompilationsContentGroupModel.CarouselHolder object, final int position) {
    // Throws with this message if a setter ran after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CompilationsContentGroupModel_ id(long id) {
    // Overridden to keep the return type for chaining.
    super.id(id);
    return this;
  }

  public CompilationsContentGroupModel_ setTitle(CharSequence title) {
    // Hashes the title into the model id; it does not set cgTitle.
    super.id(title);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompilationsContentGroupModel.CarouselHolder object) {
    // Forwards the visible percentages and pixel sizes to the listener before the base handler.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CompilationsContentGroupModel.CarouselHolder object) {
    // The listener is told about the state change ahead of the base class.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  protected int getDefaultLayout() {
    // Carousel layout resource from the app's R class.
    return R.layout.model_compilations_carousel;
  }

  @Override
  public String toString() {
    // The items field is printed under the label compilations, matching the setter's name.
    return "CompilationsContentGroupModel_{" +
        "controller=" + controller +
        ", compilationContentGroup=" + compilationContentGroup +
        ", compilations=" + items +
        ", cgTitle=" + cgTitle +
        "}" + super.toString();
  }
}

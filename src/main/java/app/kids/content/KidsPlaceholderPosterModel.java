/*
 * Builds one Epoxy list item for a placeholder poster. A poster type and a fractional element
 * amount are layered on KidsPosterBaseModel, and the placeholder layout is inflated into a
 * PosterShapeModel.Holder. Each setter calls onMutation. addTo records the state, and both bind
 * hooks verify that posterType, config and elementAmount have not changed since.
 */
package app.kids.content;

import app.content.epoxy.PosterShapeModel;

import android.view.ViewParent;

import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android_avocado.R;

public class KidsPlaceholderPosterModel extends KidsPosterBaseModel implements com.airbnb.epoxy.GeneratedModel<PosterShapeModel.Holder> {
  /**
   * Called after each bind when set; equality only checks whether it is present.
   */
  private com.airbnb.epoxy.OnModelBoundListener<KidsPlaceholderPosterModel, PosterShapeModel.Holder> bindListener;
  private com.airbnb.epoxy.OnModelUnboundListener<KidsPlaceholderPosterModel, PosterShapeModel.Holder> unbindListener;

  @SuppressWarnings("MissingOverride")
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Adding after the parent lets the debug check capture the state that the bind hooks later
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PosterShapeModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PosterShapeModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KidsPlaceholderPosterModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KidsPlaceholderPosterModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @SuppressWarnings("unchecked")
  public KidsPlaceholderPosterModel posterType(ContentGroup.PosterType posterType2) {
    onMutation();
    super.setPosterType(posterType2);
    return this;
  }

  @Override
  protected PosterShapeModel.Holder createNewHolder(ViewParent parent) {
    // Parent ignored; a new, empty holder is returned per view.
    return new PosterShapeModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.model_content_area_placeholder_poster;
  }

  public KidsPlaceholderPosterModel elementAmount(float elementAmount) {
    // Any float is accepted, including negatives and NaN; equals compares it with Float.compare.
    onMutation();
    super.setElementAmount(elementAmount);
    return this;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder,
      final PosterShapeModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PosterShapeModel.Holder object, final int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    // The listener runs before the check, so a listener that mutates the model is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PosterShapeModel.Holder object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof KidsPlaceholderPosterModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KidsPlaceholderPosterModel that = (KidsPlaceholderPosterModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if (getPosterType() != null ? !getPosterType().equals(that.getPosterType()) : that.getPosterType() != null) {
      return false;
    }
    // config is compared by value although this class has no setter for it.
    if (config != null ? !config.equals(that.config) : that.config != null) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==.
    if (Float.compare(that.getElementAmount(), getElementAmount()) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    // two empty slots
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (getPosterType() != null ? getPosterType().hashCode() : 0);
    result = 31 * result + (config != null ? config.hashCode() : 0);
    // -0.0f != +0.0f is false, so both zeros hash to 0 while equals still separates them, which
    // hashing allows; 2.5f adds Float.floatToIntBits(2.5f) = 1075838976.
    result = 31 * result + (getElementAmount() != +0.0f ? Float.floatToIntBits(getElementAmount()) : 0);
    return result;
  }

  @Override
  public String toString() {
    // Log lines carry this literal prefix rather than the class name.
    return "KidsContentAreaPlaceholderPosterModel_{"
        + "posterType=" + getPosterType()
        + ", config=" + config
        + ", elementAmount=" + getElementAmount()
        + "}"
        + super.toString();
  }
}

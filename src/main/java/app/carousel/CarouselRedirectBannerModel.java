/*
 * Holds a carousel redirect banner's attributes for Epoxy and supplies the hooks the library calls
 * on it. Chained setters run onMutation and then pass each value to the parent's update methods,
 * while setTitle instead turns the title into the model's id. Epoxy adds the model through addTo,
 * checks its state before and after binding, compares models through equals and hashCode, and
 * calls unbind and the visibility hooks, which forward to the parent.
 */
package app.carousel;

import analytics.Source;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android.domain.model.content.preview.IxveTix;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

/**
 * Epoxy model for a redirect banner inside a carousel.
 */
public class CarouselRedirectBannerModel extends CarouselModel implements GeneratedModel<CarouselModel.Holder> {

    /**
     * Each setter here except setTitle calls onMutation before changing state and returns this, so calls
     * can be chained.
     */
    public CarouselRedirectBannerModel setContentType(IxveTix.ContentType contentType) {
        // Epoxy's mutation check runs while the old value is still in place, so a change to a
        // model already added to a controller is caught before the state is written.
        onMutation();
        super.updateContentType(contentType);
        return this;
    }

    public CarouselRedirectBannerModel setImageUrl(String imageUrl) {
        onMutation();
        super.updateImageUrl(imageUrl);
        return this;
    }

    public CarouselRedirectBannerModel setTracker(Source tracker) {
        onMutation();
        super.updateTracker(tracker);
        return this;
    }

    public CarouselRedirectBannerModel setSource(String source) {
        onMutation();
        super.updateSource(source);
        return this;
    }

    public CarouselRedirectBannerModel setPosition(int position) {
        onMutation();
        super.updatePosition(position);
        return this;
    }

    public CarouselRedirectBannerModel setUuid(String uuid) {
        onMutation();
        super.updateUuid(uuid);
        return this;
    }

    public CarouselRedirectBannerModel setOnClickLiveData(WeakReference onClickLiveData) {
        onMutation();
        super.updateOnClickLiveData(onClickLiveData);
        return this;
    }

    /**
     * Unlike the other setters, no onMutation call precedes this change.
     */
    public CarouselRedirectBannerModel setTitle(CharSequence title) {
        // The title reaches the parent's CharSequence id overload, so banners with equal titles
        // get equal Epoxy ids.
        super.id(title);
        return this;
    }

  /**
   * Optional after-bind callback; equals and hashCode look only at whether it is set, not at which
   * listener it is.
   */
  private OnModelBoundListener<CarouselRedirectBannerModel, CarouselModel.Holder> bindListener_epoxyGeneratedModel;

  /**
   * Optional callback run after the parent's unbind; only its presence affects equality.
   */
  private OnModelUnboundListener<CarouselRedirectBannerModel, CarouselModel.Holder> unbindListener_epoxyGeneratedModel;

  /**
   * The parent's add runs before Epoxy's debug-validation add, and the bind checks below look for
   * changes made since that point.
   */
  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  /**
   * The bind listener, when set, runs before validateStateHasNotChangedSinceAdded receives the post-bind message and position.
   */
  public void handlePostBind(CarouselModel.Holder holder, int position) {
    if (bindListener_epoxyGeneratedModel != null) {
      bindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Because this check follows the listener, a change the listener makes to the model during
    // bind is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind(EpoxyViewHolder controller, CarouselModel.Holder holder,
      int position) {
    // Only the position and message reach the check; the controller and holder arguments are not
    // read.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overridden only to return this subtype, so id(long) fits into a setter chain.
   */
  @Override
  public CarouselRedirectBannerModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Layout resource Epoxy inflates for this banner by default.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.model_carousel_redirect_banner;
  }

  /**
   * The parent view is ignored and each call builds a fresh holder.
   */
  @Override
  protected CarouselModel.Holder createNewHolder(ViewParent parent) {
    return new CarouselModel.Holder();
  }


  /**
   * After identity, type and the parent's equality, each attribute is compared so that null
   * matches only null. The listeners and onClickLiveData count only by presence, so two banners
   * holding different non-null WeakReference objects still match on that attribute.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CarouselRedirectBannerModel)) return false;
    if (!super.equals(o)) return false;
    CarouselRedirectBannerModel that = (CarouselRedirectBannerModel) o;
    if ((bindListener_epoxyGeneratedModel == null) != (that.bindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unbindListener_epoxyGeneratedModel == null) != (that.unbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    // The value toString prints as imageUrl is the one read here through buildRequestParams.
    if (buildRequestParams() != null ? !buildRequestParams().equals(that.buildRequestParams()) : that.buildRequestParams() != null) {
      return false;
    }
    if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
      return false;
    }
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    if (getElementCount() != null ? !getElementCount().equals(that.getElementCount()) : that.getElementCount() != null) {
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

  /**
   * Folds the same attributes as equals, in the same order, so equal models hash alike. Example:
   * with a parent hash of 1 and both listeners set, the steps give 31*1+1=32 and 31*32+1=993, and
   * the title step starts from 29791*993=29,582,463; larger totals wrap in int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unbindListener_epoxyGeneratedModel != null ? 1 : 0);
    // 29791 is 31 cubed
    result = 29791 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (buildRequestParams() != null ? buildRequestParams().hashCode() : 0);
    result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getElementCount() != null ? getElementCount().hashCode() : 0);
    result = 31 * result + (getOnClickLiveData() == null ? 0 : 1);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    // Position enters as its raw value, so position 3 adds 3 after the multiplication.
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CarouselRedirectBannerModel_{"
        + "title=" + getTitle()
        + ", imageUrl=" + buildRequestParams()
        + ", contentType=" + getContentType()
        + ", source=" + getSource()
        + ", elementCount=" + getElementCount()
        + ", onClickLiveData=" + getOnClickLiveData()
        + ", uuid=" + getUuid()
        + ", position=" + getPosition()
        + ", tracker=" + getTracker()
        + "}" + super.toString();
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CarouselModel.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void unbind(CarouselModel.Holder holder) {
    // The parent's unbind finishes before the unbind listener is notified.
    super.unbind(holder);
    if (unbindListener_epoxyGeneratedModel != null) {
      unbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public void onVisibilityStateChanged(int width, CarouselModel.Holder holder) {
    super.onVisibilityStateChanged(width, holder);
  }

}

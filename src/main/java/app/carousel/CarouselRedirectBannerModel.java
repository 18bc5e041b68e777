package app.carousel;

import analytics.Source;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;
import com.ixdezo.android.domain.model.content.preview.IxveTix;

import java.lang.ref.WeakReference;

/**
 * Epoxy model for a redirect banner inside a carousel.
 */
public class CarouselRedirectBannerModel extends CarouselModel implements x_2 {

    /**
     * Each setter here except setTitle calls D1 before changing state and returns this, so calls
     * can be chained.
     */
    public CarouselRedirectBannerModel setContentType(IxveTix.ContentType contentType) {
        D1();
        super.updateContentType(contentType);
        return this;
    }

    public CarouselRedirectBannerModel setImageUrl(String imageUrl) {
        D1();
        super.updateImageUrl(imageUrl);
        return this;
    }

    public CarouselRedirectBannerModel setTracker(Source tracker) {
        D1();
        super.updateTracker(tracker);
        return this;
    }

    public CarouselRedirectBannerModel setSource(String source) {
        D1();
        super.updateSource(source);
        return this;
    }

    public CarouselRedirectBannerModel setPosition(int position) {
        D1();
        super.updatePosition(position);
        return this;
    }

    public CarouselRedirectBannerModel setUuid(String uuid) {
        D1();
        super.updateUuid(uuid);
        return this;
    }

    public CarouselRedirectBannerModel setOnClickLiveData(WeakReference onClickLiveData) {
        D1();
        super.updateOnClickLiveData(onClickLiveData);
        return this;
    }

    /**
     * Unlike the other setters, no D1 call precedes this change.
     */
    public CarouselRedirectBannerModel setTitle(CharSequence title) {
        super.y1(title);
        return this;
    }

  private F_2<CarouselRedirectBannerModel, CarouselModel.Holder> bindListener_epoxyGeneratedModel;

  private H_2<CarouselRedirectBannerModel, CarouselModel.Holder> unbindListener_epoxyGeneratedModel;

  @Override
  public void k1(l_2 holder) {
    super.k1(holder);
    l1(holder);
  }

  /**
   * The bind listener, when set, runs before N1 receives the post-bind message and position.
   */
  public void handlePostBind(CarouselModel.Holder holder, int position) {
    if (bindListener_epoxyGeneratedModel != null) {
      bindListener_epoxyGeneratedModel.a(this, holder, position);
    }
    N1("The model was changed during the bind call.", position);
  }

  public void handlePreBind(t controller, CarouselModel.Holder holder,
      int position) {
    N1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CarouselRedirectBannerModel x1(long id) {
    super.x1(id);
    return this;
  }

  @Override
  protected int q1() {
    // Each of the three banner models returns its own constant here.
    return 2131558677;
  }

  @Override
  protected CarouselModel.Holder R1(ViewParent parent) {
    // The parent argument is not used; every call yields a new holder.
    return new CarouselModel.Holder();
  }


  /**
   * Listeners and the click reference are compared only by null-ness, so two models holding
   * different non-null instances are equal. hashCode mirrors this with 1 or 0 for each of those
   * fields.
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
    // The image URL is compared through buildRequestParams(), which toString prints under the
    // imageUrl label.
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

  @Override
  public int hashCode() {
    // Must change together with equals: every field compared there contributes here, in the same
    // order. int multiplication wraps on overflow, so negative results are normal.
    int result = super.hashCode();
    result = 31 * result + (bindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unbindListener_epoxyGeneratedModel != null ? 1 : 0);
    // 29791 is 31 cubed
    result = 29791 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    // Multiplying by 29791 above equals two further rounds of 31 with zero added: 31 * (31 * (31 *
    // r + 0) + 0) = 29791 * r.
    result = 31 * result + (buildRequestParams() != null ? buildRequestParams().hashCode() : 0);
    result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getElementCount() != null ? getElementCount().hashCode() : 0);
    result = 31 * result + (getOnClickLiveData() == null ? 0 : 1);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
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

  public void onVisibilityChanged(float v, float v1, int width, int height, CarouselModel.Holder holder) {
    super.V1(v, v1, width, height, holder);
  }

  @Override
  public void G1(float v, float v1, int width, int height, Object o) {
    // Bridge from the untyped callback; a holder of any other type throws ClassCastException.
    onVisibilityChanged(v, v1, width, height, (CarouselModel.Holder)o);
  }

  @Override
  public void unbind(CarouselModel.Holder holder) {
    // The unbind listener runs only after super.unbind returns.
    super.unbind(holder);
    if (unbindListener_epoxyGeneratedModel != null) {
      unbindListener_epoxyGeneratedModel.a(this, holder);
    }
  }

  @Override
  public void M1(Object object) {
    unbind((CarouselModel.Holder)object);
  }

  public void onVisibilityStateChanged(int width, CarouselModel.Holder holder) {
    super.W1(width, holder);
  }

  @Override
  public void H1(int width, Object object) {
    onVisibilityStateChanged(width, (CarouselModel.Holder)object);
  }

  @Override
  public void L(Object object, int index) {
    // Bridge to handlePostBind; the cast fails for any other holder type.
    handlePostBind((CarouselModel.Holder)object, index);
  }

  @Override
  public void g1(t controller, Object object, int index) {
    // handlePreBind ignores the controller and holder and passes only the message and position to
    // N1.
    handlePreBind(controller, (CarouselModel.Holder)object, index);
  }
}

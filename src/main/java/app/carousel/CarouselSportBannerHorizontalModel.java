package app.carousel;

import analytics.Source;

import android.view.ViewParent;

import app.holder.CarouselViewHolder;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.EventState;
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData;

import java.lang.ref.WeakReference;

/**
 * Epoxy model for a horizontal sport banner inside a carousel.
 */
public class CarouselSportBannerHorizontalModel extends BaseFragment implements x_2 {

    /**
     * Every setter here except id calls D1 before changing state and returns this for chaining.
     */
    public CarouselSportBannerHorizontalModel setContentType(IxveTix.ContentType contentType) {
        D1();
        super.updateContentType(contentType);
        return this;
    }

    public CarouselSportBannerHorizontalModel setTitle(String title) {
        D1();
        super.updateTitle(title);
        return this;
    }

    public CarouselSportBannerHorizontalModel setUuid(String uuid) {
        D1();
        super.updateUuid(uuid);
        return this;
    }

    public CarouselSportBannerHorizontalModel setPreviewUrl(String previewUrl) {
        D1();
        super.updatePreviewUrl(previewUrl);
        return this;
    }

    public CarouselSportBannerHorizontalModel setProgress(int progress) {
        D1();
        super.updateProgress(progress);
        return this;
    }

    /**
     * Stored in this class's own field rather than through an update method. equals, hashCode and
     * toString read that field directly.
     */
    public CarouselSportBannerHorizontalModel setPaymentLabelUiResponseData(PaymentLabelUiResponseData paymentLabelUiResponseData) {
        D1();
        this.paymentLabelUiResponseData = paymentLabelUiResponseData;
        return this;
    }

    public CarouselSportBannerHorizontalModel setPurchaseState(IxveTix.PurchaseState purchaseState) {
        D1();
        super.updatePurchaseState(purchaseState);
        return this;
    }

    public CarouselSportBannerHorizontalModel setDemo(boolean isDemo) {
        D1();
        super.updateDemo(isDemo);
        return this;
    }

    public CarouselSportBannerHorizontalModel setTracker(Source tracker) {
        D1();
        super.updateTracker(tracker);
        return this;
    }

    public CarouselSportBannerHorizontalModel setSource(String source) {
        D1();
        super.updateSource(source);
        return this;
    }

    public CarouselSportBannerHorizontalModel setPosition(int position) {
        D1();
        super.updatePosition(position);
        return this;
    }

    public CarouselSportBannerHorizontalModel setImageUrl(String imageUrl) {
        D1();
        super.updateImageUrl(imageUrl);
        return this;
    }

    public CarouselSportBannerHorizontalModel setOnClickLiveData(WeakReference onClickLiveData) {
        D1();
        super.updateOnClickLiveData(onClickLiveData);
        return this;
    }

    /**
     * No D1 call precedes this change, unlike the setters above.
     */
    public CarouselSportBannerHorizontalModel id(CharSequence id) {
        super.y1(id);
        return this;
    }

    /**
     * Boxed Long, so null is allowed. equals treats two nulls as equal, and hashCode maps null to
     * 0.
     */
    public CarouselSportBannerHorizontalModel setEventAiringTime(Long eventAiringTime) {
        D1();
        super.updateEventAiringTime(eventAiringTime);
        return this;
    }

    public CarouselSportBannerHorizontalModel setEventState(EventState eventState) {
        D1();
        super.updateEventState(eventState);
        return this;
    }

  private F_2<CarouselSportBannerHorizontalModel, CarouselViewHolder> bindListener_epoxyGeneratedModel;

  private H_2<CarouselSportBannerHorizontalModel, CarouselViewHolder> unbindListener_epoxyGeneratedModel;

  @Override
  public void k1(l_2 holder) {
    super.k1(holder);
    l1(holder);
  }

  /**
   * The bind listener, when set, runs before N1 receives the post-bind message and position.
   */
  public void handlePostBind(CarouselViewHolder holder, int position) {
    if (bindListener_epoxyGeneratedModel != null) {
      bindListener_epoxyGeneratedModel.a(this, holder, position);
    }
    N1("The model was changed during the bind call.", position);
  }

  public void handlePreBind(t controller, CarouselViewHolder holder,
      int position) {
    N1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CarouselSportBannerHorizontalModel x1(long id) {
    super.x1(id);
    return this;
  }

  @Override
  protected int q1() {
    // Each of the three banner models returns its own constant here.
    return 2131558678;
  }

  @Override
  protected CarouselViewHolder R1(ViewParent parent) {
    // The parent argument is not used; every call yields a new holder.
    return new CarouselViewHolder();
  }


  /**
   * Listeners and the click reference are compared only by null-ness, so two models holding
   * different non-null instances are equal. hashCode mirrors this with 1 or 0 for each of those
   * fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CarouselSportBannerHorizontalModel)) return false;
    if (!super.equals(o)) return false;
    CarouselSportBannerHorizontalModel that = (CarouselSportBannerHorizontalModel) o;
    if ((bindListener_epoxyGeneratedModel == null) != (that.bindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unbindListener_epoxyGeneratedModel == null) != (that.unbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getPreviewUrl() != null ? !getPreviewUrl().equals(that.getPreviewUrl()) : that.getPreviewUrl() != null) {
      return false;
    }
    if (getProgress() != that.getProgress()) {
      return false;
    }
    // The recommendations tracker has no setter in this class but still takes part in equality.
    if (getRecommendationsStateTracker() != null ? !getRecommendationsStateTracker().equals(that.getRecommendationsStateTracker()) : that.getRecommendationsStateTracker() != null) {
      return false;
    }
    if (paymentLabelUiResponseData != null ? !paymentLabelUiResponseData.equals(that.paymentLabelUiResponseData) : that.paymentLabelUiResponseData != null) {
      return false;
    }
    if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
      return false;
    }
    if (isDemo() != that.isDemo()) {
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
    if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) {
      return false;
    }
    if (getEventAiringTime() != null ? !getEventAiringTime().equals(that.getEventAiringTime()) : that.getEventAiringTime() != null) {
      return false;
    }
    if (getEventState() != null ? !getEventState().equals(that.getEventState()) : that.getEventState() != null) {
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
    result = 29791 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    // Multiplying by 29791 above equals two further rounds of 31 with zero added: 31 * (31 * (31 *
    // r + 0) + 0) = 29791 * r.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
    result = 31 * result + getProgress();
    result = 31 * result + (getRecommendationsStateTracker() != null ? getRecommendationsStateTracker().hashCode() : 0);
    result = 31 * result + (paymentLabelUiResponseData != null ? paymentLabelUiResponseData.hashCode() : 0);
    result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    // true adds 1 and false adds 0, matching the boolean comparison in equals.
    result = 31 * result + (isDemo() ? 1 : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getElementCount() != null ? getElementCount().hashCode() : 0);
    // Only the null-ness of the click reference is hashed, matching equals.
    result = 31 * result + (getOnClickLiveData() == null ? 0 : 1);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
    result = 31 * result + (getEventAiringTime() != null ? getEventAiringTime().hashCode() : 0);
    result = 31 * result + (getEventState() != null ? getEventState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // placeHolderBackground is printed but neither compared nor hashed, so models that differ only
    // there are equal.
    return "CarouselSportBannerHorizontalModel_{"
        + "contentType=" + getContentType()
        + ", title=" + getTitle()
        + ", imageUrl=" + getImageUrl()
        + ", previewUrl=" + getPreviewUrl()
        + ", progress=" + getProgress()
        + ", recommendationsStateTracker=" + getRecommendationsStateTracker()
        + ", paymentLabelUiResponseData=" + paymentLabelUiResponseData
        + ", purchaseState=" + getPurchaseState()
        + ", isDemo=" + isDemo()
        + ", source=" + getSource()
        + ", elementCount=" + getElementCount()
        + ", placeHolderBackground=" + getPlaceHolderBackground()
        + ", onClickLiveData=" + getOnClickLiveData()
        + ", uuid=" + getUuid()
        + ", position=" + getPosition()
        + ", tracker=" + getTracker()
        + ", provider=" + getProvider()
        + ", eventAiringTime=" + getEventAiringTime()
        + ", eventState=" + getEventState()
        + "}" + super.toString();
  }

  public void onVisibilityChanged(float v, float v1, int width, int height, CarouselViewHolder holder) {
    super.V1(v, v1, width, height, holder);
  }

  @Override
  public void G1(float v, float v1, int width, int height, Object o) {
    // Bridge from the untyped callback; a holder of any other type throws ClassCastException.
    onVisibilityChanged(v, v1, width, height, (CarouselViewHolder) o);
  }

  public void unbind(CarouselViewHolder holder) {
    super.unbindHolder(holder);
    if (unbindListener_epoxyGeneratedModel != null) {
      unbindListener_epoxyGeneratedModel.a(this, holder);
    }
  }

  @Override
  public void M1(Object object) {
    unbind((CarouselViewHolder)object);
  }

  public void onVisibilityStateChanged(int width, CarouselViewHolder holder) {
    super.W1(width, holder);
  }

  @Override
  public void H1(int width, Object object) {
    onVisibilityStateChanged(width, (CarouselViewHolder)object);
  }

  @Override
  public void L(Object object, int index) {
    // Bridge to handlePostBind; the cast fails for any other holder type.
    handlePostBind((CarouselViewHolder)object, index);
  }

  @Override
  public void g1(t controller, Object object, int index) {
    // handlePreBind ignores the controller and holder and passes only the message and position to
    // N1.
    handlePreBind(controller, (CarouselViewHolder)object, index);
  }
}

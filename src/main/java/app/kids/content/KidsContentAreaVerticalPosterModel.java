package app.kids.content;

import app.content.epoxy.VerticalPosterModel;
import analytics.Source;

import android.view.ViewParent;

import androidx.recyclerview.selection.SelectionTracker;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData;

import java.lang.ref.WeakReference;

/**
 * Epoxy model for the regular vertical kids poster, built on CompactPreviewModel. Every property
 * setter calls D1() before it writes anything, then returns this so that calls can be chained.
 */
public class KidsContentAreaVerticalPosterModel extends CompactPreviewModel
    implements GeneratedModel {
  private OnModelBoundListener boundListener;

  private OnModelUnboundListener unboundListener;

  public KidsContentAreaVerticalPosterModel previewUrl(String previewUrl) {
    D1();

    super.setPreviewUrl(previewUrl);
    return this;
  }

  public KidsContentAreaVerticalPosterModel paymentLabelUiResponseData(
      PaymentLabelUiResponseData paymentLabelUiResponseData) {
    D1();
    // This writes the field directly rather than through a super setter. The value is still
    // compared in equals, hashed and printed.
    this.paymentLabelData = paymentLabelUiResponseData;
    return this;
  }

  public KidsContentAreaVerticalPosterModel purchaseState(IxveTix.PurchaseState purchaseState) {
    D1();
    super.setPurchaseState(purchaseState);
    return this;
  }

  public KidsContentAreaVerticalPosterModel contentType(IxveTix.ContentType contentType) {
    D1();
    super.setContentType(contentType);
    return this;
  }

  public KidsContentAreaVerticalPosterModel source(Source source) {
    D1();
    super.setSource(source);
    return this;
  }

  public KidsContentAreaVerticalPosterModel progress(int progress) {
    D1();
    super.setProgress(progress);
    return this;
  }

  public KidsContentAreaVerticalPosterModel provider(String provider) {
    D1();
    // The provider is stored as the label, so equals, hashCode and toString read it back through
    // getLabel().
    super.setLabel(provider);
    return this;
  }

  public KidsContentAreaVerticalPosterModel providerLogo(String providerLogo) {
    D1();
    // This is stored as the secondary label, which toString prints under the name providerLogo.
    super.setSecondaryLabel(providerLogo);
    return this;
  }

  public KidsContentAreaVerticalPosterModel title(String title) {
    D1();
    super.setTitle(title);
    return this;
  }

  public KidsContentAreaVerticalPosterModel isDemo(boolean isDemo) {
    D1();
    super.setDemo(isDemo);
    return this;
  }

  public KidsContentAreaVerticalPosterModel imageUrl(String imageUrl) {
    D1();
    super.setImageUrl(imageUrl);
    return this;
  }

  public KidsContentAreaVerticalPosterModel onClickLiveData(
      WeakReference onClickLiveData) {
    D1();
    super.setOnClickLiveData(onClickLiveData);
    return this;
  }

  public KidsContentAreaVerticalPosterModel elementCount(Integer elementCount) {
    // A null count is allowed. equals treats null as its own value, and hashCode adds 0 for it.
    D1();
    super.setElementCount(elementCount);
    return this;
  }

  public KidsContentAreaVerticalPosterModel placeHolderBackground(int placeHolderBackground) {
    D1();
    // toString prints the placeholder background, but equals and hashCode do not include it.
    // Changing only this value leaves two models equal.
    super.setPlaceHolderBackground(placeHolderBackground);
    return this;
  }

  public KidsContentAreaVerticalPosterModel uuid(String uuid) {
    D1();
    super.setUuid(uuid);
    return this;
  }

  public KidsContentAreaVerticalPosterModel selectionTracker(SelectionTracker tracker) {
    D1();
    // The tracker is compared with equals and is hashed, so a different tracker makes two models
    // unequal.
    super.setTracker(tracker);
    return this;
  }

  public KidsContentAreaVerticalPosterModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Unlike the property setters, this one does not call D1() before writing.
    super.L1(spanSizeOverride);

    return this;
  }

  public KidsContentAreaVerticalPosterModel position(int position) {
    D1();
    // Position is part of equals and hashCode, so the same content at another position counts as a
    // different model.
    super.setPosition(position);
    return this;
  }

  @Override
  protected int q1() {
    // layout resource id
    return 2131558708;
  }

  @Override
  protected VerticalPosterModel.VerticalPosterHolder R1(ViewParent parent) {
    // The holder created here is the type that the Object-taking overrides cast to. Passing them
    // any other type throws ClassCastException.
    return new VerticalPosterModel.VerticalPosterHolder();
  }

  public void handleVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int offsetFromHolderTop, int top,
      VerticalPosterModel.VerticalPosterHolder object) {
    super.V1(percentVisibleHeight, percentVisibleWidth, offsetFromHolderTop, top, object);
  }

  public void handleVisibilityStateChanged(int i,
      VerticalPosterModel.VerticalPosterHolder object) {
    super.W1(i, object);
  }

  @Override
  public void G1(float percentVisibleHeight, float percentVisibleWidth,
      int offsetFromHolderTop, int top, Object object) {
    handleVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetFromHolderTop, top, (VerticalPosterModel.VerticalPosterHolder) object);
  }

  @Override
  public void M1(Object object) {
    unbindHolder((VerticalPosterModel.VerticalPosterHolder) object);
  }

  @Override
  public void L(Object object, int position) {
    dispatchBind((VerticalPosterModel.VerticalPosterHolder) object, position);
  }

  @Override
  public void H1(int visibilityState, Object object) {
    VerticalPosterModel.VerticalPosterHolder repoBoundObject = (VerticalPosterModel.VerticalPosterHolder) object;
    handleVisibilityStateChanged(visibilityState, repoBoundObject);
  }

  public void dispatchBind(VerticalPosterModel.VerticalPosterHolder holder, int position) {
    // The bound listener runs before N1, so N1 sees the model as the listener left it.
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    super.N1("The model was changed during the bind call.", position);
  }

  @Override
  public void unbindHolder(VerticalPosterModel.VerticalPosterHolder object) {
    // The base unbinding runs first, so the unbound listener sees the holder after it.
    super.unbindHolder(object);
    if (unboundListener != null) {
      unboundListener.a(this, object);
    }
  }

  @Override
  public void g1(EpoxyViewHolder holder,
      Object object, int position) {
    VerticalPosterModel.VerticalPosterHolder boundObject = (VerticalPosterModel.VerticalPosterHolder) object;
    checkBoundState(holder, boundObject, position);
  }

  public void checkBoundState(EpoxyViewHolder holder,
      VerticalPosterModel.VerticalPosterHolder boundObject, int position) {
    super.N1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void k1(EpoxyController controller) {
    // The base step runs before l1 receives the same controller.
    super.k1(controller);
    l1(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The type check guards the cast below. super.equals runs before any field here, so a
    // difference in the base class returns false early.
    if (!(o instanceof KidsContentAreaVerticalPosterModel)) return false;
    if (!super.equals(o)) return false;
    KidsContentAreaVerticalPosterModel that = (KidsContentAreaVerticalPosterModel) o;
    // Listeners count only by whether they are present. Replacing one non-null listener with
    // another leaves two models equal, so Epoxy's diffing sees no change.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
      return false;
    }
    if (getSecondaryLabel() != null ? !getSecondaryLabel().equals(that.getSecondaryLabel()) : that.getSecondaryLabel() != null) {
      return false;
    }
    PaymentLabelUiResponseData paymentLabelData = this.paymentLabelData;
    if (paymentLabelData != null ? !paymentLabelData.equals(that.paymentLabelData) : that.paymentLabelData != null) {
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
    if (getRecommendationsStateTracker() != null ? !getRecommendationsStateTracker().equals(that.getRecommendationsStateTracker()) : that.getRecommendationsStateTracker() != null) {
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
    // Only presence is compared, so a new weak reference alone does not make two models differ.
    // This matches the 1 or 0 that hashCode adds.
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
    // Each step mixes in exactly what equals compares, in the same order, so models that are equal
    // also hash equal. The products may wrap on int overflow. With both listeners absent, result
    // is 961 × super.hashCode() before the label step.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // 29791 = 31^3, as if two zero-valued fields came before this one
    result = 29791 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
    result = 31 * result + (getSecondaryLabel() != null ? getSecondaryLabel().hashCode() : 0);
    PaymentLabelUiResponseData paymentLabelData = this.paymentLabelData;
    result = 31 * result + (paymentLabelData != null ? paymentLabelData.hashCode() : 0);
    result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
    // Progress and position are added as plain ints, so a value of 0 adds nothing beyond the
    // multiply.
    result = 31 * result + getProgress();
    result = 31 * result + (getRecommendationsStateTracker() != null ? getRecommendationsStateTracker().hashCode() : 0);
    result = 31 * result + (isDemo() ? 1 : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getElementCount() != null ? getElementCount().hashCode() : 0);
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "KidsContentAreaVerticalPosterModel_{"
        + "provider=" + getLabel()
        + ", purchaseState=" + getPurchaseState()
        + ", providerLogo=" + getSecondaryLabel()
        + ", paymentLabelUiResponseData=" + paymentLabelData
        + ", contentType=" + getContentType()
        + ", title=" + getTitle()
        + ", imageUrl=" + getImageUrl()
        + ", previewUrl=" + getPreviewUrl()
        + ", progress=" + getProgress()
        + ", recommendationsStateTracker=" + getRecommendationsStateTracker()
        + ", isDemo=" + isDemo()
        + ", source=" + getSource()
        + ", elementCount=" + getElementCount()
        + ", placeHolderBackground=" + getPlaceHolderBackground()
        + ", onClickLiveData=" + getOnClickLiveData()
        + ", uuid=" + getUuid()
        + ", position=" + getPosition()
        + ", tracker=" + getTracker()
        + "}"
        + super.toString();
  }

  @Override
  public KidsContentAreaVerticalPosterModel x1(long id) {
    super.x1(id);
    return this;
  }

  /**
   * This sets the id from a key through y1 and keeps the chain typed as this class.
   */
  public KidsContentAreaVerticalPosterModel id(CharSequence key) {
    super.y1(key);
    return this;
  }
}

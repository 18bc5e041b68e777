/*
 * Describes one regular vertical kids poster for an Epoxy list, built on CompactPreviewModel.
 * Chained setters store every value through base setters, except the payment label data, which is
 * written directly. Epoxy binds those values into a VerticalPosterHolder built for this class's
 * layout. When the model is added to a controller, its hashCode is recorded, and handlePreBind and
 * handlePostBind compare against it before and after each bind. Optional listeners hear about bind
 * and unbind, and visibility events go straight to the base class.
 */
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
import com.ixdezo.android_avocado.R;

/**
 * Epoxy model for the regular vertical kids poster, built on CompactPreviewModel. Every property
 * setter calls onMutation() before it writes anything, then returns this so that calls can be chained.
 */
public class KidsContentAreaVerticalPosterModel extends CompactPreviewModel
    implements GeneratedModel<VerticalPosterModel.VerticalPosterHolder> {
  /**
   * Listener that dispatchBind runs after each bind. In equals and hashCode it only counts as
   * present or absent.
   */
  private OnModelBoundListener boundListener;

  /**
   * Listener that unbindHolder runs once the base unbind has finished, compared in equals and
   * hashCode by presence only.
   */
  private OnModelUnboundListener unboundListener;

  public KidsContentAreaVerticalPosterModel previewUrl(String previewUrl) {
    onMutation();

    super.setPreviewUrl(previewUrl);
    return this;
  }

  /**
   * Sets the inherited paymentLabelData field directly. A null value is allowed; equals then needs
   * the other model's field to be null too, and it hashes as 0.
   */
  public KidsContentAreaVerticalPosterModel paymentLabelUiResponseData(
      PaymentLabelUiResponseData paymentLabelUiResponseData) {
    onMutation();
    this.paymentLabelData = paymentLabelUiResponseData;
    return this;
  }

  public KidsContentAreaVerticalPosterModel purchaseState(IxveTix.PurchaseState purchaseState) {
    onMutation();
    super.setPurchaseState(purchaseState);
    return this;
  }

  public KidsContentAreaVerticalPosterModel contentType(IxveTix.ContentType contentType) {
    onMutation();
    super.setContentType(contentType);
    return this;
  }

  public KidsContentAreaVerticalPosterModel source(Source source) {
    onMutation();
    super.setSource(source);
    return this;
  }

  /**
   * The int feeds hashCode directly, so progress 25 adds 25 to the running result after it is
   * multiplied by 31.
   */
  public KidsContentAreaVerticalPosterModel progress(int progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  /**
   * The provider is kept as the base label and printed by toString as provider.
   */
  public KidsContentAreaVerticalPosterModel provider(String provider) {
    onMutation();
    super.setLabel(provider);
    return this;
  }

  /**
   * The logo string is kept as the base secondary label and printed by toString as providerLogo.
   */
  public KidsContentAreaVerticalPosterModel providerLogo(String providerLogo) {
    onMutation();
    super.setSecondaryLabel(providerLogo);
    return this;
  }

  public KidsContentAreaVerticalPosterModel title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public KidsContentAreaVerticalPosterModel isDemo(boolean isDemo) {
    onMutation();
    super.setDemo(isDemo);
    return this;
  }

  public KidsContentAreaVerticalPosterModel imageUrl(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  /**
   * Only whether a reference is present is compared and hashed, so two models holding different
   * WeakReferences can still be equal.
   */
  public KidsContentAreaVerticalPosterModel onClickLiveData(
      WeakReference onClickLiveData) {
    onMutation();
    super.setOnClickLiveData(onClickLiveData);
    return this;
  }

  /**
   * The Integer may be null. equals then needs the other model's count to be null too, and
   * hashCode adds 0 for it.
   */
  public KidsContentAreaVerticalPosterModel elementCount(Integer elementCount) {
    onMutation();
    super.setElementCount(elementCount);
    return this;
  }

  /**
   * placeHolderBackground is read by toString but not by equals or hashCode. onMutation still
   * runs, but changing it does not trigger the bind checks.
   */
  public KidsContentAreaVerticalPosterModel placeHolderBackground(int placeHolderBackground) {
    onMutation();
    super.setPlaceHolderBackground(placeHolderBackground);
    return this;
  }

  public KidsContentAreaVerticalPosterModel uuid(String uuid) {
    onMutation();
    super.setUuid(uuid);
    return this;
  }

  /**
   * The tracker is stored through setTracker, and equals compares it with the tracker's own
   * equals. Whether two models match therefore depends on how SelectionTracker defines equality.
   */
  public KidsContentAreaVerticalPosterModel selectionTracker(SelectionTracker tracker) {
    onMutation();
    super.setTracker(tracker);
    return this;
  }

  /**
   * The span size callback is not part of equals or hashCode, so changing it does not alter the
   * state the bind checks compare.
   */
  public KidsContentAreaVerticalPosterModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Unlike the property setters, this one does not call onMutation() before writing.
    super.spanSizeOverride(spanSizeOverride);

    return this;
  }

  /**
   * The position is compared as a plain int in equals and added raw in hashCode: position 3 adds 3
   * after multiplying by 31.
   */
  public KidsContentAreaVerticalPosterModel position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  /**
   * Epoxy inflates this resource for the model's view. It is the regular poster's layout and is
   * paired with the same holder type as the large poster.
   */
  @Override
  protected int getDefaultLayout() {
    // layout resource id
    return R.layout.model_kids_content_area_vertical_poster;
  }

  /**
   * parent is unused; each call makes a new empty holder that Epoxy attaches to the inflated view.
   */
  @Override
  protected VerticalPosterModel.VerticalPosterHolder createNewHolder(ViewParent parent) {
    return new VerticalPosterModel.VerticalPosterHolder();
  }

  /**
   * Only the onVisibilityChanged override calls this, and it passes every value unchanged to the
   * base implementation.
   */
  public void handleVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int offsetFromHolderTop, int top,
      VerticalPosterModel.VerticalPosterHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetFromHolderTop, top, object);
  }

  /**
   * The visibility state int arrives unchanged from onVisibilityStateChanged.
   */
  public void handleVisibilityStateChanged(int i,
      VerticalPosterModel.VerticalPosterHolder object) {
    super.onVisibilityStateChanged(i, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetFromHolderTop, int top, VerticalPosterModel.VerticalPosterHolder object) {
    handleVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetFromHolderTop, top, (VerticalPosterModel.VerticalPosterHolder) object);
  }

  /**
   * Sending unbind to the overridden unbindHolder makes the unbound listener fire on this path as
   * well.
   */
  @Override
  public void unbind(VerticalPosterModel.VerticalPosterHolder object) {
    unbindHolder((VerticalPosterModel.VerticalPosterHolder) object);
  }

  @Override
  public void handlePostBind(VerticalPosterModel.VerticalPosterHolder object, int position) {
    // Epoxy calls handlePostBind after bind, so dispatchBind sees a holder whose views are already
    // filled.
    dispatchBind((VerticalPosterModel.VerticalPosterHolder) object, position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VerticalPosterModel.VerticalPosterHolder object) {
    VerticalPosterModel.VerticalPosterHolder repoBoundObject = (VerticalPosterModel.VerticalPosterHolder) object;
    handleVisibilityStateChanged(visibilityState, repoBoundObject);
  }

  /**
   * The listener gets this model, the holder and the adapter position once binding is done.
   */
  public void dispatchBind(VerticalPosterModel.VerticalPosterHolder holder, int position) {
    // The bound listener runs before validateStateHasNotChangedSinceAdded, so validateStateHasNotChangedSinceAdded sees the model as the listener left it.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // With debug validation on, this compares the current hashCode against the value recorded at
    // add time. If the listener changed a hashed field, the check reports this message.
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbindHolder(VerticalPosterModel.VerticalPosterHolder object) {
    // The base unbind runs first; only then is the unbound listener told, with the same holder.
    super.unbindHolder(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      VerticalPosterModel.VerticalPosterHolder object, int position) {
    VerticalPosterModel.VerticalPosterHolder boundObject = (VerticalPosterModel.VerticalPosterHolder) object;
    // Epoxy calls handlePreBind before bind, so changes made after adding but before binding are
    // caught here, not in dispatchBind.
    checkBoundState(holder, boundObject, position);
  }

  /**
   * holder and boundObject are not read here; only position reaches the validation.
   */
  public void checkBoundState(EpoxyViewHolder holder,
      VerticalPosterModel.VerticalPosterHolder boundObject, int position) {
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base step runs before addWithDebugValidation receives the same controller.
    super.addTo(controller);
    // Records the model's hashCode as the added state. Setters called after this make the bind
    // checks report a change.
    addWithDebugValidation(controller);
  }

  /**
   * Checks the same fields as hashCode, with matching null rules, so equal models get equal
   * hashes. Listeners and the click reference count only as present or absent.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // A null argument fails instanceof and returns false, as does any other model class.
    if (!(o instanceof KidsContentAreaVerticalPosterModel)) return false;
    // Base state is compared before anything here, so a base mismatch returns false without
    // reading this class's fields.
    if (!super.equals(o)) return false;
    KidsContentAreaVerticalPosterModel that = (KidsContentAreaVerticalPosterModel) o;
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
    // Example: a base hash of 2 with no listeners gives 62, then 1922, then 1922 * 29791 plus the
    // label hash. Overflow wraps silently, as with any int.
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
    result = 31 * result + getProgress();
    result = 31 * result + (getRecommendationsStateTracker() != null ? getRecommendationsStateTracker().hashCode() : 0);
    result = 31 * result + (isDemo() ? 1 : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getElementCount() != null ? getElementCount().hashCode() : 0);
    // Presence only: 1 if a click reference is set, 0 if not, matching equals.
    result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Concatenates every value's text, including placeHolderBackground, which equals ignores, and
    // then appends the base toString.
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
  public KidsContentAreaVerticalPosterModel id(long id) {
    // Returns this typed as this class, so id can lead a chain of the setters above.
    super.id(id);
    return this;
  }

  /**
   * This sets the id from a key through id and keeps the chain typed as this class.
   */
  public KidsContentAreaVerticalPosterModel id(CharSequence key) {
    super.id(key);
    return this;
  }
}

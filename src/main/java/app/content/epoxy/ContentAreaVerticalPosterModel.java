/*
 * Wraps VerticalPosterModel for Epoxy. Each chained builder writes one base property, the bind
 * hooks check that nothing changed between addTo and the end of binding, and equals and hashCode
 * decide when Epoxy binds a poster again. Because builders fill differently named base properties,
 * changing a builder means keeping that mapping and the field lists of equals, hashCode and
 * toString in step. paymentLabelData is the one field set directly rather than through a base
 * setter.
 */
package app.content.epoxy;

import analytics.Source;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Epoxy model of the vertical poster of a content area, on VerticalPosterModel with the layout of its
 * feature/contentarea twin. Its builders bear the names its callers use, which differ from the base
 * properties they fill: titleText is the id, previewUrl the title, title the provider label, imageUrl
 * the provider logo (secondaryLabel), trackerText the poster image, provider the preview URL, position
 * the progress, elementCount the position, assetActions the recommendations tracker. Every builder but
 * titleText calls onMutation first and returns this.
 */
public class ContentAreaVerticalPosterModel extends VerticalPosterModel
    implements GeneratedModel<VerticalPosterModel.VerticalPosterHolder> {

  /**
   * The text becomes the Epoxy id through id(CharSequence), which hashes it to a long. Two posters
   * given the same text therefore share an id, and ids must differ within one build.
   */
  public ContentAreaVerticalPosterModel titleText(CharSequence titleText) {
    super.id(titleText);
    return this;
  }

  public ContentAreaVerticalPosterModel uuid(String uuid) {
    onMutation();
    super.setUuid(uuid);
    return this;
  }

  public ContentAreaVerticalPosterModel contentType(IxveTix.ContentType contentType) {
    onMutation();
    super.setContentType(contentType);
    return this;
  }

  /**
   * Example: previewUrl("Final") then provider("p.mp4") leaves getTitle() returning Final and
   * getPreviewUrl() returning p.mp4.
   */
  public ContentAreaVerticalPosterModel previewUrl(String previewUrl) {
    onMutation();
    super.setTitle(previewUrl);
    return this;
  }

  public ContentAreaVerticalPosterModel purchaseState(IxveTix.PurchaseState purchaseState) {
    onMutation();
    super.setPurchaseState(purchaseState);
    return this;
  }

  /**
   * Stored straight into the field with no base setter. equals compares it with Objects.equals, so
   * a null label on both sides counts as equal.
   */
  public ContentAreaVerticalPosterModel paymentLabel(PaymentLabelUiResponseData paymentLabel) {
    onMutation();
    this.paymentLabelData = paymentLabel;
    return this;
  }

  public ContentAreaVerticalPosterModel title(String title) {
    onMutation();
    super.setLabel(title);
    return this;
  }

  public ContentAreaVerticalPosterModel imageUrl(String imageUrl) {
    onMutation();
    super.setSecondaryLabel(imageUrl);
    return this;
  }

  public ContentAreaVerticalPosterModel trackerText(String trackerText) {
    onMutation();
    super.setImageUrl(trackerText);
    return this;
  }

  public ContentAreaVerticalPosterModel provider(String provider) {
    onMutation();
    super.setPreviewUrl(provider);
    return this;
  }

  /**
   * Example: position(75) sets progress to 75, while elementCount(3) sets position to 3. equals
   * and hashCode compare both values.
   */
  public ContentAreaVerticalPosterModel position(int position) {
    onMutation();
    super.setProgress(position);
    return this;
  }

  public ContentAreaVerticalPosterModel elementCount(int elementCount) {
    onMutation();
    super.setPosition(elementCount);
    return this;
  }

  /**
   * Raw WeakReference, so the referent's type is not checked here.
   */
  public ContentAreaVerticalPosterModel onClickListenerRef(WeakReference onClickListenerRef) {
    onMutation();
    super.setOnClickLiveDataReference(onClickListenerRef);
    return this;
  }

  public ContentAreaVerticalPosterModel isDemo(boolean isDemo) {
    onMutation();
    super.setDemo(isDemo);
    return this;
  }

  public ContentAreaVerticalPosterModel assetActions(ToggleCallbackRegistry assetActions) {
    onMutation();
    super.setRecommendationsStateTracker(assetActions);
    return this;
  }

  public ContentAreaVerticalPosterModel source(Source source) {
    onMutation();
    super.setSource(source);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_vertical_poster_preview;
  }

  @Override
  protected VerticalPosterModel.VerticalPosterHolder createNewHolder(ViewParent parent) {
    return new VerticalPosterModel.VerticalPosterHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, VerticalPosterModel.VerticalPosterHolder object,
      int position) {
    // Before binding, fails if the model changed after addTo; the position goes into the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(VerticalPosterModel.VerticalPosterHolder object, int position) {
    // This model has no bound listener, so this check only catches changes made during bind
    // itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first; addWithDebugValidation then records its state for the bind-time
    // checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Every attribute counts but the click reference and the tracker, which count only by being set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContentAreaVerticalPosterModel) || !super.equals(o)) return false;
    ContentAreaVerticalPosterModel that = (ContentAreaVerticalPosterModel) o;
    // Enums and primitives compare with ==, other fields with Objects.equals. For example, a null
    // uuid equals only another null uuid.
    return Objects.equals(getUuid(), that.getUuid())
        && getContentType() == that.getContentType()
        && Objects.equals(getTitle(), that.getTitle())
        && getPurchaseState() == that.getPurchaseState()
        && Objects.equals(paymentLabelData, that.paymentLabelData)
        && Objects.equals(getLabel(), that.getLabel())
        && Objects.equals(getSecondaryLabel(), that.getSecondaryLabel())
        && Objects.equals(getImageUrl(), that.getImageUrl())
        && Objects.equals(getPreviewUrl(), that.getPreviewUrl())
        && getProgress() == that.getProgress()
        && getPosition() == that.getPosition()
        && isDemo() == that.isDemo()
        && Objects.equals(getSource(), that.getSource())
        && (getOnClickLiveData() == null) == (that.getOnClickLiveData() == null)
        && (getRecommendationsStateTracker() == null) == (that.getRecommendationsStateTracker() == null);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, with the two references reduced to booleans so equal
    // models hash alike. A field added to one method and not the other would break that match.
    return Objects.hash(super.hashCode(), getUuid(), getContentType(), getTitle(), getPurchaseState(),
        paymentLabelData, getLabel(), getSecondaryLabel(), getImageUrl(), getPreviewUrl(), getProgress(),
        getPosition(), isDemo(), getSource(), getOnClickLiveData() != null,
        getRecommendationsStateTracker() != null);
  }

  @Override
  public String toString() {
    // Prints only a subset of fields. Purchase state, payment label, secondary label, preview URL,
    // progress, demo flag, source and the references are left out.
    return "ContentAreaVerticalPosterModel_{uuid=" + getUuid() + ", contentType=" + getContentType()
        + ", title=" + getTitle() + ", label=" + getLabel() + ", imageUrl=" + getImageUrl()
        + ", position=" + getPosition() + "}" + super.toString();
  }
}

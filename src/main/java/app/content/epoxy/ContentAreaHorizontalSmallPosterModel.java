package app.content.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData;
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyHolder;
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry;

import java.lang.ref.WeakReference;

import analytics.Source;

/**
 * Poster model whose setters each return this model, so calls can be chained. Equality and hash
 * cover the inherited poster fields and which listeners are set.
 */
public class ContentAreaHorizontalSmallPosterModel extends LabeledPosterModel implements x_2 {
    private F_2 onBindListener;
    private H_2 onUnbindListener;

    /**
     * The base unbind runs before the unbind listener, so the listener sees the holder after the
     * inherited cleanup. The listener is skipped when none is set.
     */
    @Override
    public void unbindBase(AssetEpoxyHolder assetEpoxyHolder) {
        super.unbindBase(assetEpoxyHolder);

        if (onUnbindListener != null) {
            onUnbindListener.a(this, assetEpoxyHolder);
        }
    }

    /**
     * Every field setter here calls D1() before changing state. A new setter of this kind should
     * keep that call first.
     */
    public ContentAreaHorizontalSmallPosterModel uuid(String uuid) {
        D1();
        super.setUuid(uuid);
        return this;
    }

    /**
     * Assigns the inherited field directly rather than through a super setter, unlike the other
     * setters here.
     */
    public ContentAreaHorizontalSmallPosterModel paymentLabelUiResponseData(PaymentLabelUiResponseData paymentLabelUiResponseData) {
        D1();
        this.paymentLabelUiResponseData = paymentLabelUiResponseData;
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel contentType(IxveTix.ContentType contentType) {
        D1();
        super.setContentType(contentType);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel provider(String provider) {
        D1();
        super.setProvider(provider);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel recommendationsStateTracker(ToggleCallbackRegistry recommendationsStateTracker) {
        D1();
        super.setRecommendationsStateTracker(recommendationsStateTracker);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel progress(int progress) {
        D1();
        super.setProgress(progress);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel title(String title) {
        D1();
        super.setTitle(title);
        return this;
    }

    /**
     * Unlike the field setters, id() does not call D1() first.
     */
    public ContentAreaHorizontalSmallPosterModel id(CharSequence key) {
        super.y1(key);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel imageUrl(String imageUrl) {
        D1();
        super.setImageUrl(imageUrl);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel purchaseState(IxveTix.PurchaseState purchaseState) {
        D1();
        super.setPurchaseState(purchaseState);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel isDemo(boolean isDemo) {
        D1();
        super.setDemo(isDemo);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel previewUrl(String previewUrl) {
        D1();
        super.setPreviewUrl(previewUrl);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel source(Source source) {
        D1();
        super.setSource(source);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel position(int position) {
        D1();
        super.setPosition(position);
        return this;
    }

    public ContentAreaHorizontalSmallPosterModel onClickLiveData(WeakReference onClickLiveData) {
        D1();
        super.setOnClickLiveData(onClickLiveData);
        return this;
    }

    /**
     * The view must be an AssetEpoxyHolder, which is the type R1 creates. Any other type fails the
     * cast with ClassCastException. The same holds for L, M1, G1 and H1.
     */
    @Override
    public void g1(t holder, Object viewToBind, int position) {
        onPreBind(holder, (AssetEpoxyHolder) viewToBind, position);
    }

    public void onPreBind(t holder, AssetEpoxyHolder viewToBind, int position) {
        N1("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Builds a new holder on every call; the parent is not used.
     */
    @Override
    protected AssetEpoxyHolder R1(ViewParent parent) {
        return new AssetEpoxyHolder();
    }

    @Override
    public void L(Object object, int position) {
        onBind((AssetEpoxyHolder) object, position);
    }

    /**
     * The bind listener runs before N1 gets the "changed during the bind call" message, so that
     * call comes after anything the listener does.
     */
    public void onBind(AssetEpoxyHolder object, int position) {
        if (onBindListener != null) {
            onBindListener.a(this, object, position);
        }
        N1("The model was changed during the bind call.", position);
    }

    @Override
    public void M1(Object object) {
        unbindBase((AssetEpoxyHolder) object);
    }

    @Override
    public void G1(float width, float height, int widthSpec, int heightSpec, Object view) {
        onVisibilityChanged(width, height, widthSpec, heightSpec, (AssetEpoxyHolder) view);
    }

    public void onVisibilityChanged(float width, float height, int widthSpec, int heightSpec, AssetEpoxyHolder view) {
        super.V1(width, height, widthSpec, heightSpec, view);
    }

    @Override
    public void H1(int position, Object view) {
        onVisibilityStateChanged(position, (AssetEpoxyHolder) view);
    }

    public void onVisibilityStateChanged(int position, AssetEpoxyHolder view) {
        super.W1(position, view);
    }

    @Override
    protected int q1() {
        // layout resource id
        return 2131558648;
    }

    @Override
    public void k1(l_2 modelCollector) {
        super.k1(modelCollector);
        l1(modelCollector);
    }

    @Override
    public String toString() {
        return "ContentAreaHorizontalSmallPosterModel_{" +
                "provider=" + getProvider() +
                ", purchaseState=" + getPurchaseState() +
                ", paymentLabelUiResponseData=" + paymentLabelUiResponseData +
                ", contentType=" + getContentType() +
                ", title=" + getTitle() +
                ", imageUrl=" + getImageUrl() +
                ", previewUrl=" + getPreviewUrl() +
                ", progress=" + getProgress() +
                ", recommendationsStateTracker=" + getRecommendationsStateTracker() +
                ", isDemo=" + isDemo() +
                ", source=" + getSource() +
                ", elementCount=" + getElementCount() +
                ", placeHolderBackground=" + getPlaceHolderBackground() +
                ", onClickLiveData=" + getOnClickLiveData() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" + super.toString();
    }

    /**
     * Overridden only to narrow the return type, so chained calls keep this class.
     */
    @Override
    public ContentAreaHorizontalSmallPosterModel x1(long id) {
        super.x1(id);
        return this;
    }

    /**
     * Listeners and the click LiveData count only by whether they are set. Two models holding
     * different listener instances still compare equal. getPlaceHolderBackground() appears in
     * toString but is not compared here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentAreaHorizontalSmallPosterModel)) return false;
        // Inherited state is compared first. A null o has already returned false at the instanceof
        // check, so the cast below cannot fail.
        if (!super.equals(o)) return false;

        ContentAreaHorizontalSmallPosterModel that = (ContentAreaHorizontalSmallPosterModel) o;

        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) {
            return false;
        }
        if (getPurchaseState() != null ? !getPurchaseState().equals(that.getPurchaseState()) : that.getPurchaseState() != null) {
            return false;
        }
        if (paymentLabelUiResponseData != null ? !paymentLabelUiResponseData.equals(that.paymentLabelUiResponseData) : that.paymentLabelUiResponseData != null) {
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

    /**
     * Mirrors equals term for term, so equal models hash alike. Listeners and the click LiveData
     * add 1 when set and 0 when null. A field added to equals must also be added here.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        // two further slots that always hash to 0
        result = 31 * 31 * result;
        result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
        result = 31 * result + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0);
        result = 31 * result + (paymentLabelUiResponseData != null ? paymentLabelUiResponseData.hashCode() : 0);
        result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
        // Ints such as progress and position are added as they are. Reordering terms changes the
        // hash values but not their agreement with equals.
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
}

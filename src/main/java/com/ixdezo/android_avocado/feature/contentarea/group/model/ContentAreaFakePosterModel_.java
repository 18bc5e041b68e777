/*
 * Extends a poster preview model for the Epoxy list library with content id, index, title,
 * subtitle, image URL, content type, analytics section, source and a weak click reference. Each
 * value is set through a chained setter whose name often differs from the base field it writes.
 * addTo records hashCode when the model is added, and both bind hooks compare against it, so
 * changing any hashed field after adding is reported. Bind, unbind and visibility callbacks
 * forward to optional listeners in a fixed order around the base model. equals, hashCode and
 * toString cover the same fields in the same order.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android_avocado.analytics.model.Source;

import java.lang.ref.WeakReference;

public class ContentAreaFakePosterModel_ extends ContentAreaFakePosterModel implements GeneratedModel<ContentAreaFakePosterModel.IxveTixHolderWithOnboarding>, ContentAreaFakePosterModelBuilder {
    /**
     * Optional callbacks that each hook null-checks via a local before calling; equality and
     * hashing use only whether each one is set.
     */
    private OnModelBoundListener<ContentAreaFakePosterModel_, ContentAreaFakePosterModel.IxveTixHolderWithOnboarding> boundListener;
    private OnModelUnboundListener<ContentAreaFakePosterModel_, ContentAreaFakePosterModel.IxveTixHolderWithOnboarding> unboundListener;
    private OnModelVisibilityStateChangedListener<ContentAreaFakePosterModel_, ContentAreaFakePosterModel.IxveTixHolderWithOnboarding> visibilityStateListener;
    private OnModelVisibilityChangedListener<ContentAreaFakePosterModel_, ContentAreaFakePosterModel.IxveTixHolderWithOnboarding> visibilityListener;

    /**
     * Returns a new nested holder on every call without using the parent.
     */
    @Override
    protected ContentAreaFakePosterModel.IxveTixHolderWithOnboarding createNewHolder(ViewParent parent) {
        return new ContentAreaFakePosterModel.IxveTixHolderWithOnboarding();
    }

    /**
     * The bound listener runs before the hash check, so hashed state changed inside the listener
     * fails with this message.
     */
    @Override
    public void handlePostBind(ContentAreaFakePosterModel.IxveTixHolderWithOnboarding ixveTixHolderWithOnboarding, int position) {
        OnModelBoundListener<ContentAreaFakePosterModel_, ContentAreaFakePosterModel.IxveTixHolderWithOnboarding> onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, ixveTixHolderWithOnboarding, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Compares hashCode with the value stored in addTo, so a call such as title() between adding
     * and binding is caught here.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ContentAreaFakePosterModel.IxveTixHolderWithOnboarding ixveTixHolderWithOnboarding, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Visibility figures go to the listener first and then unchanged to the base model.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContentAreaFakePosterModel.IxveTixHolderWithOnboarding ixveTixHolderWithOnboarding) {
        OnModelVisibilityChangedListener<ContentAreaFakePosterModel_, ContentAreaFakePosterModel.IxveTixHolderWithOnboarding> onModelVisibilityChangedListener = this.visibilityListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, ixveTixHolderWithOnboarding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, ixveTixHolderWithOnboarding);
    }

    /**
     * Listener first, then the base model with the same state value.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ContentAreaFakePosterModel.IxveTixHolderWithOnboarding ixveTixHolderWithOnboarding) {
        OnModelVisibilityStateChangedListener<ContentAreaFakePosterModel_, ContentAreaFakePosterModel.IxveTixHolderWithOnboarding> onModelVisibilityStateChangedListener = this.visibilityStateListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, ixveTixHolderWithOnboarding, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, ixveTixHolderWithOnboarding);
    }

    /**
     * Layout resource inflated when the model has no other layout set.
     */
    @Override
    protected int getDefaultLayout() {
        return com.kyivstar.tv.mobile.R.layout.item_fake_poster_preview;
    }

    /**
     * Overridden only to keep the concrete return type for chaining.
     */
    @Override
    public ContentAreaFakePosterModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * This CharSequence overload sets the model id, which the library hashes from the key; the
     * displayed string goes through title(String) instead.
     */
    public ContentAreaFakePosterModel_ setTitle(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Each state-changing setter calls onMutation() before writing its value.
     */
    public ContentAreaFakePosterModel_ contentType(IxveTix.ContentType contentType) {
        // onMutation precedes each write so a rejected change happens before the base field is
        // modified.
        onMutation();
        super.setContentType(contentType);
        return this;
    }

    /**
     * Writes the base index, which toString prints as position and which equals compares as an
     * int.
     */
    public ContentAreaFakePosterModel_ setPosition(int position) {
        onMutation();
        super.setIndex(position);
        return this;
    }

    /**
     * Writes the base content id, printed as uuid and compared by value.
     */
    public ContentAreaFakePosterModel_ setUuid(String uuid) {
        onMutation();
        super.setContentId(uuid);
        return this;
    }

    /**
     * Calls the base setTitle(String), not this class's setTitle(CharSequence) overload, so only
     * the title field changes.
     */
    public ContentAreaFakePosterModel_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    /**
     * Writes the base analytics section, which toString prints as provider.
     */
    public ContentAreaFakePosterModel_ setProvider(String provider) {
        onMutation();
        super.setAnalyticsSection(provider);
        return this;
    }

    /**
     * Assigns the inherited field directly; it is the last field checked in equals and the last
     * term added in hashCode.
     */
    public ContentAreaFakePosterModel_ setSource(Source source) {
        onMutation();
        this.source = source;
        return this;
    }

    public ContentAreaFakePosterModel_ imageUrl(String imageUrl) {
        onMutation();
        super.setImageUrl(imageUrl);
        return this;
    }

    /**
     * Stored as the base data reference; only its presence counts for equality and hashing, so
     * replacing one WeakReference with another is not seen as a change.
     */
    public ContentAreaFakePosterModel_ setOnClickLiveData(WeakReference weakReference) {
        onMutation();
        super.setDataReference(weakReference);
        return this;
    }

    public ContentAreaFakePosterModel_ subtitle(String subtitle) {
        onMutation();
        super.setSubtitle(subtitle);
        return this;
    }

    /**
     * The base model unbinds first, then the listener gets the holder.
     */
    @Override
    public void unbind(ContentAreaFakePosterModel.IxveTixHolderWithOnboarding ixveTixHolderWithOnboarding) {
        super.unbind(ixveTixHolderWithOnboarding);
        OnModelUnboundListener<ContentAreaFakePosterModel_, ContentAreaFakePosterModel.IxveTixHolderWithOnboarding> onModelUnboundListener = this.unboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, ixveTixHolderWithOnboarding);
        }
    }

    /**
     * Equal only for this same class when the base equals holds and the listeners and data
     * reference are present or absent alike. Content id, index, title, subtitle, image URL,
     * content type, analytics section and source must also match, with null matching only null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContentAreaFakePosterModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ContentAreaFakePosterModel_ contentAreaFakePosterModel_ = (ContentAreaFakePosterModel_) obj;
        if ((this.boundListener == null) != (contentAreaFakePosterModel_.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (contentAreaFakePosterModel_.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (contentAreaFakePosterModel_.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (contentAreaFakePosterModel_.visibilityListener == null)) {
            return false;
        }
        if (getContentId() == null ? contentAreaFakePosterModel_.getContentId() != null : !getContentId().equals(contentAreaFakePosterModel_.getContentId())) {
            return false;
        }
        if (getIndex() != contentAreaFakePosterModel_.getIndex()) {
            return false;
        }
        if (getTitle() == null ? contentAreaFakePosterModel_.getTitle() != null : !getTitle().equals(contentAreaFakePosterModel_.getTitle())) {
            return false;
        }
        if (getSubtitle() == null ? contentAreaFakePosterModel_.getSubtitle() != null : !getSubtitle().equals(contentAreaFakePosterModel_.getSubtitle())) {
            return false;
        }
        if (getImageUrl() == null ? contentAreaFakePosterModel_.getImageUrl() != null : !getImageUrl().equals(contentAreaFakePosterModel_.getImageUrl())) {
            return false;
        }
        if (getContentType() == null ? contentAreaFakePosterModel_.getContentType() != null : !getContentType().equals(contentAreaFakePosterModel_.getContentType())) {
            return false;
        }
        if (getAnalyticsSection() == null ? contentAreaFakePosterModel_.getAnalyticsSection() != null : !getAnalyticsSection().equals(contentAreaFakePosterModel_.getAnalyticsSection())) {
            return false;
        }
        if ((getDataReference() == null) != (contentAreaFakePosterModel_.getDataReference() == null)) {
            return false;
        }
        // Both sources null gives true, one null gives false, and otherwise Source.equals decides.
        Source source = this.source;
        Source source2 = contentAreaFakePosterModel_.source;
        if (source != null) {
            if (source.equals(source2)) {
                return true;
            }
        } else if (source2 == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, and int overflow wraps. The index is followed by
        // seven multiplications by 31, so any change to it shifts the hash and is caught by the
        // bind-time checks.
        int hashCode = ((((((((((((((((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31) + (getContentId() != null ? getContentId().hashCode() : 0)) * 31) + getIndex()) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getSubtitle() != null ? getSubtitle().hashCode() : 0)) * 31) + (getImageUrl() != null ? getImageUrl().hashCode() : 0)) * 31) + (getContentType() != null ? getContentType().hashCode() : 0)) * 31) + (getAnalyticsSection() != null ? getAnalyticsSection().hashCode() : 0)) * 31) + (getDataReference() != null ? 1 : 0)) * 31;
        Source source = this.source;
        return hashCode + (source != null ? source.hashCode() : 0);
    }

    /**
     * Adds to the controller, then records the hash the bind hooks compare against.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public String toString() {
        // Prints the setter-side names (uuid, position, provider, onClickLiveData) rather than the
        // base field names, then appends the base string.
        return "ContentAreaFakePosterModel_{uuid=" + getContentId() + ", position=" + getIndex() + ", title=" + getTitle() + ", subtitle=" + getSubtitle() + ", imageUrl=" + getImageUrl() + ", contentType=" + getContentType() + ", provider=" + getAnalyticsSection() + ", onClickLiveData=" + getDataReference() + ", source=" + this.source + "}" + super.toString();
    }
}

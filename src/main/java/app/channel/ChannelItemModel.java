/*
 * Epoxy model for a channel item whose data lives in ChannelModel. Fluent setters write through
 * ChannelModel's setters. Epoxy's bind, visibility and unbind callbacks are forwarded to
 * ChannelModel methods or wrapped by the optional bound and unbound listeners. After addTo puts
 * the model in an EpoxyController, handlePreBind and handlePostBind each run
 * validateStateHasNotChangedSinceAdded. That catches setters called between adding and binding, or
 * inside the bound listener.
 */
package app.channel;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.LivePreview;

import java.lang.ref.WeakReference;

/**
 * Each setter calls onMutation before writing any state, and new setters should keep that order. equals
 * and hashCode must cover the same fields, because model diffing relies on them.
 */
public class ChannelItemModel extends ChannelModel implements com.airbnb.epoxy.GeneratedModel<ChannelHolder> {
    /**
     * Called from bindHolder before the state check. equals and hashCode only look at whether it
     * is set, not at which listener it is.
     */
    private OnModelBoundListener<ChannelItemModel, ChannelHolder> boundListener;
    /**
     * Called from unbindChannel after ChannelModel has unbound the holder. Like boundListener,
     * only its presence counts in equals and hashCode.
     */
    private OnModelUnboundListener<ChannelItemModel, ChannelHolder> visibilityListener;

    public ChannelItemModel background(ColorDrawable background) {
        // onMutation is called before the field changes, and every setter below follows this pattern.
        onMutation();
        super.setBackground(background);
        return this;
    }

    /**
     * Writes the LivePreview through ChannelModel.setChannel, so getChannel, equals, hashCode and
     * toString's channel entry all read it back.
     */
    public ChannelItemModel setLivePreview(LivePreview channel) {
        onMutation();
        super.setChannel(channel);
        return this;
    }

    @Override
    protected ChannelHolder createNewHolder(ViewParent parent) {
        return new ChannelHolder();
    }

    /**
     * The bound listener runs before validateStateHasNotChangedSinceAdded, so any change the listener makes happens before that
     * call, which is made with a message about a change during bind.
     */
    public void bindHolder(ChannelHolder holder, int position) {
        // Reading the field into a local once means the null check and the call use the same
        // listener.
        OnModelBoundListener<ChannelItemModel, ChannelHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void onModelChangedAfterAdd(com.airbnb.epoxy.EpoxyViewHolder builder, ChannelHolder object, int position) {
        // No check of its own here. It passes validateStateHasNotChangedSinceAdded a message about a change between add and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Returns this so id can sit in a setter chain. Unlike the setters, it does not call
     * onMutation here.
     */
    @Override
    public ChannelItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float xVisibleRatio, float yVisibleRatio, int totalWidth, int totalHeight, ChannelHolder objectToBind) {
        // Forwards to bindWithScroll, which hands the same four values and holder to
        // ChannelModel's onVisibilityChanged.
        bindWithScroll(xVisibleRatio, yVisibleRatio, totalWidth, totalHeight, (ChannelHolder) objectToBind);
    }

    public ChannelItemModel setId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int position, ChannelHolder objectToBind) {
        bindWithPosition(position, (ChannelHolder) objectToBind);
    }

    /**
     * Writes ChannelModel's blocked-visible flag. isBlockedVisible is what equals, hashCode and
     * toString read back.
     */
    public ChannelItemModel setAnonymousAccess(boolean anonymousAccess) {
        onMutation();
        super.setBlockedVisible(anonymousAccess);
        return this;
    }

    public ChannelItemModel selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    /**
     * Stored through setListenerRef. equals compares it with equals, which for a plain
     * WeakReference is identity, so two models holding separate references to the same listener
     * compare unequal.
     */
    public ChannelItemModel setOnClickLiveData(WeakReference weakReference) {
        onMutation();
        super.setListenerRef(weakReference);
        return this;
    }

    /**
     * Calls ChannelModel's onVisibilityChanged through super. Calling this class's override
     * instead would call bindWithScroll again and recurse.
     */
    public void bindWithScroll(float x, float y, int width, int height, ChannelHolder holder) {
        super.onVisibilityChanged(x, y, width, height, holder);
    }

    @Override
    public void handlePostBind(ChannelHolder object, int position) {
        bindHolder((ChannelHolder) object, position);
    }

    /**
     * Goes through super for the same reason as bindWithScroll: this class's
     * onVisibilityStateChanged calls back into here.
     */
    public void bindWithPosition(int position, ChannelHolder holder) {
        super.onVisibilityStateChanged(position, holder);
    }

    @Override
    public void unbind(ChannelHolder object) {
        unbindChannel((ChannelHolder) object);
    }

    /**
     * Progress is a float here. equals compares it with Float.compare, so 0.0f and -0.0f are
     * unequal there, though both add 0 to hashCode.
     */
    public ChannelItemModel progress(float progress) {
        onMutation();
        super.setProgress(progress);
        return this;
    }

    public ChannelItemModel purchaseState(IxveTix.PurchaseState purchaseState) {
        onMutation();
        super.setPurchaseState(purchaseState);
        return this;
    }

    /**
     * Writes ChannelModel's dimmed flag, read back through isDimmed.
     */
    public ChannelItemModel setFavoritesEnabled(boolean favoritesEnabled) {
        onMutation();
        super.setDimmed(favoritesEnabled);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also admits subclasses. super.equals then checks the fields kept in
        // ChannelModel before this class's own checks.
        if (!(o instanceof ChannelItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChannelItemModel that = (ChannelItemModel) o;
        // Listeners count only by presence, so two models with different non-null bound listeners
        // can still compare equal.
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (getListenerRef() == null ? that.getListenerRef() != null : !getListenerRef().equals(that.getListenerRef())) {
            return false;
        }
        if (getChannel() == null ? that.getChannel() != null : !getChannel().equals(that.getChannel())) {
            return false;
        }
        if (getBackground() == null ? that.getBackground() != null : !getBackground().equals(that.getBackground())) {
            return false;
        }
        if (getPurchaseState() == null ? that.getPurchaseState() != null : !getPurchaseState().equals(that.getPurchaseState())) {
            return false;
        }
        // The primitive fields are compared last. Position is compared too, although no setter in
        // this class writes it.
        if (getPosition() != that.getPosition() || isSelected() != that.isSelected() || Float.compare(that.getProgress(), getProgress()) != 0 || isBlockedVisible() != that.isBlockedVisible() || isDimmed() != that.isDimmed()) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder builder, ChannelHolder object, int position) {
        onModelChangedAfterAdd(builder, (ChannelHolder) object, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each field folds in as result*31 + fieldHash, in the same order as equals. The step
        // before listenerRef multiplies by 29791, which is 31*31*31. Worked: progress 0.5f adds
        // Float.floatToIntBits(0.5f) = 1056964608 before the next *31, while a progress of 0 adds
        // 0.
        return (((((((((((((((((((((result * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 29791) + (getListenerRef() != null ? getListenerRef().hashCode() : 0)) * 31) + (getChannel() != null ? getChannel().hashCode() : 0)) * 31) + (getBackground() != null ? getBackground().hashCode() : 0)) * 31) + (getPurchaseState() != null ? getPurchaseState().hashCode() : 0)) * 31) + getPosition()) * 31) + (isSelected() ? 1 : 0)) * 31) + (getProgress() != 0.0f ? Float.floatToIntBits(getProgress()) : 0)) * 31) + (isBlockedVisible() ? 1 : 0)) * 31) + (isDimmed() ? 1 : 0);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController holder) {
        // super.addTo runs first, then addWithDebugValidation. The validate calls in handlePreBind
        // and bindHolder check against the model's state as it was when added.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    protected int getDefaultLayout() {
        return 2131558622;
    }

    @Override
    public String toString() {
        // ChannelModel's own toString is appended after the closing brace.
        return "ChannelItemModel_{onClickLiveData=" + getListenerRef() + ", channel=" + getChannel() + ", background=" + getBackground() + ", purchaseState=" + getPurchaseState() + ", promoPrice=" + getPosition() + ", selected=" + isSelected() + ", progress=" + getProgress() + ", isAnonymousAccess=" + isBlockedVisible() + ", isFavoritesEnabled=" + isDimmed() + "}" + super.toString();
    }

    @Override
    public void unbindChannel(ChannelHolder holder) {
        // ChannelModel releases the holder first, so the unbound listener sees a holder that has
        // already been unbound.
        super.unbindChannel(holder);
        OnModelUnboundListener<ChannelItemModel, ChannelHolder> listener = this.visibilityListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }
}

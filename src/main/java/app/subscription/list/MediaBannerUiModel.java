package app.subscription.list;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;

import java.lang.ref.WeakReference;

import app.banner.mobile.PromoBannerController;

/**
 * Epoxy model for the media player banner. Data setters call D1() before writing and return this
 * for chaining.
 */
public class MediaBannerUiModel extends MediaPlayerBannerModel implements x_2, MediaBannerBuilder {
    private F_2 onBoundListener;
    private H_2 onUnboundListener;

    @Override
    public MediaBannerUiModel x1(long id) {
        super.x1(id);
        return this;
    }

    @Override
    public MediaBannerUiModel setMediaPlayerBannerManager(PromoBannerController mediaPlayerBannerManager) {
        D1();
        // Assigned directly, with no copy. Only its null-ness is compared or hashed.
        this.mediaPlayerBannerManager = mediaPlayerBannerManager;
        return this;
    }

    @Override
    public MediaBannerUiModel onClickLiveData(WeakReference onClickLiveData) {
        D1();
        super.setOnClickLiveData(onClickLiveData);
        return this;
    }

    /**
     * Reached through M1. X1 on the parent runs first, then the unbound listener when one is set.
     */
    public void unbind(TextViewHolderBanner holder) {
        super.X1(holder);
        if (onUnboundListener != null) {
            onUnboundListener.a(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MediaBannerUiModel)) return false;
        if (!super.equals(o)) return false;
        MediaBannerUiModel that = (MediaBannerUiModel) o;
            if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
            if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
            if ((mediaPlayerBannerManager == null) != (that.mediaPlayerBannerManager == null)) {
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
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        // two always-zero slots precede this field, hence 31^3
        result = 31 * 31 * 31 * result + (mediaPlayerBannerManager != null ? 1 : 0);
        result = 31 * result + (getOnClickLiveData() != null ? 1 : 0);
        result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getTracker() != null ? getTracker().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MediaBannerUiModel_{" +
                "mediaPlayerBannerManager=" + mediaPlayerBannerManager +
                ", onClickLiveData=" + getOnClickLiveData() +
                ", uuid=" + getUuid() +
                ", position=" + getPosition() +
                ", tracker=" + getTracker() +
                "}" + super.toString();
    }

    @Override
    public void G1(float width, float height, int widthSpec, int heightSpec, Object object) {
        onVisibilityChanged(width, height, widthSpec, heightSpec, (TextViewHolderBanner) object);
    }

    public void onVisibilityChanged(float width, float height, int widthSpec, int heightSpec, TextViewHolderBanner holder) {
        super.V1(width, height, widthSpec, heightSpec, holder);
    }


    @Override
    public void L(Object object1, int positionDelta) {
        // positionDelta is passed on unchanged as the bind position.
        handlePostBind((TextViewHolderBanner) object1, positionDelta);
    }

    /**
     * The bound listener, if set, runs before N1 gets the during-bind message and position.
     */
    public void handlePostBind(TextViewHolderBanner holder, int position) {
        if (onBoundListener != null) {
            onBoundListener.a(this, holder, position);
        }
        N1("The model was changed during the bind call.", position);
    }

    @Override
    public void H1(int positionDelta, Object object1) {
        onVisibilityStateChanged(positionDelta, (TextViewHolderBanner) object1);
    }

    public void onVisibilityStateChanged(int positionDelta, TextViewHolderBanner holder) {
        super.W1(positionDelta, holder);
    }

    @Override
    public void M1(Object object) {
        unbind((TextViewHolderBanner) object);
    }

    @Override
    public void k1(l_2 holder) {
        super.k1(holder);
        l1(holder);
    }

    @Override
    public void g1(t epoxyHolder, Object object, int position) {
        rejectEarlyBind(epoxyHolder, (TextViewHolderBanner) object, position);
    }

    /**
     * Only the position is passed to N1. The holder arguments are ignored.
     */
    public void rejectEarlyBind(t epoxyHolder, TextViewHolderBanner object, int position) {
        N1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected TextViewHolderBanner R1(ViewParent parent) {
        return new TextViewHolderBanner();
    }

    @Override
    protected int q1() {
        return 2131558824;
    }

    @Override
    public MediaBannerUiModel id(CharSequence id) {
        super.y1(id);
        return this;
    }
}

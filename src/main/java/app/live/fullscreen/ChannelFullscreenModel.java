package app.live.fullscreen;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;
import com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.ChannelFullscreenPreviewController;

import java.lang.ref.WeakReference;

/**
 * Epoxy model for the fullscreen channel preview. Data setters call D1() before writing and return
 * this for chaining.
 */
public class ChannelFullscreenModel extends FullscreenPreviewModel implements x_2, ChannelFullscreenModelBuilder {
    private F_2 onBoundListener;
    private H_2 onUnboundListener;

    @Override
    public ChannelFullscreenModel x1(long id) {
        super.x1(id);
        return this;
    }

    @Override
    public ChannelFullscreenModel setCurrentChannelIndex(int currentChannelIndex) {
        D1();
        super.setScrollPosition(currentChannelIndex);
        return this;
    }

    @Override
    public ChannelFullscreenModel id(CharSequence id) {
        super.y1(id);
        return this;
    }

    @Override
    public ChannelFullscreenModel setHasEmptyPlaceholder(boolean hasEmptyPlaceholder) {
        D1();
        super.setFavoritesVisible(hasEmptyPlaceholder);
        return this;
    }

    @Override
    public ChannelFullscreenModel setOnClickLiveData(WeakReference onClickLiveData) {
        D1();
        super.setWeakFavoriteEvents(onClickLiveData);
        return this;
    }

    @Override
    public ChannelFullscreenModel title(String title) {
        D1();
        super.setTitle(title);
        return this;
    }

    @Override
    public ChannelFullscreenModel setController(ChannelFullscreenPreviewController controller) {
        D1();
        this.controller = controller;
        return this;
    }

    @Override
    public void unbind(FullscreenPreviewHolder holder) {
        super.unbind(holder);
        if (onUnboundListener != null) {
            onUnboundListener.a(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelFullscreenModel)) return false;
        if (!super.equals(o)) return false;
        ChannelFullscreenModel that = (ChannelFullscreenModel) o;
            if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
            if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (isFavoritesVisible() != that.isFavoritesVisible()) {
            return false;
        }
            if ((getWeakFavoriteEvents() == null) != (that.getWeakFavoriteEvents() == null)) {
            return false;
        }
            if ((controller == null) != (that.controller == null)) {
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
        result = 31 * 31 * 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (isFavoritesVisible() ? 1 : 0);
        result = 31 * result + (getWeakFavoriteEvents() != null ? 1 : 0);
        result = 31 * result + (controller == null ? 0 : 1);
        return result;
    }

    @Override
    protected FullscreenPreviewHolder R1(ViewParent parent) {
        return new FullscreenPreviewHolder();
    }

    @Override
    public void M1(Object object) {
        // Casts to FullscreenPreviewHolder, so any other holder type throws ClassCastException.
        unbind((FullscreenPreviewHolder) object);
    }

    @Override
    public void H1(int position, Object object) {
        onVisibilityStateChanged(position, (FullscreenPreviewHolder) object);
    }

    @Override
    public void G1(float width, float height, int widthSpec, int heightSpec, Object object) {
        onVisibilityChanged(width, height, widthSpec, heightSpec, (FullscreenPreviewHolder) object);
    }

    @Override
    public void L(Object object, int position) {
        handlePostBind((FullscreenPreviewHolder) object, position);
    }

    public void handlePostBind(FullscreenPreviewHolder holder, int position) {
        // The bound listener, if set, runs before N1 gets the during-bind message and position.
        if (onBoundListener != null) {
            onBoundListener.a(this, holder, position);
        }
        N1("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "ChannelFullscreenModel_{" +
                "title=" + getTitle() +
                ", hasEmptyPlaceholder=" + isFavoritesVisible() +
                ", onClickLiveData=" + getWeakFavoriteEvents() +
                ", controller=" + controller +
                ", currentChannelIndex=" + getScrollPosition() +
                "}" + super.toString();
    }

    @Override
    public void g1(t epoxyHolder, Object object, int position) {
        rejectEarlyBind(epoxyHolder, (FullscreenPreviewHolder) object, position);
    }

    /**
     * Only the position is used here. The holder arguments are ignored.
     */
    public void rejectEarlyBind(t epoxyHolder, FullscreenPreviewHolder object, int position) {
        N1("The model was changed between being added to the controller and being bound.", position);
    }

    public void onVisibilityChanged(float width, float height, int widthSpec, int heightSpec, FullscreenPreviewHolder holder) {
        super.V1(width, height, widthSpec, heightSpec, holder);
    }

    public void onVisibilityStateChanged(int position, FullscreenPreviewHolder holder) {
        super.W1(position, holder);
    }

    @Override
    public void k1(l_2 holder) {
        super.k1(holder);
        l1(holder);
    }

    @Override
    protected int q1() {
        return 2131558527;
    }
}

/*
 * Represents one Epoxy list item that inflates the single-square banner layout into a
 * ContentAreaCardHolder, built on BaseSingleBannerModel, with a data list, a weak click reference
 * and inherited uuid, position and tracker values. The controller adds it through addTo, which
 * also takes the debug baseline. Each bind checks the state twice, in handlePreBind and after the
 * listener in handleBind. setData and setOnClickLiveData call onMutation before writing, so
 * mutating an added model can be caught. equals and hashCode cover the same fields, and that is
 * what Epoxy's diff relies on.
 */
package app.contentarea;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.lang.ref.WeakReference;
import java.util.List;
import com.ixdezo.android_avocado.R;

public class AreaSingleSquareBannerModel extends BaseSingleBannerModel implements GeneratedModel<ContentAreaCardModel.ContentAreaCardHolder> {
    /**
     * Optional listeners. Only whether each is null enters equals and hashCode, so two models with
     * different listeners still compare equal.
     */
    private OnModelBoundListener boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener unboundListener;

    /**
     * The order matters: the model must be in the controller before addWithDebugValidation records
     * its controller and current hashCode for the later mutation and bind checks.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected ContentAreaCardModel.ContentAreaCardHolder createNewHolder(ViewParent parent) {
        return new ContentAreaCardModel.ContentAreaCardHolder();
    }

    /**
     * Checks identity, then type, then superclass state, then the fields here. data is compared
     * with List.equals, so equal elements in the same order match and two nulls match.
     * onClickLiveData counts only as present or absent, uuid and tracker use null-aware equals,
     * and position must be the same int.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AreaSingleSquareBannerModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AreaSingleSquareBannerModel areaSingleSquareBannerModel = (AreaSingleSquareBannerModel) obj;
        if ((this.boundListener == null) != (areaSingleSquareBannerModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (areaSingleSquareBannerModel.unboundListener == null)) {
            return false;
        }
        List list = this.data;
        if (list == null ? areaSingleSquareBannerModel.data != null : !list.equals(areaSingleSquareBannerModel.data)) {
            return false;
        }
        if ((getOnClickLiveData() == null) != (areaSingleSquareBannerModel.getOnClickLiveData() == null)) {
            return false;
        }
        if (getUuid() == null ? areaSingleSquareBannerModel.getUuid() != null : !getUuid().equals(areaSingleSquareBannerModel.getUuid())) {
            return false;
        }
        if (getPosition() != areaSingleSquareBannerModel.getPosition()) {
            return false;
        }
        return getTracker() == null ? areaSingleSquareBannerModel.getTracker() == null : getTracker().equals(areaSingleSquareBannerModel.getTracker());
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_area_single_square_banner;
    }

    /**
     * Uses the same fields as equals, with the listeners and the click reference contributing 1 or
     * 0. 29791 is 31 cubed. With super.hashCode() 0, no listeners, an empty data list (hash 1), a
     * click reference set, no uuid, position 3 and no tracker, the steps are 0, 31, 32*31 = 992,
     * 992*31 = 30752, (30752+3)*31 = 953405, plus 0.
     */
    @Override
    public int hashCode() {
        int onClickFlag = 1;
        int hashCode = ((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener == null ? 0 : 1)) * 29791;
        List list = this.data;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        if (getOnClickLiveData() == null) {
            onClickFlag = 0;
        }
        return ((((((hashCode2 + onClickFlag) * 31) + (getUuid() != null ? getUuid().hashCode() : 0)) * 31) + getPosition()) * 31) + (getTracker() != null ? getTracker().hashCode() : 0);
    }

    /**
     * super.unbindHolder runs before the unbound listener, so the listener runs last.
     */
    @Override
    public void unbindHolder(ContentAreaCardModel.ContentAreaCardHolder contentAreaCardHolder) {
        super.unbindHolder(contentAreaCardHolder);
        com.airbnb.epoxy.OnModelUnboundListener listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, contentAreaCardHolder);
        }
    }

    @Override
    public void handlePostBind(ContentAreaCardModel.ContentAreaCardHolder holder, int position) {
        handleBind((ContentAreaCardModel.ContentAreaCardHolder) holder, position);
    }

    /**
     * The holder arguments are passed on but ignored. Only the position reaches the check against
     * the addTo baseline.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ContentAreaCardModel.ContentAreaCardHolder holder, int position) {
        validateStateHasNotChangedSinceAdded(viewHolder, (ContentAreaCardModel.ContentAreaCardHolder) holder, position);
    }

    @Override
    public void unbind(ContentAreaCardModel.ContentAreaCardHolder holder) {
        unbindHolder((ContentAreaCardModel.ContentAreaCardHolder) holder);
    }

    public void validateStateHasNotChangedSinceAdded(EpoxyViewHolder viewHolder, ContentAreaCardModel.ContentAreaCardHolder contentAreaCardHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AreaSingleSquareBannerModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Hands the numbers to id(Number...) and returns this for chaining.
     */
    public AreaSingleSquareBannerModel setSpanSizeOverride(Number... numbers) {
        super.id(numbers);
        return this;
    }

    /**
     * equals and hashCode see only whether getOnClickLiveData is null, so replacing one set
     * reference with another does not make the model differ.
     */
    public AreaSingleSquareBannerModel setOnClickLiveData(WeakReference onClickLiveData) {
        // onMutation runs before the reference changes. id and setSpanSizeOverride never call it.
        onMutation();
        super.setOnClickLiveDataReference(onClickLiveData);
        return this;
    }

    /**
     * onMutation is called before the assignment so that a change to an already-added model can be
     * reported. The list itself is stored, not copied, so its later contents decide equals and
     * hashCode.
     */
    public AreaSingleSquareBannerModel setData(List data) {
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "AreaSingleSquareBannerModel_{data=" + this.data + ", onClickLiveData=" + getOnClickLiveData() + ", uuid=" + getUuid() + ", position=" + getPosition() + ", tracker=" + getTracker() + "}" + super.toString();
    }

    public void handleBind(ContentAreaCardModel.ContentAreaCardHolder contentAreaCardHolder, int position) {
        OnModelBoundListener listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, contentAreaCardHolder, position);
        }
        // This call comes after the listener, so validateStateHasNotChangedSinceAdded gets the "changed during the bind call"
        // message only once the listener has run.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Must stay a super call, because onVisibilityChanged forwards here and a plain call would
     * recurse without end. The state-change pair below follows the same pattern.
     */
    public void handleVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContentAreaCardModel.ContentAreaCardHolder contentAreaCardHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, contentAreaCardHolder);
    }

    public void handleVisibilityStateChanged(int visibilityState, ContentAreaCardModel.ContentAreaCardHolder contentAreaCardHolder) {
        super.onVisibilityStateChanged(visibilityState, contentAreaCardHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContentAreaCardModel.ContentAreaCardHolder holder) {
        handleVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ContentAreaCardModel.ContentAreaCardHolder) holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ContentAreaCardModel.ContentAreaCardHolder holder) {
        handleVisibilityStateChanged(visibilityState, (ContentAreaCardModel.ContentAreaCardHolder) holder);
    }
}

/*
 * Represents one Epoxy list item for the triple-right banner layout, extending
 * ThreeItemMirroredModel and binding a ThreeItemMirroredHolder, with a data list, a weak click
 * reference and inherited uuid, position and tracker values. addTo places it in a controller and
 * stores a debug baseline. A bind then passes through handlePreBind, which checks that baseline,
 * and handleBind, which runs the bound listener and checks again. setData and setOnClickLiveData
 * call onMutation before writing. equals and hashCode share one set of field rules, which Epoxy's
 * diff uses to decide whether to rebind.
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

public class AreaTripleRightBannerModel extends ThreeItemMirroredModel implements GeneratedModel<ThreeItemMirroredModel.ThreeItemMirroredHolder> {
    /**
     * Presence of each listener, not its identity, is what equals and hashCode compare.
     */
    private OnModelBoundListener boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener unboundListener;

    /**
     * super.addTo must run before addWithDebugValidation, which records the controller and the
     * current hashCode that the onMutation and validation checks compare against.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected ThreeItemMirroredModel.ThreeItemMirroredHolder createNewHolder(ViewParent parent) {
        return new ThreeItemMirroredModel.ThreeItemMirroredHolder();
    }

    /**
     * Checks move from identity and type to superclass state and then each field. data uses
     * List.equals, so distinct lists with equal elements in the same order match and two nulls
     * match. onClickLiveData is compared only by presence, uuid and tracker by null-aware equals,
     * and position as an int.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AreaTripleRightBannerModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AreaTripleRightBannerModel areaTripleRightBannerModel = (AreaTripleRightBannerModel) obj;
        if ((this.boundListener == null) != (areaTripleRightBannerModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (areaTripleRightBannerModel.unboundListener == null)) {
            return false;
        }
        List list = this.data;
        if (list == null ? areaTripleRightBannerModel.data != null : !list.equals(areaTripleRightBannerModel.data)) {
            return false;
        }
        if ((getOnClickLiveData() == null) != (areaTripleRightBannerModel.getOnClickLiveData() == null)) {
            return false;
        }
        if (getUuid() == null ? areaTripleRightBannerModel.getUuid() != null : !getUuid().equals(areaTripleRightBannerModel.getUuid())) {
            return false;
        }
        if (getPosition() != areaTripleRightBannerModel.getPosition()) {
            return false;
        }
        return getTracker() == null ? areaTripleRightBannerModel.getTracker() == null : getTracker().equals(areaTripleRightBannerModel.getTracker());
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_area_triple_right_banner;
    }

    /**
     * Each field is folded in with a factor of 31, following equals. The listeners and the click
     * reference add 1 when present and 0 when absent, and 29791 equals 31*31*31, three factor
     * steps that add nothing. With no listeners and super.hashCode() 1, the first part is 961
     * times 29791 = 28629151, and the following multiplications overflow int and wrap.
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
     * The unbound listener is notified after super.unbindHolder has returned.
     */
    @Override
    public void unbindHolder(ThreeItemMirroredModel.ThreeItemMirroredHolder threeItemMirroredHolder) {
        super.unbindHolder(threeItemMirroredHolder);
        com.airbnb.epoxy.OnModelUnboundListener listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, threeItemMirroredHolder);
        }
    }

    @Override
    public void handlePostBind(ThreeItemMirroredModel.ThreeItemMirroredHolder holder, int position) {
        handleBind((ThreeItemMirroredModel.ThreeItemMirroredHolder) holder, position);
    }

    /**
     * The holder arguments are ignored. The position is used only in the error if the state no
     * longer matches the addTo baseline.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ThreeItemMirroredModel.ThreeItemMirroredHolder holder, int position) {
        validateStateHasNotChangedSinceAdded(viewHolder, (ThreeItemMirroredModel.ThreeItemMirroredHolder) holder, position);
    }

    @Override
    public void unbind(ThreeItemMirroredModel.ThreeItemMirroredHolder holder) {
        unbindHolder((ThreeItemMirroredModel.ThreeItemMirroredHolder) holder);
    }

    public void validateStateHasNotChangedSinceAdded(EpoxyViewHolder viewHolder, ThreeItemMirroredModel.ThreeItemMirroredHolder threeItemMirroredHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AreaTripleRightBannerModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The numbers reach only id(Number...), and the model stores nothing else from them.
     */
    public AreaTripleRightBannerModel setSpanSizeOverride(Number... numbers) {
        super.id(numbers);
        return this;
    }

    /**
     * Equality sees only whether a reference is set, so swapping one set reference for another
     * does not count as a change.
     */
    public AreaTripleRightBannerModel setOnClickLiveData(WeakReference onClickLiveData) {
        // onMutation runs before the reference changes. id and setSpanSizeOverride never call it.
        onMutation();
        super.setOnClickLiveDataReference(onClickLiveData);
        return this;
    }

    /**
     * onMutation precedes the write so that a change to an already-added model can be caught. The
     * list is not copied, so the caller's later edits to it affect equals and hashCode.
     */
    public AreaTripleRightBannerModel setData(List data) {
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "AreaTripleRightBannerModel_{data=" + this.data + ", onClickLiveData=" + getOnClickLiveData() + ", uuid=" + getUuid() + ", position=" + getPosition() + ", tracker=" + getTracker() + "}" + super.toString();
    }

    public void handleBind(ThreeItemMirroredModel.ThreeItemMirroredHolder threeItemMirroredHolder, int position) {
        OnModelBoundListener listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, threeItemMirroredHolder, position);
        }
        // This call comes after the listener, so validateStateHasNotChangedSinceAdded gets the "changed during the bind call"
        // message only once the listener has run.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Must call super: onVisibilityChanged forwards here, and without super the two methods would
     * recurse until the stack overflows. The state-change pair keeps the same rule.
     */
    public void handleVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ThreeItemMirroredModel.ThreeItemMirroredHolder threeItemMirroredHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, threeItemMirroredHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ThreeItemMirroredModel.ThreeItemMirroredHolder holder) {
        handleVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ThreeItemMirroredModel.ThreeItemMirroredHolder) holder);
    }

    public void handleVisibilityStateChanged(int visibilityState, ThreeItemMirroredModel.ThreeItemMirroredHolder threeItemMirroredHolder) {
        super.onVisibilityStateChanged(visibilityState, threeItemMirroredHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ThreeItemMirroredModel.ThreeItemMirroredHolder holder) {
        handleVisibilityStateChanged(visibilityState, (ThreeItemMirroredModel.ThreeItemMirroredHolder) holder);
    }
}

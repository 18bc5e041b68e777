/*
 * Represents one Epoxy list item for the triple-left banner layout, built on
 * ThreeItemCarouselModel and bound to a ThreeItemHolder, holding a data list, a weak click
 * reference and inherited uuid, position and tracker values. addTo registers it with a controller
 * and records the debug baseline. handlePreBind and handleBind compare the model against that
 * baseline before and after the bound listener runs. Setters that change state call onMutation
 * first, and equals and hashCode, which follow the same field rules, decide whether Epoxy's diff
 * treats two models as the same.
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

public class AreaTripleLeftBannerModel extends ThreeItemCarouselModel implements GeneratedModel<ThreeItemCarouselModel.ThreeItemHolder> {
    /**
     * Listeners reached from handleBind and unbindHolder. In equality and hashing only their
     * presence counts, not their identity.
     */
    private OnModelBoundListener boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener unboundListener;

    /**
     * super.addTo adds the model first. addWithDebugValidation then keeps the controller and
     * current hashCode that the onMutation and validation checks compare with.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected ThreeItemCarouselModel.ThreeItemHolder createNewHolder(ViewParent parent) {
        return new ThreeItemCarouselModel.ThreeItemHolder();
    }

    /**
     * Identity, type and superclass state are checked before the fields here. data matches by
     * List.equals, element by element in order, and also when both sides are null. onClickLiveData
     * matches on presence only, uuid and tracker use null-aware equals, and position is an int
     * comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AreaTripleLeftBannerModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AreaTripleLeftBannerModel areaTripleLeftBannerModel = (AreaTripleLeftBannerModel) obj;
        if ((this.boundListener == null) != (areaTripleLeftBannerModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (areaTripleLeftBannerModel.unboundListener == null)) {
            return false;
        }
        List list = this.data;
        if (list == null ? areaTripleLeftBannerModel.data != null : !list.equals(areaTripleLeftBannerModel.data)) {
            return false;
        }
        if ((getOnClickLiveData() == null) != (areaTripleLeftBannerModel.getOnClickLiveData() == null)) {
            return false;
        }
        if (getUuid() == null ? areaTripleLeftBannerModel.getUuid() != null : !getUuid().equals(areaTripleLeftBannerModel.getUuid())) {
            return false;
        }
        if (getPosition() != areaTripleLeftBannerModel.getPosition()) {
            return false;
        }
        return getTracker() == null ? areaTripleLeftBannerModel.getTracker() == null : getTracker().equals(areaTripleLeftBannerModel.getTracker());
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_area_triple_left_banner;
    }

    /**
     * Each field is folded in with a factor of 31, in the same order equals checks them. Listeners
     * and onClickLiveData add only 1 or 0, and 29791 is 31 cubed. With super.hashCode() 2, a bound
     * listener set and no unbound listener, (2*31+1)*31+0 = 1953, and 1953 times 29791 = 58181823,
     * before the remaining steps wrap past the int range.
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
     * The unbound listener runs only after the superclass has finished its unbind.
     */
    @Override
    public void unbindHolder(ThreeItemCarouselModel.ThreeItemHolder threeItemHolder) {
        super.unbindHolder(threeItemHolder);
        com.airbnb.epoxy.OnModelUnboundListener listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, threeItemHolder);
        }
    }

    @Override
    public void handlePostBind(ThreeItemCarouselModel.ThreeItemHolder holder, int position) {
        handleBind((ThreeItemCarouselModel.ThreeItemHolder) holder, position);
    }

    /**
     * Only the position is used, to report a state that no longer matches the baseline recorded at
     * addTo.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ThreeItemCarouselModel.ThreeItemHolder holder, int position) {
        validateStateHasNotChangedSinceAdded(viewHolder, (ThreeItemCarouselModel.ThreeItemHolder) holder, position);
    }

    @Override
    public void unbind(ThreeItemCarouselModel.ThreeItemHolder holder) {
        unbindHolder((ThreeItemCarouselModel.ThreeItemHolder) holder);
    }

    public void validateStateHasNotChangedSinceAdded(EpoxyViewHolder viewHolder, ThreeItemCarouselModel.ThreeItemHolder threeItemHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AreaTripleLeftBannerModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Forwards the numbers to id(Number...), with no other effect on the model.
     */
    public AreaTripleLeftBannerModel setSpanSizeOverride(Number... numbers) {
        super.id(numbers);
        return this;
    }

    /**
     * The reference enters equals and hashCode only as null or non-null, so replacing it with
     * another non-null reference leaves the model equal.
     */
    public AreaTripleLeftBannerModel setOnClickLiveData(WeakReference onClickLiveData) {
        // onMutation runs before the reference changes. id and setSpanSizeOverride never call it.
        onMutation();
        super.setOnClickLiveDataReference(onClickLiveData);
        return this;
    }

    /**
     * onMutation runs first so that a model already added can be flagged before data changes. The
     * caller's list is kept as is, not copied, so editing it later alters equals and hashCode.
     */
    public AreaTripleLeftBannerModel setData(List data) {
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "AreaTripleLeftBannerModel_{data=" + this.data + ", onClickLiveData=" + getOnClickLiveData() + ", uuid=" + getUuid() + ", position=" + getPosition() + ", tracker=" + getTracker() + "}" + super.toString();
    }

    public void handleBind(ThreeItemCarouselModel.ThreeItemHolder threeItemHolder, int position) {
        OnModelBoundListener listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, threeItemHolder, position);
        }
        // This call comes after the listener, so validateStateHasNotChangedSinceAdded gets the "changed during the bind call"
        // message only once the listener has run.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The super call is required: onVisibilityChanged forwards here, so calling it without super
     * would loop until the stack overflows. handleVisibilityStateChanged depends on the same rule.
     */
    public void handleVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ThreeItemCarouselModel.ThreeItemHolder threeItemHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, threeItemHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ThreeItemCarouselModel.ThreeItemHolder holder) {
        handleVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ThreeItemCarouselModel.ThreeItemHolder) holder);
    }

    public void handleVisibilityStateChanged(int visibilityState, ThreeItemCarouselModel.ThreeItemHolder threeItemHolder) {
        super.onVisibilityStateChanged(visibilityState, threeItemHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ThreeItemCarouselModel.ThreeItemHolder holder) {
        handleVisibilityStateChanged(visibilityState, (ThreeItemCarouselModel.ThreeItemHolder) holder);
    }
}

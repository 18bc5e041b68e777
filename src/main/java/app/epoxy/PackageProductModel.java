/*
 * Epoxy model that shows one image URL in an AssetLogoHolder built from the item_asset_logo
 * layout. Each overridden Epoxy hook (visibility, pre-bind, post-bind, unbind) forwards to a
 * public helper. That helper either calls the superclass or runs the optional bound or unbound
 * listener. The model is validated twice during binding, once at pre-bind and once at post-bind,
 * to catch changes made since it was added to a controller. equals and hashCode combine the
 * superclass state, whether each listener is present, and the image URL, so the model's identity
 * tracks those three things.
 */
package app.epoxy;

import android.view.ViewParent;

import com.ixdezo.android_avocado.R;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class PackageProductModel extends ImageEpoxyModel implements GeneratedModel<AssetLogoHolder> {
    /**
     * Only whether this is null matters to equals and hashCode; the listener's identity does not.
     */
    private OnModelBoundListener  bindListener;
    private OnModelUnboundListener unbindListener;

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AssetLogoHolder holder) {
        applyBounds(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (AssetLogoHolder) holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AssetLogoHolder holder) {
        bindWithPosition(visibilityState, (AssetLogoHolder) holder);
    }

    @Override
    public void handlePostBind(AssetLogoHolder holder, int position) {
        bind((AssetLogoHolder) holder, position);
    }

    @Override
    public void unbind(AssetLogoHolder holder) {
        unbindModel((AssetLogoHolder) holder);
    }

    public void bind(AssetLogoHolder assetLogoHolder, int position) {
        // The bind listener, if set, runs before validateStateHasNotChangedSinceAdded with the same position.
        OnModelBoundListener listener = this.bindListener;
        if (listener != null) {
            listener.onModelBound(this, assetLogoHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override 
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PackageProductModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PackageProductModel packageProductModel = (PackageProductModel)obj;
        // Listeners are compared by presence alone, so two models holding different non-null
        // listeners can still be equal.
        if ((this.bindListener == null) != (packageProductModel.bindListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (packageProductModel.unbindListener == null)) {
            return false;
        }
        // URL comparison is null-safe: two null URLs count as equal, while one null against a
        // non-null URL makes the models unequal.
        if (getImageUrl() != null) {
            if (!getImageUrl().equals(packageProductModel.getImageUrl())) {
                return false;
            }
        } else if (packageProductModel.getImageUrl() != null) {
            return false;
        }
        return true;
    }

    /**
     * Runs from handlePreBind and only performs the state check, so a model mutated after being
     * added fails here before any listener runs.
     */
    public void bindModelFromController(EpoxyViewHolder controller, AssetLogoHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, AssetLogoHolder holder, int position) {
        bindModelFromController(controller, (AssetLogoHolder) holder, position);
    }

    @Override
    public PackageProductModel id(long id) {
        super.id(id);
        return this;
    }

    public PackageProductModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        int i = 0;
        // 29791 is 31 cubed. Example: a super hash of 1 with both listeners set gives
        // ((1*31+1)*31+1)*29791 = 993*29791 = 29,582,463, and the URL's hash is then added. Larger
        // values wrap silently in int arithmetic.
        int hashCode2 = ((((hashCode * 31) + (this.bindListener != null ? 1 : 0)) * 31) + (this.unbindListener != null ? 1 : 0)) * 29791;
        if (getImageUrl() != null) {
            // A null URL contributes 0, which matches the null handling in equals.
            i = getImageUrl().hashCode();
        }
        return hashCode2 + i;
    }

    /**
     * Returns this so setters can be chained. onMutation runs before the URL is stored.
     */
    public PackageProductModel imageUrl(String imageUrl) {
        onMutation();
        super.setImageUrl(imageUrl);
        return this;
    }

    public void applyBounds(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AssetLogoHolder dataBindingHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override 
    public void addTo(EpoxyController controller) {
        // The superclass handles the controller first, then addWithDebugValidation gets the same controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public void bindWithPosition(int visibilityState, AssetLogoHolder dataBindingHolder) {
        // Pure pass-through to the superclass; despite its name, no position is involved.
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    public void unbindModel(AssetLogoHolder dataBindingHolder) {
        // The superclass unbind runs before the unbind listener, so the listener sees the holder
        // after unbind.
        super.unbind(dataBindingHolder);
        OnModelUnboundListener listener = this.unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, dataBindingHolder);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_asset_logo;
    }

    @Override
    protected AssetLogoHolder createNewHolder(ViewParent viewParent) {
        // A fresh, empty holder is returned each time; Epoxy binds it to the inflated view
        // afterwards.
        return new AssetLogoHolder();
    }

    @Override
    public String toString() {
        // Puts this model's URL first and then appends the superclass description.
        return "PackageProductModel_{imageUrl=" + getImageUrl() + "}" + super.toString();
    }
}

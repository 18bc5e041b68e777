package app.epoxy;

import android.view.ViewParent;

import com.ixdezo.android_avocado.R;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * The short-named overrides only cast the holder to AssetLogoHolder and forward to the named
 * methods below.
 */
public class PackageProductModel extends ImageEpoxyModel implements GeneratedModel<AssetLogoHolder> {
    private OnModelBoundListener  bindListener;
    private OnModelUnboundListener unbindListener;

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, AssetLogoHolder obj) {
        applyBounds(f, f2, i, i2, (AssetLogoHolder) obj);
    }

    @Override
    public void onVisibilityStateChanged(int i, AssetLogoHolder obj) {
        bindWithPosition(i, (AssetLogoHolder) obj);
    }

    @Override
    public void handlePostBind(AssetLogoHolder obj, int i) {
        bind((AssetLogoHolder) obj, i);
    }

    @Override
    public void unbind(AssetLogoHolder obj) {
        unbindModel((AssetLogoHolder) obj);
    }

    public void bind(AssetLogoHolder assetLogoHolder, int i) {
        // The bind listener, if set, runs before validateStateHasNotChangedSinceAdded with the same position.
        OnModelBoundListener listener = this.bindListener;
        if (listener != null) {
            listener.onModelBound(this, assetLogoHolder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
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
        // Listeners are compared only by whether they are set, not by identity. hashCode follows
        // the same rule so that equal models hash alike.
        if ((this.bindListener == null) != (packageProductModel.bindListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (packageProductModel.unbindListener == null)) {
            return false;
        }
        if (getImageUrl() != null) {
            if (!getImageUrl().equals(packageProductModel.getImageUrl())) {
                return false;
            }
        } else if (packageProductModel.getImageUrl() != null) {
            return false;
        }
        return true;
    }

    public void bindModelFromController(EpoxyViewHolder controller, AssetLogoHolder dataBindingHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, AssetLogoHolder obj, int i) {
        bindModelFromController(controller, (AssetLogoHolder) obj, i);
    }

    @Override
    public PackageProductModel id(long j) {
        super.id(j);
        return this;
    }

    public PackageProductModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        int i = 0;
        // 29791 is 31*31*31, so the prefix is carried three hash steps before the image URL hash
        // is added. A null URL adds 0.
        int hashCode2 = ((((hashCode * 31) + (this.bindListener != null ? 1 : 0)) * 31) + (this.unbindListener != null ? 1 : 0)) * 29791;
        if (getImageUrl() != null) {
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

    public void applyBounds(float f, float f2, int i, int i2, AssetLogoHolder dataBindingHolder) {
        super.onVisibilityChanged(f, f2, i, i2, dataBindingHolder);
    }

    @Override 
    public void addTo(EpoxyController controller) {
        // The superclass handles the controller first, then addWithDebugValidation gets the same controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public void bindWithPosition(int i, AssetLogoHolder dataBindingHolder) {
        super.onVisibilityStateChanged(i, dataBindingHolder);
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
        // Every call returns a fresh holder.
        return new AssetLogoHolder();
    }

    @Override
    public String toString() {
        return "PackageProductModel_{imageUrl=" + getImageUrl() + "}" + super.toString();
    }
}

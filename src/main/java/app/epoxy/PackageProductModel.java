package app.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;

/**
 * The short-named overrides only cast the holder to AssetLogoHolder and forward to the named
 * methods below.
 */
public class PackageProductModel extends ImageEpoxyModel implements x_2 {
    private F_2  bindListener;
    private H_2 unbindListener;

    @Override
    public void G1(float f, float f2, int i, int i2, Object obj) {
        applyBounds(f, f2, i, i2, (AssetLogoHolder) obj);
    }

    @Override
    public void H1(int i, Object obj) {
        bindWithPosition(i, (AssetLogoHolder) obj);
    }

    @Override
    public void L(Object obj, int i) {
        bind((AssetLogoHolder) obj, i);
    }

    @Override
    public void M1(Object obj) {
        unbindModel((AssetLogoHolder) obj);
    }

    public void bind(AssetLogoHolder assetLogoHolder, int i) {
        // The bind listener, if set, runs before N1 with the same position.
        F_2 listener = this.bindListener;
        if (listener != null) {
            listener.a(this, assetLogoHolder, i);
        }
        N1("The model was changed during the bind call.", i);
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

    public void bindModelFromController(t controller, AssetLogoHolder dataBindingHolder, int i) {
        N1("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void g1(t controller, Object obj, int i) {
        bindModelFromController(controller, (AssetLogoHolder) obj, i);
    }

    @Override
    public PackageProductModel x1(long j) {
        super.x1(j);
        return this;
    }

    public PackageProductModel id(CharSequence charSequence) {
        super.y1(charSequence);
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
     * Returns this so setters can be chained. D1 runs before the URL is stored.
     */
    public PackageProductModel imageUrl(String imageUrl) {
        D1();
        super.setImageUrl(imageUrl);
        return this;
    }

    public void applyBounds(float f, float f2, int i, int i2, AssetLogoHolder dataBindingHolder) {
        super.V1(f, f2, i, i2, dataBindingHolder);
    }

    @Override 
    public void k1(l_2 controller) {
        // The superclass handles the controller first, then l1 gets the same controller.
        super.k1(controller);
        l1(controller);
    }

    public void bindWithPosition(int i, AssetLogoHolder dataBindingHolder) {
        super.W1(i, dataBindingHolder);
    }

    public void unbindModel(AssetLogoHolder dataBindingHolder) {
        // The superclass unbind runs before the unbind listener, so the listener sees the holder
        // after X1.
        super.X1(dataBindingHolder);
        H_2 listener = this.unbindListener;
        if (listener != null) {
            listener.a(this, dataBindingHolder);
        }
    }

    @Override
    protected int q1() {
        return R.layout.item_asset_logo;
    }

    @Override
    protected AssetLogoHolder R1(ViewParent viewParent) {
        // Every call returns a fresh holder.
        return new AssetLogoHolder();
    }

    @Override
    public String toString() {
        return "PackageProductModel_{imageUrl=" + getImageUrl() + "}" + super.toString();
    }
}

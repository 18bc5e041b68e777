/*
 * Gives typed access to a ConstraintLayout root's two required children, an action button and an
 * icon image, and fails at bind time when either is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

public final class ButtonIconBinding implements ViewBinding {
    public final MaterialButton buttonAction;
    public final AppCompatImageView iconImage;
    private final ConstraintLayout rootView;

    private ButtonIconBinding(ConstraintLayout rootView, MaterialButton buttonAction, AppCompatImageView iconImage) {
        this.rootView = rootView;
        this.buttonAction = buttonAction;
        this.iconImage = iconImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up buttonAction first and then iconImage, updating id before each lookup. If the
     * button exists but the icon does not, the message names iconImage. The root is cast to
     * ConstraintLayout only after both are found, so a root of another type then fails with a
     * ClassCastException.
     */
    public static ButtonIconBinding bind(View rootView) {
        int id = R.id.buttonAction;
        MaterialButton buttonAction = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buttonAction);
        if (buttonAction != null) {
            id = R.id.iconImage;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconImage);
            if (iconImage != null) {
                return new ButtonIconBinding((ConstraintLayout) rootView, buttonAction, iconImage);
            }
        }
        // id still holds whichever lookup returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

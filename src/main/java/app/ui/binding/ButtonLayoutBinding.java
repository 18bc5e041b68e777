/*
 * Gives typed access to the button, icon, title, arrow and description views of button_layout,
 * whose root must be a ConstraintLayout. bind looks the children up one by one and fails fast,
 * naming the first one that is missing. The inflate methods build the hierarchy and pass it to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

public final class ButtonLayoutBinding implements ViewBinding {
    public final MaterialButton button;
    public final AppCompatImageView arrowImage;
    public final AppCompatTextView descriptionText;
    public final AppCompatImageView iconImage;
    private final ConstraintLayout root;
    public final AppCompatTextView titleText;

    private ButtonLayoutBinding(ConstraintLayout root, MaterialButton button, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatImageView arrowImage, AppCompatTextView descriptionText) {
        this.root = root;
        this.button = button;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.arrowImage = arrowImage;
        this.descriptionText = descriptionText;
    }

    /**
     * id always holds the ID being looked up, so when a lookup returns null the exception names
     * that view. For example, if button_3 and iconImage_2 exist but messageText does not, the
     * message reports messageText.
     */
    public static ButtonLayoutBinding bind(View view) {
        int id = R.id.button_3;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_3);
        if (button != null) {
            id = R.id.iconImage_2;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconImage_2);
            if (iconImage != null) {
                id = R.id.messageText;
                // The titleText field is bound to the view with ID messageText.
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.messageText);
                if (titleText != null) {
                    id = R.id.arrowImage;
                    AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.arrowImage);
                    if (arrowImage != null) {
                        id = R.id.descriptionText_3;
                        AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.descriptionText_3);
                        if (descriptionText != null) {
                            // The cast throws ClassCastException if the given view is not a
                            // ConstraintLayout.
                            return new ButtonLayoutBinding((ConstraintLayout) view, button, iconImage, titleText, arrowImage, descriptionText);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    public static ButtonLayoutBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with attachToRoot false and adds the view afterwards, so bind always receives the
     * layout's own root rather than the parent that inflate returns when it attaches; parent must
     * be non-null when attachToRoot is true.
     */
    public static ButtonLayoutBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.button_layout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
}

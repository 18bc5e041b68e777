/*
 * Binds the error layout's message text, error image and action text to typed fields, with a
 * ConstraintLayout as the root. It offers only bind, so the caller must supply a view that is
 * already inflated.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.widget.AvocadoErrorImageView;

public final class ErrorLayoutBinding2 implements ViewBinding {
    public final AppCompatTextView actionText;
    public final AvocadoErrorImageView errorImage;
    public final AppCompatTextView messageText;
    private final ConstraintLayout root;

    private ErrorLayoutBinding2(ConstraintLayout root, AppCompatTextView messageText, AvocadoErrorImageView errorImage, AppCompatTextView actionText) {
        this.root = root;
        this.messageText = messageText;
        this.errorImage = errorImage;
        this.actionText = actionText;
    }

    /**
     * Checks each child in order and keeps id on the current one, so the NullPointerException
     * names the first view that is absent; a missing errorImage, for instance, is reported as
     * errorImage even if actionText is also missing.
     */
    public static ErrorLayoutBinding2 bind(View view) {
        int id = R.id.messageText;
        AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.messageText);
        if (messageText != null) {
            id = R.id.errorImage;
            AvocadoErrorImageView errorImage = (AvocadoErrorImageView) ViewBindings.findChildViewById(view, R.id.errorImage);
            if (errorImage != null) {
                id = R.id.actionText;
                AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.actionText);
                if (actionText != null) {
                    // Casting the root fails with ClassCastException when the view is not a
                    // ConstraintLayout.
                    return new ErrorLayoutBinding2((ConstraintLayout) view, messageText, errorImage, actionText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}

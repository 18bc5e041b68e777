/*
 * Gives typed access to the views of the buttons_with_image layout, so callers do not have to look
 * each one up. inflate builds that layout and passes its root to bind. A caller that already has
 * an inflated root can call bind directly. bind looks up each child by id and calls the private
 * constructor only after the required ones are found. Five text and button children are required,
 * and the first one absent aborts with a NullPointerException that names it. The guideline and
 * header image are not checked, so they may be stored as null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

public final class ActionButtonsBinding implements ViewBinding {
    public final MaterialButton firstButton;
    public final AppCompatTextView firstText;
    /**
     * Can be null, because bind never checks whether a view with id imageGuideline exists.
     */
    public final Guideline guideline;
    /**
     * Can be null, because bind stores the headerImage lookup without a null check.
     */
    public final AppCompatImageView iconImage;
    public final MaterialButton secondButton;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    /**
     * Private and reachable only through getRoot. bind casts the root to ConstraintLayout, so the
     * layout's top element must be one.
     */
    private final ConstraintLayout rootView;

    private ActionButtonsBinding(ConstraintLayout rootView, Guideline guideline, AppCompatImageView iconImage, AppCompatTextView firstText, MaterialButton firstButton, AppCompatTextView secondText, MaterialButton secondButton, AppCompatTextView thirdText) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.firstButton = firstButton;
        this.secondText = secondText;
        this.secondButton = secondButton;
        this.thirdText = thirdText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parent is passed to the inflater with attachToRoot false, so it can supply layout params
     * without receiving the view yet. The root is added by hand only when attachToParent is true,
     * and in that case parent must not be null. Binding then runs on the root either way.
     */
    public static ActionButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.buttons_with_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionButtonsBinding bind(View rootView) {
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.imageGuideline);
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.headerImage);
        // id is set to each view's id just before that view is looked up, so after a failed check
        // it names the missing view. For example, if firstText and firstButton are found but
        // secondText is not, id is R.id.secondText when control drops out to the throw.
        int id = R.id.firstText;
        AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.firstText);
        if (firstText != null) {
            id = R.id.firstButton;
            MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.firstButton);
            if (firstButton != null) {
                id = R.id.secondText;
                AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.secondText);
                if (secondText != null) {
                    id = R.id.secondButton;
                    MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.secondButton);
                    if (secondButton != null) {
                        id = R.id.thirdText;
                        AppCompatTextView thirdText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.thirdText);
                        if (thirdText != null) {
                            // The root is cast only after all five required lookups succeed, so a
                            // root of the wrong type shows up as a ClassCastException here rather
                            // than as a missing-view error.
                            return new ActionButtonsBinding((ConstraintLayout) rootView, guideline, iconImage, firstText, firstButton, secondText, secondButton, thirdText);
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested checks failed. getResourceName turns the int id into
        // a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the radio_options layout: four radio buttons, their RadioGroup, a caption and two buttons,
 * all required. inflate creates the tree under a ConstraintLayout root and calls bind, which
 * searches each id in field order and throws at the first miss, naming that id. The binding only
 * holds references; checked state and click handling belong to the code that uses it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

public final class RadioOptionsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatRadioButton firstRadio;

    public final AppCompatRadioButton secondRadio;

    public final AppCompatRadioButton thirdRadio;

    /**
     * Looked up by its own id like the buttons. bind does not check which radio buttons actually
     * sit inside this group.
     */
    public final RadioGroup optionGroup;

    public final AppCompatTextView captionText;

    public final AppCompatRadioButton fourthRadio;

    public final MaterialButton confirmButton;

    public final MaterialButton cancelButton;

    /**
     * There are four AppCompatRadioButton and two MaterialButton parameters, so the order must
     * match the call in bind. A swap between same-typed parameters compiles but binds the wrong
     * views.
     */
    private RadioOptionsBinding(ConstraintLayout rootView, AppCompatRadioButton firstRadio,
            AppCompatRadioButton secondRadio, AppCompatRadioButton thirdRadio,
            RadioGroup optionGroup, AppCompatTextView captionText,
            AppCompatRadioButton fourthRadio, MaterialButton confirmButton,
            MaterialButton cancelButton) {
        this.rootView = rootView;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.optionGroup = optionGroup;
        this.captionText = captionText;
        this.fourthRadio = fourthRadio;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RadioOptionsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. The explicit addView below keeps the returned
        // root the inflated view.
        View root = inflater.inflate(R.layout.radio_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides which id the error names. For example, with both optionGroup and
     * cancelButton missing, the message names optionGroup.
     */
    public static RadioOptionsBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.firstRadio;
            AppCompatRadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
            if (firstRadio == null) {
                break missingId;
            }

            id = R.id.secondRadio;
            AppCompatRadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
            if (secondRadio == null) {
                break missingId;
            }

            id = R.id.thirdRadio;
            AppCompatRadioButton thirdRadio = ViewBindings.findChildViewById(rootView, id);
            if (thirdRadio == null) {
                break missingId;
            }

            id = R.id.optionGroup;
            RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
            if (optionGroup == null) {
                break missingId;
            }

            id = R.id.captionText;
            AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // fourthRadio is searched after the group and the caption, so a missing fourth radio
            // is reported only once the first five views have been found.
            id = R.id.fourthRadio;
            AppCompatRadioButton fourthRadio = ViewBindings.findChildViewById(rootView, id);
            if (fourthRadio == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // Reached only when all eight children were found. The root must be a
            // ConstraintLayout, or this cast throws ClassCastException.
            return new RadioOptionsBinding((ConstraintLayout) rootView, firstRadio, secondRadio,
                    thirdRadio, optionGroup, captionText, fourthRadio, confirmButton, cancelButton);
        }
        // Resolves the failed id to its readable resource name, so the message identifies which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

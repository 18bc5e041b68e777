/*
 * Binds the thirty child views of the form_screen layout to typed public fields, so callers can
 * reach them without repeated lookups. inflate builds the view tree from the layout, optionally
 * adds it to a parent, and hands the root to bind. bind finds each child by id in a fixed order
 * and either builds the holder or throws, naming the first id it could not find. The holder keeps
 * no other state: every field is assigned once in the private constructor and only refers to views
 * inside the inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdezo.android_avocado.R;

/**
 * Instances come only from bind, because the constructor is private, and bind checks every child
 * for null before constructing. So every field of an existing instance is non-null.
 */
public final class FormScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Each public field below is final and refers to the child with the matching id. Holding the
     * binding keeps all of these views reachable for as long as the binding itself is reachable.
     */
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    public final AppCompatTextView fourthLabel;

    public final AppCompatTextView fifthLabel;

    public final AppCompatTextView sixthLabel;

    public final AppCompatTextView seventhLabel;

    public final AppCompatTextView eighthLabel;

    public final AppCompatTextView ninthLabel;

    public final AppCompatTextView tenthLabel;

    /**
     * firstList, secondList and thirdList are only located here. This class attaches no adapter or
     * layout manager to any of them.
     */
    public final RecyclerView firstList;

    /**
     * The three action buttons are found by id like every other child. No listeners are set on
     * them here.
     */
    public final MaterialButton firstActionButton;

    public final AppCompatTextView helperText;

    public final RecyclerView secondList;

    /**
     * inputLayout and inputField are looked up separately, each by its own id. Nothing here checks
     * that the edit field actually sits inside the layout.
     */
    public final TextInputLayout inputLayout;

    public final TextInputEditText inputField;

    public final SwitchMaterial enableSwitch;

    public final AppCompatTextView statusText;

    public final RecyclerView thirdList;

    public final MaterialButton secondActionButton;

    public final AppCompatTextView footerText;

    public final MaterialButton thirdActionButton;

    public final ScrollView contentScroll;

    public final AppCompatTextView detailTextOne;

    public final AppCompatTextView detailTextTwo;

    public final Spinner categorySpinner;

    public final AppCompatTextView footnoteText;

    public final Toolbar screenToolbar;

    /**
     * Takes the root followed by the thirty children in field order, and the call in bind must use
     * the same order. Many parameters share the type AppCompatTextView, so swapping two of them
     * would still compile but bind the wrong view.
     */
    private FormScreenBinding(ConstraintLayout rootView,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView firstLabel,
            AppCompatTextView secondLabel,
            AppCompatTextView thirdLabel,
            AppCompatTextView fourthLabel,
            AppCompatTextView fifthLabel,
            AppCompatTextView sixthLabel,
            AppCompatTextView seventhLabel,
            AppCompatTextView eighthLabel,
            AppCompatTextView ninthLabel,
            AppCompatTextView tenthLabel,
            RecyclerView firstList,
            MaterialButton firstActionButton,
            AppCompatTextView helperText,
            RecyclerView secondList,
            TextInputLayout inputLayout,
            TextInputEditText inputField,
            SwitchMaterial enableSwitch,
            AppCompatTextView statusText,
            RecyclerView thirdList,
            MaterialButton secondActionButton,
            AppCompatTextView footerText,
            MaterialButton thirdActionButton,
            ScrollView contentScroll,
            AppCompatTextView detailTextOne,
            AppCompatTextView detailTextTwo,
            Spinner categorySpinner,
            AppCompatTextView footnoteText,
            Toolbar screenToolbar) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.firstList = firstList;
        this.firstActionButton = firstActionButton;
        this.helperText = helperText;
        this.secondList = secondList;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.enableSwitch = enableSwitch;
        this.statusText = statusText;
        this.thirdList = thirdList;
        this.secondActionButton = secondActionButton;
        this.footerText = footerText;
        this.thirdActionButton = thirdActionButton;
        this.contentScroll = contentScroll;
        this.detailTextOne = detailTextOne;
        this.detailTextTwo = detailTextTwo;
        this.categorySpinner = categorySpinner;
        this.footnoteText = footnoteText;
        this.screenToolbar = screenToolbar;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout through a covariant override, so
     * callers can use layout-specific methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because the true branch calls
     * parent.addView.
     */
    public static FormScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent from the layout's root attributes, without adding the view yet.
        View root = inflater.inflate(R.layout.form_screen, parent, false);
        if (attachToParent) {
            // The view is attached here rather than by inflate because LayoutInflater returns the
            // parent, not the inflated view, when it attaches. Attaching manually means root is
            // what bind receives.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry all thirty ids and whose own type is
     * ConstraintLayout. It only searches and never inflates anything.
     */
    public static FormScreenBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labeled block lets each failed lookup jump to the error code below with one break,
        // leaving id set to the id that failed. The success path returns from inside the block, so
        // the code after it runs only on failure.
        missingId:
        {
            // Lookups run in field order and stop at the first miss. For example, if titleText is
            // found but subtitleText is not, id holds R.id.subtitleText when the break runs, and
            // no later id is searched.
            id = R.id.titleText;
            // findChildViewById is generic, so this assignment casts the found view. A child that
            // has this id but a different view type throws ClassCastException here instead of
            // producing the missing-id message.
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.firstLabel;
            AppCompatTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.secondLabel;
            AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R.id.thirdLabel;
            AppCompatTextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = R.id.fourthLabel;
            AppCompatTextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }

            id = R.id.fifthLabel;
            AppCompatTextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fifthLabel == null) {
                break missingId;
            }

            id = R.id.sixthLabel;
            AppCompatTextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
            if (sixthLabel == null) {
                break missingId;
            }

            id = R.id.seventhLabel;
            AppCompatTextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
            if (seventhLabel == null) {
                break missingId;
            }

            id = R.id.eighthLabel;
            AppCompatTextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
            if (eighthLabel == null) {
                break missingId;
            }

            id = R.id.ninthLabel;
            AppCompatTextView ninthLabel = ViewBindings.findChildViewById(rootView, id);
            if (ninthLabel == null) {
                break missingId;
            }

            id = R.id.tenthLabel;
            AppCompatTextView tenthLabel = ViewBindings.findChildViewById(rootView, id);
            if (tenthLabel == null) {
                break missingId;
            }

            id = R.id.firstList;
            RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
            if (firstList == null) {
                break missingId;
            }

            id = R.id.firstActionButton;
            MaterialButton firstActionButton = ViewBindings.findChildViewById(rootView, id);
            if (firstActionButton == null) {
                break missingId;
            }

            id = R.id.helperText;
            AppCompatTextView helperText = ViewBindings.findChildViewById(rootView, id);
            if (helperText == null) {
                break missingId;
            }

            id = R.id.secondList;
            RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
            if (secondList == null) {
                break missingId;
            }

            id = R.id.inputLayout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.inputField;
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.enableSwitch;
            SwitchMaterial enableSwitch = ViewBindings.findChildViewById(rootView, id);
            if (enableSwitch == null) {
                break missingId;
            }

            id = R.id.statusText;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.thirdList;
            RecyclerView thirdList = ViewBindings.findChildViewById(rootView, id);
            if (thirdList == null) {
                break missingId;
            }

            id = R.id.secondActionButton;
            MaterialButton secondActionButton = ViewBindings.findChildViewById(rootView, id);
            if (secondActionButton == null) {
                break missingId;
            }

            id = R.id.footerText;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.thirdActionButton;
            MaterialButton thirdActionButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdActionButton == null) {
                break missingId;
            }

            id = R.id.contentScroll;
            ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.detailTextOne;
            AppCompatTextView detailTextOne = ViewBindings.findChildViewById(rootView, id);
            if (detailTextOne == null) {
                break missingId;
            }

            id = R.id.detailTextTwo;
            AppCompatTextView detailTextTwo = ViewBindings.findChildViewById(rootView, id);
            if (detailTextTwo == null) {
                break missingId;
            }

            id = R.id.categorySpinner;
            Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
            if (categorySpinner == null) {
                break missingId;
            }

            id = R.id.footnoteText;
            AppCompatTextView footnoteText = ViewBindings.findChildViewById(rootView, id);
            if (footnoteText == null) {
                break missingId;
            }

            // The toolbar is checked last, so a layout missing both the toolbar and any earlier
            // view reports the earlier one.
            id = R.id.screenToolbar;
            Toolbar screenToolbar = ViewBindings.findChildViewById(rootView, id);
            if (screenToolbar == null) {
                break missingId;
            }

            // Reached only when all thirty lookups returned views. The cast still throws
            // ClassCastException if the root itself is not a ConstraintLayout, even though every
            // child was found.
            return new FormScreenBinding((ConstraintLayout) rootView, titleText, subtitleText,
                    firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel,
                    seventhLabel, eighthLabel, ninthLabel, tenthLabel, firstList, firstActionButton,
                    helperText, secondList, inputLayout, inputField, enableSwitch, statusText,
                    thirdList, secondActionButton, footerText, thirdActionButton, contentScroll,
                    detailTextOne, detailTextTwo, categorySpinner, footnoteText, screenToolbar);
        }
        // getResourceName turns the numeric id into its package:type/name text for the message. An
        // id that the root's resources cannot resolve makes this line throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absent view at bind time, with its resource name appended to the fixed
        // prefix, instead of leaving a null field to fail at its first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

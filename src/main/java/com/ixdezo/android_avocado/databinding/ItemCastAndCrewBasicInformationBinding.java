/*
 * Binds the views of a layout whose root is a LinearLayout into final fields, so callers reach
 * seven child views without repeated lookups. bind is the only way to build an instance. It
 * resolves each child by resource id in a fixed order and passes them to the private constructor.
 * If any lookup returns null, bind stops at that id and throws a NullPointerException naming the
 * missing resource, so a returned binding has every field set.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.widget.expandableLayout.ExpandableLayout;

public final class ItemCastAndCrewBasicInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView assetDescPlot;

    @NonNull
    public final LinearLayout basicInfoLayout;

    @NonNull
    public final AppCompatTextView birthDateText;

    @NonNull
    public final AppCompatTextView birthDateValue;

    @NonNull
    public final ExpandableLayout expandableContent;

    @NonNull
    public final AppCompatTextView filmography;

    @NonNull
    public final AppCompatTextView textDescription;

    private ItemCastAndCrewBasicInformationBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView assetDescPlot, @NonNull LinearLayout basicInfoLayout,
            @NonNull AppCompatTextView birthDateText, @NonNull AppCompatTextView birthDateValue,
            @NonNull ExpandableLayout expandableContent, @NonNull AppCompatTextView textDescription,
            @NonNull AppCompatTextView filmography) {
        this.rootView = rootView;
        this.assetDescPlot = assetDescPlot;
        this.basicInfoLayout = basicInfoLayout;
        this.birthDateText = birthDateText;
        this.birthDateValue = birthDateValue;
        this.expandableContent = expandableContent;
        this.textDescription = textDescription;
        this.filmography = filmography;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a LinearLayout, because the cast at construction throws
     * ClassCastException otherwise. A null lookup for any child aborts before that cast is
     * reached.
     */
    @NonNull
    public static ItemCastAndCrewBasicInformationBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, on break, it still holds the id that
        // failed. For example, if birthDateText is absent, the first two lookups succeed and the
        // message names birthDateText's resource.
        missingId: {
            id = R.id.assetDescPlot;
            AppCompatTextView assetDescPlot1 = ViewBindings.findChildViewById(rootView, id);
            if (assetDescPlot1 == null) {
                break missingId;
            }

            id = R.id.basicInfoLayout;
            LinearLayout basicInfoLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (basicInfoLayout1 == null) {
                break missingId;
            }

            id = R.id.birthDateText;
            AppCompatTextView birthDateText = ViewBindings.findChildViewById(rootView, id);
            if (birthDateText == null) {
                break missingId;
            }

            id = R.id.birthDateValue;
            AppCompatTextView birthDateValue = ViewBindings.findChildViewById(rootView, id);
            if (birthDateValue == null) {
                break missingId;
            }

            // This lookup takes the content id from the com.onesignal R class rather than the
            // app's R, so the ExpandableLayout in the layout must carry that id.
            id = com.onesignal.R.id.content;
            ExpandableLayout expandableContent = ViewBindings.findChildViewById(rootView, id);
            if (expandableContent == null) {
                break missingId;
            }

            // The view found under the description id is stored in the textDescription field.
            id = R.id.description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.filmography;
            AppCompatTextView filmography = ViewBindings.findChildViewById(rootView, id);
            if (filmography == null) {
                break missingId;
            }

            // The arguments follow the constructor's order, where the description view comes
            // before filmography even though the fields are declared the other way round.
            return new ItemCastAndCrewBasicInformationBinding((LinearLayout) rootView, assetDescPlot1,
                    basicInfoLayout1, birthDateText, birthDateValue, expandableContent, description, filmography);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the dialog_callback_success layout to typed fields. inflate builds the layout
 * without attaching it, optionally adds it to a parent, then hands it to bind. bind finds each
 * required child by id and creates the holder through the private constructor. bind can also be
 * called on a view that is already inflated, as long as that view is a FrameLayout containing all
 * five ids.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class DialogCallbackSuccessBinding implements ViewBinding {

    public final TextView backButton;

    public final TextView bodyTextView;

    /**
     * The layout's outermost view, reached only through getRoot. bind fills it by casting the view
     * it was given, so a root of another type throws ClassCastException.
     */
    private final FrameLayout rootView;

    public final ConstraintLayout rootOfLayout;

    public final FrameLayout sideClickHandler;

    public final TextView titleTextView;

    private DialogCallbackSuccessBinding(FrameLayout frameLayout, TextView textView, TextView textView2, ConstraintLayout constraintLayout, FrameLayout frameLayout2, TextView textView3) {
        this.rootView = frameLayout;
        this.backButton = textView;
        this.bodyTextView = textView2;
        this.rootOfLayout = constraintLayout;
        this.sideClickHandler = frameLayout2;
        this.titleTextView = textView3;
    }

    public static DialogCallbackSuccessBinding bind(View view) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.backButton;
        // Lookups run in a fixed order and stop at the first missing view. For example, if
        // backButton is found but bodyTextView is not, id holds R.id.bodyTextView and the
        // exception below names that resource.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.backButton);
        if (textView != null) {
            id = R.id.bodyTextView;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.bodyTextView);
            if (textView2 != null) {
                id = R.id.rootOfLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rootOfLayout);
                if (constraintLayout != null) {
                    id = R.id.sideClickHandler;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.sideClickHandler);
                    if (frameLayout != null) {
                        id = R.id.titleTextView;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                        if (textView3 != null) {
                            return new DialogCallbackSuccessBinding((FrameLayout) view, textView, textView2, constraintLayout, frameLayout, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogCallbackSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so it returns the inflated
        // root rather than the parent. A non-null parent still supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.dialog_callback_success, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Creates or wraps the promo-success layout and exposes typed references to two MaterialButtons,
 * an AvocadoErrorImageView container, and the title and description texts. inflate inflates
 * R.layout.fragment_promo_success and passes the view to bind. bind resolves five required
 * children in order, then either returns the filled holder or throws a NullPointerException naming
 * the first id it could not find. Every field is therefore non-null once an instance exists.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.widget.AvocadoErrorImageView;

public final class FragmentPromoSuccessBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.promoSuccessComplete. Several field names add suffixes the ids lack, for
     * example promoSuccessTitleText comes from R.id.promoSuccessTitle and promoSuccessDescText
     * from R.id.promoSuccessDesc.
     */
    public final MaterialButton promoSuccessCompleteButton;

    /**
     * Typed as AvocadoErrorImageView; a view with this id of another class makes bind throw
     * ClassCastException when the lookup result is assigned.
     */
    public final AvocadoErrorImageView promoSuccessContainer;

    public final AppCompatTextView promoSuccessDescText;

    public final AppCompatTextView promoSuccessTitleText;

    public final MaterialButton promoSuccessToSubButton;

    private FragmentPromoSuccessBinding(ConstraintLayout rootView,
                                        MaterialButton promoSuccessCompleteButton,
                                        AvocadoErrorImageView promoSuccessContainer,
                                        AppCompatTextView promoSuccessDescText,
                                        AppCompatTextView promoSuccessTitleText,
                                        MaterialButton promoSuccessToSubButton) {
        this.rootView = rootView;
        this.promoSuccessCompleteButton = promoSuccessCompleteButton;
        this.promoSuccessContainer = promoSuccessContainer;
        this.promoSuccessDescText = promoSuccessDescText;
        this.promoSuccessTitleText = promoSuccessTitleText;
        this.promoSuccessToSubButton = promoSuccessToSubButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPromoSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false, so the inflater does not add the view itself, though a non-null
        // parent still supplies the root's layout parameters. The addView call below then performs
        // the attachment and requires parent to be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_promo_success, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after any addView, so if a required view is missing, the exception is
        // thrown after the view has already been attached to parent.
        return bind(view);
    }

    @NonNull
    public static FragmentPromoSuccessBinding bind(@NonNull View rootView) {
        // Each required lookup first stores its id here. A failed null check exits the labelled
        // block with id naming that view, for example R.id.promoSuccessDesc when only the
        // description is missing.
        int id;
        missingId:
        {
            id = R.id.promoSuccessComplete;
            MaterialButton promoSuccessComplete = ViewBindings.findChildViewById(rootView, id);
            if (promoSuccessComplete != null) {
                id = R.id.promoSuccessContainer;
                AvocadoErrorImageView promoSuccessContainer = ViewBindings.findChildViewById(rootView, id);
                if (promoSuccessContainer != null) {
                    id = R.id.promoSuccessDesc;
                    AppCompatTextView promoSuccessDesc = ViewBindings.findChildViewById(rootView, id);
                    if (promoSuccessDesc != null) {
                        id = R.id.promoSuccessTitle;
                        AppCompatTextView promoSuccessTitle = ViewBindings.findChildViewById(rootView, id);
                        if (promoSuccessTitle != null) {
                            id = R.id.promoSuccessToSubButton;
                            MaterialButton promoSuccessToSubButton = ViewBindings.findChildViewById(rootView, id);
                            if (promoSuccessToSubButton != null) {
                                // Both MaterialButton arguments are positional and share a type,
                                // so their order must match the constructor: promoSuccessComplete
                                // second, promoSuccessToSubButton last.
                                return new FragmentPromoSuccessBinding((ConstraintLayout) rootView,
                                    promoSuccessComplete, promoSuccessContainer, promoSuccessDesc,
                                    promoSuccessTitle, promoSuccessToSubButton);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the developer-screen layout's 30 child views into one holder, so screen code can reach
 * them through typed fields instead of repeated id lookups. inflate builds the view tree and
 * passes its root to bind. bind looks up every child in a fixed order and casts each one to its
 * expected widget type. It calls the private constructor only when all of them were found;
 * otherwise it throws, naming the first missing id. Every field is final and set once, so the
 * object reflects the tree as it was at bind time.
 */
package com.ixdezo.android_avocado.databinding;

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
import com.kyivstar.tv.mobile.R;

public final class FragmentDevBinding implements ViewBinding {
    /**
     * Each public field holds the child whose id is the field name with a dev prefix and a
     * capitalised first letter: appUuidTitle comes from devAppUuidTitle, and toolBar comes from
     * devToolBar. Renaming an id in the layout means changing the matching lookup in bind. None of
     * these fields is null on a constructed instance, because bind returns only after every lookup
     * succeeds.
     */
    public final AppCompatTextView appUuidTitle;
    public final AppCompatTextView appUuidValue;
    public final AppCompatTextView appVersionTitle;
    public final AppCompatTextView appVersionValue;
    public final AppCompatTextView elasticTitle;
    public final AppCompatTextView elasticValue;
    public final AppCompatTextView fbTokenTitle;
    public final AppCompatTextView fbTokenValue;
    public final AppCompatTextView fbTopicsTitle;
    public final AppCompatTextView fbTopicsValue;
    public final AppCompatTextView feedbackTitle;
    public final AppCompatTextView feedbackValue;
    public final RecyclerView inAppUpdateDataRecycler;
    public final MaterialButton inAppUpdateSettings;
    public final AppCompatTextView inAppUpdateTitle;
    public final RecyclerView promoDataRecycler;
    /**
     * The TextInputLayout and the TextInputEditText are bound as separate fields, each under its
     * own required id. The layout must therefore give both an id, or bind fails.
     */
    public final TextInputLayout promoTestChannelLayout;
    public final TextInputEditText promoTestChannelNumber;
    public final SwitchMaterial promoTestPurchase;
    public final AppCompatTextView promoTitle;
    public final RecyclerView rateUsDataRecycler;
    public final MaterialButton rateUsSettings;
    public final AppCompatTextView rateUsTitle;
    /**
     * Typed as ConstraintLayout because bind casts the view it receives to that type. It is the
     * same object that inflate produced or that the caller passed to bind, and it is exposed only
     * through getRoot.
     */
    private final ConstraintLayout rootLayout;
    public final MaterialButton saveButton;
    public final ScrollView scrollContainer;
    public final AppCompatTextView selectEnvTitle;
    public final AppCompatTextView serverUrl;
    public final Spinner spinner;
    public final AppCompatTextView testPurchasesTitle;
    public final Toolbar toolBar;

    /**
     * Returns the root held since construction. When inflate was called with attachToParent false,
     * the caller must add this view to a parent itself.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Private, so the only way to get an instance is bind, which guarantees every argument is
     * non-null. Arguments are positional and most share the type AppCompatTextView, so swapping
     * two of them in a call still compiles but wires the wrong views to the fields.
     */
    private FragmentDevBinding(ConstraintLayout rootLayout, AppCompatTextView appUuidTitle, AppCompatTextView appUuidValue, AppCompatTextView appVersionTitle, AppCompatTextView appVersionValue, AppCompatTextView elasticTitle, AppCompatTextView elasticValue, AppCompatTextView fbTokenTitle, AppCompatTextView fbTokenValue, AppCompatTextView fbTopicsTitle, AppCompatTextView fbTopicsValue, AppCompatTextView feedbackTitle, AppCompatTextView feedbackValue, RecyclerView inAppUpdateDataRecycler, MaterialButton inAppUpdateSettings, AppCompatTextView inAppUpdateTitle, RecyclerView promoDataRecycler, TextInputLayout promoTestChannelLayout, TextInputEditText promoTestChannelNumber, SwitchMaterial promoTestPurchase, AppCompatTextView promoTitle, RecyclerView rateUsDataRecycler, MaterialButton rateUsSettings, AppCompatTextView rateUsTitle, MaterialButton saveButton, ScrollView scrollContainer, AppCompatTextView selectEnvTitle, AppCompatTextView serverUrl, Spinner spinner, AppCompatTextView testPurchasesTitle, Toolbar toolBar) {
        this.rootLayout = rootLayout;
        this.appUuidTitle = appUuidTitle;
        this.appUuidValue = appUuidValue;
        this.appVersionTitle = appVersionTitle;
        this.appVersionValue = appVersionValue;
        this.elasticTitle = elasticTitle;
        this.elasticValue = elasticValue;
        this.fbTokenTitle = fbTokenTitle;
        this.fbTokenValue = fbTokenValue;
        this.fbTopicsTitle = fbTopicsTitle;
        this.fbTopicsValue = fbTopicsValue;
        this.feedbackTitle = feedbackTitle;
        this.feedbackValue = feedbackValue;
        this.inAppUpdateDataRecycler = inAppUpdateDataRecycler;
        this.inAppUpdateSettings = inAppUpdateSettings;
        this.inAppUpdateTitle = inAppUpdateTitle;
        this.promoDataRecycler = promoDataRecycler;
        this.promoTestChannelLayout = promoTestChannelLayout;
        this.promoTestChannelNumber = promoTestChannelNumber;
        this.promoTestPurchase = promoTestPurchase;
        this.promoTitle = promoTitle;
        this.rateUsDataRecycler = rateUsDataRecycler;
        this.rateUsSettings = rateUsSettings;
        this.rateUsTitle = rateUsTitle;
        this.saveButton = saveButton;
        this.scrollContainer = scrollContainer;
        this.selectEnvTitle = selectEnvTitle;
        this.serverUrl = serverUrl;
        this.spinner = spinner;
        this.testPurchasesTitle = testPurchasesTitle;
        this.toolBar = toolBar;
    }

    /**
     * Creates the view tree for the developer screen and binds it in one step. viewGroup supplies
     * the layout parameters for the root, and attachToParent decides whether the root is also
     * added to viewGroup.
     */
    public static FragmentDevBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because LayoutInflater.inflate with
        // true returns the parent rather than the inflated root. bind needs the root itself to
        // cast to ConstraintLayout and to search below.
        View root = layoutInflater.inflate(R.layout.fragment_dev, viewGroup, false);
        // Adding the view after inflation gives the same attached result. With attachToParent
        // true, a null viewGroup throws a NullPointerException here.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // If any required child is absent from the inflated tree, bind throws, so a layout change
        // that drops an id shows up on the first inflation.
        return bind(root);
    }

    /**
     * Works on any existing view tree, not only one made by inflate, as long as view is a
     * ConstraintLayout and contains all 30 ids. Each lookup is nested inside the success of the
     * previous one, so the first null ends the search and later ids are never looked up.
     */
    public static FragmentDevBinding bind(View view) {
        // i holds the id of the lookup in progress and is updated just before each
        // findChildViewById call. When the chain breaks, it therefore names exactly the view that
        // was not found.
        int i = R.id.devAppUuidTitle;
        // ViewBindings.findChildViewById returns null when no descendant of view carries the id. A
        // view that is found but has a different type fails the cast with a ClassCastException,
        // not with the missing-view error.
        AppCompatTextView appUuidTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.devAppUuidTitle);
        // Each null check pairs with the lookup just above it and has no else branch. A failed
        // check skips past all the enclosing blocks straight to the throw at the end.
        if (appUuidTitle != null) {
            i = R.id.devAppUuidValue;
            AppCompatTextView appUuidValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.devAppUuidValue);
            if (appUuidValue != null) {
                i = R.id.devAppVersionTitle;
                AppCompatTextView appVersionTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.devAppVersionTitle);
                if (appVersionTitle != null) {
                    i = R.id.devAppVersionValue;
                    AppCompatTextView appVersionValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.devAppVersionValue);
                    if (appVersionValue != null) {
                        i = R.id.devElasticTitle;
                        AppCompatTextView elasticTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.devElasticTitle);
                        if (elasticTitle != null) {
                            i = R.id.devElasticValue;
                            AppCompatTextView elasticValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.devElasticValue);
                            if (elasticValue != null) {
                                i = R.id.devFbTokenTitle;
                                AppCompatTextView fbTokenTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.devFbTokenTitle);
                                if (fbTokenTitle != null) {
                                    i = R.id.devFbTokenValue;
                                    AppCompatTextView fbTokenValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.devFbTokenValue);
                                    if (fbTokenValue != null) {
                                        i = R.id.devFbTopicsTitle;
                                        AppCompatTextView fbTopicsTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.devFbTopicsTitle);
                                        if (fbTopicsTitle != null) {
                                            i = R.id.devFbTopicsValue;
                                            AppCompatTextView fbTopicsValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.devFbTopicsValue);
                                            if (fbTopicsValue != null) {
                                                i = R.id.devFeedbackTitle;
                                                AppCompatTextView feedbackTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.devFeedbackTitle);
                                                if (feedbackTitle != null) {
                                                    i = R.id.devFeedbackValue;
                                                    AppCompatTextView feedbackValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.devFeedbackValue);
                                                    if (feedbackValue != null) {
                                                        i = R.id.devInAppUpdateDataRecycler;
                                                        // RecyclerView and MaterialButton lookups follow the
                                                        // same rule as the text views: the cast type must
                                                        // match the widget the layout declares for that id,
                                                        // or binding fails at this cast.
                                                        RecyclerView inAppUpdateDataRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.devInAppUpdateDataRecycler);
                                                        if (inAppUpdateDataRecycler != null) {
                                                            i = R.id.devInAppUpdateSettings;
                                                            MaterialButton inAppUpdateSettings = (MaterialButton) ViewBindings.findChildViewById(view, R.id.devInAppUpdateSettings);
                                                            if (inAppUpdateSettings != null) {
                                                                i = R.id.devInAppUpdateTitle;
                                                                AppCompatTextView inAppUpdateTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.devInAppUpdateTitle);
                                                                if (inAppUpdateTitle != null) {
                                                                    i = R.id.devPromoDataRecycler;
                                                                    RecyclerView promoDataRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.devPromoDataRecycler);
                                                                    if (promoDataRecycler != null) {
                                                                        i = R.id.devPromoTestChannelLayout;
                                                                        TextInputLayout promoTestChannelLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.devPromoTestChannelLayout);
                                                                        if (promoTestChannelLayout != null) {
                                                                            i = R.id.devPromoTestChannelNumber;
                                                                            TextInputEditText promoTestChannelNumber = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.devPromoTestChannelNumber);
                                                                            if (promoTestChannelNumber != null) {
                                                                                i = R.id.devPromoTestPurchase;
                                                                                SwitchMaterial promoTestPurchase = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.devPromoTestPurchase);
                                                                                if (promoTestPurchase != null) {
                                                                                    i = R.id.devPromoTitle;
                                                                                    AppCompatTextView promoTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.devPromoTitle);
                                                                                    if (promoTitle != null) {
                                                                                        i = R.id.devRateUsDataRecycler;
                                                                                        RecyclerView rateUsDataRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.devRateUsDataRecycler);
                                                                                        if (rateUsDataRecycler != null) {
                                                                                            i = R.id.devRateUsSettings;
                                                                                            MaterialButton rateUsSettings = (MaterialButton) ViewBindings.findChildViewById(view, R.id.devRateUsSettings);
                                                                                            if (rateUsSettings != null) {
                                                                                                i = R.id.devRateUsTitle;
                                                                                                AppCompatTextView rateUsTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.devRateUsTitle);
                                                                                                if (rateUsTitle != null) {
                                                                                                    i = R.id.devSaveButton;
                                                                                                    MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.devSaveButton);
                                                                                                    if (saveButton != null) {
                                                                                                        i = R.id.devScrollContainer;
                                                                                                        ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(view, R.id.devScrollContainer);
                                                                                                        if (scrollContainer != null) {
                                                                                                            i = R.id.devSelectEnvTitle;
                                                                                                            AppCompatTextView selectEnvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.devSelectEnvTitle);
                                                                                                            if (selectEnvTitle != null) {
                                                                                                                i = R.id.devServerUrl;
                                                                                                                AppCompatTextView serverUrl = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.devServerUrl);
                                                                                                                if (serverUrl != null) {
                                                                                                                    i = R.id.devSpinner;
                                                                                                                    // Example: if every earlier id is found but
                                                                                                                    // devSpinner is absent, i has just become devSpinner
                                                                                                                    // and this call returns null. The check below then
                                                                                                                    // fails, and control drops out of all enclosing
                                                                                                                    // blocks to the throw, whose message ends with
                                                                                                                    // id/devSpinner.
                                                                                                                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.devSpinner);
                                                                                                                    if (spinner != null) {
                                                                                                                        i = R.id.devTestPurchasesTitle;
                                                                                                                        AppCompatTextView testPurchasesTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.devTestPurchasesTitle);
                                                                                                                        if (testPurchasesTitle != null) {
                                                                                                                            // devToolBar is the last id in the chain, so a
                                                                                                                            // missing toolbar is reported only when all 29
                                                                                                                            // earlier lookups succeeded. Lookup order here, not
                                                                                                                            // position in the layout, decides which missing id a
                                                                                                                            // message names.
                                                                                                                            i = R.id.devToolBar;
                                                                                                                            Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(view, R.id.devToolBar);
                                                                                                                            if (toolBar != null) {
                                                                                                                                // Reached only after all 30 lookups succeed. The
                                                                                                                                // root itself is cast to ConstraintLayout, so a
                                                                                                                                // layout whose top element has another type throws
                                                                                                                                // ClassCastException here even though every child
                                                                                                                                // was found.
                                                                                                                                return new FragmentDevBinding((ConstraintLayout) view, appUuidTitle, appUuidValue, appVersionTitle, appVersionValue, elasticTitle, elasticValue, fbTokenTitle, fbTokenValue, fbTopicsTitle, fbTopicsValue, feedbackTitle, feedbackValue, inAppUpdateDataRecycler, inAppUpdateSettings, inAppUpdateTitle, promoDataRecycler, promoTestChannelLayout, promoTestChannelNumber, promoTestPurchase, promoTitle, rateUsDataRecycler, rateUsSettings, rateUsTitle, saveButton, scrollContainer, selectEnvTitle, serverUrl, spinner, testPurchasesTitle, toolBar);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the id in i to its full resource name through the view's Resources. If
        // devAppUuidValue was the first missing view, the message is "Missing required view with
        // ID: " followed by a name of the form package:id/devAppUuidValue. Callers of both bind
        // and inflate can receive this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

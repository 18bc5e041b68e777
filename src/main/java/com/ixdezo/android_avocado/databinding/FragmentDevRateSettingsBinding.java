/*
 * Binds the rate-settings layout's eight child views: four radio buttons, a RadioGroup, a title
 * and two material buttons. inflate builds the tree and hands its root to bind. bind looks up each
 * id in a fixed order and constructs the holder only when all eight were found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.ixdezo.android_avocado.databinding;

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
import com.kyivstar.tv.mobile.R;

public final class FragmentDevRateSettingsBinding implements ViewBinding {
    /**
     * The radio-button fields carry a Button suffix that their ids lack. changeToExistedButton is
     * found under changeToExisted, clearButton under clear, newUserTimeButton under newUserTime
     * and setCoolDownButton under setCoolDown. The other four fields match their ids exactly.
     */
    public final AppCompatRadioButton changeToExistedButton;
    public final AppCompatRadioButton clearButton;
    public final AppCompatRadioButton newUserTimeButton;
    public final RadioGroup optionSelectionGroup;
    public final AppCompatTextView rateSettingsTitle;
    private final ConstraintLayout rootLayout;
    public final AppCompatRadioButton setCoolDownButton;
    public final MaterialButton settingsApply;
    public final MaterialButton settingsCancel;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Private, so instances come only from bind with every argument non-null. Five parameters are
     * AppCompatRadioButton, so swapping them in a call compiles silently.
     */
    private FragmentDevRateSettingsBinding(ConstraintLayout rootLayout, AppCompatRadioButton changeToExistedButton, AppCompatRadioButton clearButton, AppCompatRadioButton newUserTimeButton, RadioGroup optionSelectionGroup, AppCompatTextView rateSettingsTitle, AppCompatRadioButton setCoolDownButton, MaterialButton settingsApply, MaterialButton settingsCancel) {
        this.rootLayout = rootLayout;
        this.changeToExistedButton = changeToExistedButton;
        this.clearButton = clearButton;
        this.newUserTimeButton = newUserTimeButton;
        this.optionSelectionGroup = optionSelectionGroup;
        this.rateSettingsTitle = rateSettingsTitle;
        this.setCoolDownButton = setCoolDownButton;
        this.settingsApply = settingsApply;
        this.settingsCancel = settingsCancel;
    }

    public static FragmentDevRateSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root for bind. The root
        // is attached afterwards only when attachToParent is true, and in that case a null
        // viewGroup throws.
        View root = layoutInflater.inflate(R.layout.fragment_dev_rate_settings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in this order: changeToExisted, clear, newUserTime, optionSelectionGroup,
     * rateSettingsTitle, setCoolDown, settingsApply, settingsCancel. For example, if clear is
     * missing, i equals clear when its check fails, later ids are never searched, and the message
     * names id/clear.
     */
    public static FragmentDevRateSettingsBinding bind(View view) {
        int i = R.id.changeToExisted;
        AppCompatRadioButton changeToExistedButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.changeToExisted);
        if (changeToExistedButton != null) {
            i = R.id.clear;
            AppCompatRadioButton clearButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.clear);
            if (clearButton != null) {
                i = R.id.newUserTime;
                AppCompatRadioButton newUserTimeButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.newUserTime);
                if (newUserTimeButton != null) {
                    i = R.id.optionSelectionGroup;
                    RadioGroup optionSelectionGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.optionSelectionGroup);
                    if (optionSelectionGroup != null) {
                        i = R.id.rateSettingsTitle;
                        AppCompatTextView rateSettingsTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.rateSettingsTitle);
                        if (rateSettingsTitle != null) {
                            i = R.id.setCoolDown;
                            AppCompatRadioButton setCoolDownButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.setCoolDown);
                            if (setCoolDownButton != null) {
                                i = R.id.settingsApply;
                                MaterialButton settingsApply = (MaterialButton) ViewBindings.findChildViewById(view, R.id.settingsApply);
                                if (settingsApply != null) {
                                    i = R.id.settingsCancel;
                                    MaterialButton settingsCancel = (MaterialButton) ViewBindings.findChildViewById(view, R.id.settingsCancel);
                                    if (settingsCancel != null) {
                                        // Reached only after all eight children are found. The
                                        // root is then cast to ConstraintLayout, and any other
                                        // root type throws ClassCastException.
                                        return new FragmentDevRateSettingsBinding((ConstraintLayout) view, changeToExistedButton, clearButton, newUserTimeButton, optionSelectionGroup, rateSettingsTitle, setCoolDownButton, settingsApply, settingsCancel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id left in i is turned into its full resource name for the message, so the report
        // names the first view missing in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

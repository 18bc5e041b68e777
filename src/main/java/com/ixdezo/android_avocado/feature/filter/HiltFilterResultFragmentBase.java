/*
 * Adds Hilt context wrapping and one-time injection to the filter result fragment, which extends
 * ContentGroupFragment and has no component manager of its own. On attach, the wrapper is created
 * first. The overriding injectIfNeeded then takes the component from this object viewed as a
 * GeneratedComponentManager and passes the fragment to FilterResultFragmentInjector. getContext
 * and the layout inflater both hand out the wrapped context.
 */
package com.ixdezo.android_avocado.feature.filter;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupFragment;

public abstract class HiltFilterResultFragmentBase extends ContentGroupFragment {
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    private boolean injected = false;

    private void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Gives null before the first attach; later, if the fix is disabled, the kept wrapper
        // outlives the host context.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override // com.ixdezo.android_avocado.feature.contentgroup.ContentGroupFragment
    protected void injectIfNeeded() {
        if (!this.injected) {
            // Setting the flag first keeps injection to a single run when both attach overloads
            // fire.
            this.injected = true;
            ((FilterResultFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((FilterResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a wrapper bound to this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Stops re-attachment to a different activity, as the kept wrapper still refers to the
        // original one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }
}

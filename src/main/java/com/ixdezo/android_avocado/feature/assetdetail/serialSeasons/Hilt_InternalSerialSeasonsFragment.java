/*
 * Adds Hilt-style injection and context wrapping on top of SerialSeasonsFragment for
 * InternalSerialSeasonsFragment. On attach, ensureContextWrapper caches a wrapper around the host
 * context. injectIfNecessary then casts this instance's component to
 * InternalSerialSeasonsFragment_GeneratedInjector and injects one time. getContext and
 * onGetLayoutInflater hand out contexts wrapped for this fragment, and onAttach(Activity) refuses
 * reattachment to a different activity.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InternalSerialSeasonsFragment extends SerialSeasonsFragment {
    /**
     * Built on first attach and kept for the instance's life; onAttach(Activity) also uses it to
     * learn which activity the fragment first attached to.
     */
    private ContextWrapper componentContext;
    /**
     * Read together with the wrapper, so it stays false until the first attach; while false,
     * getContext returns null whenever the base context is gone.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped for it, not the plain host
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    protected void injectIfNecessary() {
        if (!injected) {
            // Set before injecting because both onAttach overloads call this method; the flag
            // keeps injection to a single run per instance.
            injected = true;
            ((InternalSerialSeasonsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInternalSerialSeasonsFragment((InternalSerialSeasonsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so an unattached fragment reports null
        // instead of building a wrapper over a null base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean sameActivity = false;
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // the one passed in.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }
}

/*
 * Ties a bottom-sheet dialog fragment to a Hilt fragment component. Each onAttach overload caches
 * a context wrapper and injects DownloadSettingDialog's members once. The injection goes through a
 * component manager that is created lazily under a lock. The inflater and the view-model factory
 * are wrapped the same way as in the trailers list base.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DownloadSettingDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextFixApplied;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    /**
     * Package-private, so only classes in this package can extend this base.
     */
    Hilt_DownloadSettingDialog() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectDialogIfNeeded() {
        // Setting the flag first ensures the dialog is injected once, even if both onAttach(Activity) and onAttach(Context) run.
        if (!this.injected) {
            // Set before injecting, so if a cast below throws ClassCastException, a later attach
            // does not retry. The casts fail when the object is not a DownloadSettingDialog or the
            // component lacks DownloadSettingDialog_GeneratedInjector.
            this.injected = true;
            ((DownloadSettingDialog_GeneratedInjector) generatedComponent()).injectDownloadSettingDialog((DownloadSettingDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper built from the inflater and
        // this fragment, not the bare host context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that Hilt wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach and after detach super.getContext() is null; null is returned then unless
        // the stored flag is true, which requires the wrapper to exist already.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException if the fragment is attached again to a different
        // activity, because ensureContext() never replaces an existing wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectDialogIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectDialogIfNeeded();
    }

    public final FragmentComponentManager componentManager() {
        // Once set, the volatile read skips the lock; the inner check stops racing threads from
        // each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}

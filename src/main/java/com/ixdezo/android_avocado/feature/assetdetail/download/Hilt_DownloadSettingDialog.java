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

/**
 * Base for DownloadSettingDialog: holds its component and injects the subclass on first attach.
 */
public abstract class Hilt_DownloadSettingDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextFixApplied;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_DownloadSettingDialog() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Runs its body only while no wrapper exists. The first wrapper and contextFixApplied value
     * are kept from then on.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.b(super.l1(), this);
            this.contextFixApplied = FragmentGetContextFix.a(super.l1());
        }
    }

    protected void injectDialogIfNeeded() {
        // Setting the flag first ensures the dialog is injected once, even if both q2 and r2 run.
        if (!this.injected) {
            this.injected = true;
            ((DownloadSettingDialog_GeneratedInjector) l0()).injectDownloadSettingDialog((DownloadSettingDialog) UnsafeCasts.a(this));
        }
    }

    @Override
    public LayoutInflater D2(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.D2(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.c(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object l0() {
        return getComponentManager().l0();
    }

    @Override
    public Context l1() {
        // Null while the parent has no context, unless contextFixApplied was set when the wrapper
        // was made.
        if (super.l1() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public void q2(Activity activity) {
        super.q2(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach with an activity other than the wrapper's base fails with this message.
        Preconditions.d(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectDialogIfNeeded();
    }

    @Override
    public void r2(Context context) {
        super.r2(context);
        ensureContext();
        injectDialogIfNeeded();
    }

    public final FragmentComponentManager getComponentManager() {
        // The volatile read skips the lock once the manager exists, and the second check inside
        // the lock stops two threads from each creating one.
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

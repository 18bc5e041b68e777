package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.trailers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.PagerLifecycleFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for TrailersListFragment: it holds the fragment's component and injects the subclass
 * the first time the fragment is attached.
 */
public abstract class Hilt_TrailersListFragment extends PagerLifecycleFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextFixApplied;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_TrailersListFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * The wrapper is built only once. Later calls keep it, and contextFixApplied stays as it was
     * first read.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.b(super.l1(), this);
            this.contextFixApplied = FragmentGetContextFix.a(super.l1());
        }
    }

    @Override
    public LayoutInflater D2(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.D2(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.c(localInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // manager, and the lock lets only one thread create it.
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

    protected void injectFragmentIfNeeded() {
        // The flag is set before injecting, so when both q2 and r2 run for one attach, the members
        // are injected only once.
        if (!this.injected) {
            this.injected = true;
            ((TrailersListFragment_GeneratedInjector) l0()).injectTrailersListFragment((TrailersListFragment) UnsafeCasts.a(this));
        }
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
        // Returns null while the parent has no context, unless contextFixApplied was true when the
        // wrapper was built.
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
        // Fails with this message when a wrapper already exists and its base differs from the
        // activity passed now.
        Preconditions.d(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectFragmentIfNeeded();
    }

    @Override
    public void r2(Context context) {
        super.r2(context);
        ensureContext();
        injectFragmentIfNeeded();
    }
}

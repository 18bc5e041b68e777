/*
 * Base bottom sheet dialog that injects dependencies into BottomEpgDetailsDialog when it is
 * attached. Attaching stores a context wrapper from Qi.g_2.b, then calls inject(). inject() takes
 * the object returned by g0() from the lazily built component manager, casts it to
 * BottomEpgDetailsDialog_GeneratedInjector and injects the dialog. getContext, the cloned layout
 * inflater and the default ViewModel factory all read this shared state, so initContext must run
 * before the wrapper is used.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BottomEpgDetailsDialogBase extends BottomSheetDialogFragment implements Si.c_2 {
    private ContextWrapper contextWrapper;
    /**
     * Declared volatile so a thread reading it outside the lock sees a fully built manager, never
     * a half-published one.
     */
    private volatile Qi.g_2 componentManager;
    private final Object componentLock = new Object();
    /**
     * Holds the result of Mi.a_2.a for the host context, and getContext uses it to decide whether
     * to return null before attach.
     */
    private boolean injected = false;
    /**
     * Both onAttach overloads call inject, so this flag keeps its body to a single run.
     */
    private boolean injectedOnce = false;

    BottomEpgDetailsDialogBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initContext() {
        // The wrapper is computed once. Later calls keep the first one, and that is the value
        // onAttach(Activity) compares against a new activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = Qi.g_2.b(super.getContext(), this);
            this.injected = Mi.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object g0() {
        return componentManager().g0();
    }

    // Lazily creates the component manager with double-checked locking.
    public final Qi.g_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected Qi.g_2 createComponentManager() {
        return new Qi.g_2(this);
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the flag is false. Otherwise it
        // builds the wrapper lazily and returns it instead of the raw host context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injectedOnce) {
            // The flag is set before the injection call, so a reentrant call cannot inject a
            // second time.
            this.injectedOnce = true;
            ((BottomEpgDetailsDialog_GeneratedInjector) g0()).injectBottomEpgDetailsDialog((BottomEpgDetailsDialog) Si.e_2.a(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // With androidx Fragment, super.onAttach(context) can already call onAttach(Activity), so
        // the two calls below may be repeats that their guards turn into no-ops.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the context from Qi.g_2.c rather than the plain
        // one.
        return result.cloneInContext(Qi.g_2.c(result, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // On the first attach the wrapper is still null, so sameActivity stays true. A later
        // attach to a different activity sets it to false before it is passed with the message.
        if (contextWrapper != null && Qi.g_2.d(contextWrapper) != activity) {
            sameActivity = false;
        }
        Si.d_2.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}

/*
 * Abstract CallbackFragment base that replaces the fragment's context with a wrapper built from
 * the host context and injects the SubscriptionCallbackFragment subclass once, on attach. Both
 * onAttach overloads create the wrapper if needed and then call inject(). getContext and the
 * layout inflater both hand out the wrapped context instead of the raw one.
 */
package com.ixdezo.android_avocado.feature.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixdezo.android_avocado.feature.auth.calback.CallbackFragment;

public abstract class HiltSubscriptionCallbackFragment extends CallbackFragment {
    private ContextWrapper componentContext5;
    private boolean contextInjected;
    /**
     * Keeps injection to one run even though onAttach(Context) and onAttach(Activity) both call
     * inject().
     */
    private boolean fragmentInjected = false;

    private void initializeComponentContext() {
        if (this.componentContext5 == null) {
            this.componentContext5 = Qi.g_2.b(super.getContext(), this);
            this.contextInjected = Mi.a_2.a(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            ((SubscriptionCallbackFragmentInjector) ((Si.c_2) Si.e_2.a(this)).g0()).inject((SubscriptionCallbackFragment) Si.e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no base context, unless an earlier initialization
        // set contextInjected to true.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext5;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the context from Qi.g_2.c rather than the plain host context.
        return onGetLayoutInflater.cloneInContext(Qi.g_2.c(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext5;
        // Throws on a second attach to a different activity. The check passes only on the first
        // attach or when Qi.g_2.d of the existing wrapper is this same activity.
        Si.d_2.d(contextWrapper == null || Qi.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}

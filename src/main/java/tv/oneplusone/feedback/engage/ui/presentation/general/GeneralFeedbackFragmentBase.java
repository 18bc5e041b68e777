package tv.oneplusone.feedback.engage.ui.presentation.general;

import Qi.g_2;

import Si.c_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base for GeneralFeedbackDialogFragment: it wraps the context and injects dependencies once on
 * attach.
 */
public abstract class GeneralFeedbackFragmentBase extends androidx.fragment.app.l_2 implements c_2 {
    private ContextWrapper contextWrapper;
    private boolean contextInitialized;
    /**
     * Volatile so that the unlocked read in getComponentManager sees a fully built manager.
     */
    private volatile g_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    GeneralFeedbackFragmentBase() {
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = g_2.b(super.getContext(), this);
            this.contextInitialized = Mi.a_2.a(super.getContext());
        }

    }

    @Override
    public final Object g0() {
        return this.getComponentManager().g0();
    }

    /**
     * Double-checked: the second null test under the lock keeps two threads from creating two
     * managers.
     */
    public final g_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    /**
     * Both onAttach overloads call this, and the flag is set before inject so injection runs only
     * once.
     */
    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((GeneralFeedbackInjector) this.g0()).inject(
                    (GeneralFeedbackDialogFragment) Si.e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no context and none was recorded; otherwise it returns
        // the wrapper.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails if a wrapper already exists for a different activity.
        Si.d_2.d(wrapper == null || g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }
}

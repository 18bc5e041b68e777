/*
 * Abstract activity base that builds one component object per instance on first use and injects
 * the SubscriptionActivity subclass once, as soon as a context becomes available. The constructor
 * registers that listener, so injection runs before onCreate. onCreate asks the component for a
 * manager only when the application is an Si.b_2, and onDestroy calls a() on that manager if one
 * was obtained. Calls to g0() go through the component, and the default view model factory is
 * wrapped by Pi.a_2.a.
 */
package com.ixdezo.android_avocado.feature.subscription;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltSubscriptionActivity extends AppCompatActivity implements Si.c_2 {

    private Qi.h_2 componentManager;

    /**
     * Declared volatile so that the double-checked locking in getActivityComponent hands a fully
     * built component to other threads.
     */
    private volatile Qi.a_2 generatedComponent;
    private final Object componentLock = new Object();
    /**
     * Keeps injectOnContextAvailable to a single injection even if the context callback fires
     * again.
     */
    private boolean injected = false;

    HiltSubscriptionActivity() {
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new g.b_2() {
            @Override
            public void a(Context context) {
                HiltSubscriptionActivity.this.injectOnContextAvailable();
            }
        });
    }

    private void setupComponent() {
        if (getApplication() instanceof Si.b_2) {
            // componentManager stays null when the application is not an Si.b_2, which is why
            // onDestroy checks for null.
            Qi.h_2 b2 = getActivityComponent().b();
            this.componentManager = b2;
            if (b2.b()) {
                this.componentManager.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final Qi.a_2 getActivityComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = createComponent();
                }
            }
        }
        return this.generatedComponent;
    }

    @Override
    public final Object g0() {
        return getActivityComponent().g0();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Pi.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected Qi.a_2 createComponent() {
        return new Qi.a_2(this);
    }

    protected void injectOnContextAvailable() {
        if (!this.injected) {
            // The flag is set before the call, so a re-entrant callback skips injection. The casts
            // need g0() to return a SubscriptionActivity_GeneratedInjector and Si.e_2.a(this) to
            // return a SubscriptionActivity.
            this.injected = true;
            ((SubscriptionActivity_GeneratedInjector) g0()).injectSubscriptionActivity((SubscriptionActivity) Si.e_2.a(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Qi.h_2 manager = this.componentManager;
        if (manager != null) {
            manager.a();
        }
    }
}

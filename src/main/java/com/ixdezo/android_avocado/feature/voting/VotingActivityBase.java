/*
 * Base activity that injects its own dependencies once a context is available and ties a component
 * manager to its lifetime. The constructor registers a context listener whose callback runs
 * injectVotingActivity. That method takes the lazily built component from getComponentManager and
 * casts it to the injector type. onCreate then stores the manager's holder, adding view-model
 * creation extras when needed, and onDestroy releases it. getDefaultViewModelProviderFactory wraps
 * the AppCompat default, so view models requested from this activity go through
 * ViewModelFactories.
 */
package com.ixdezo.android_avocado.feature.voting;

import componentmanagers.ActivityComponentManager;
import componentmanagers.ComponentHolder;
import componentsupport.ComponentHolderOwner;
import componentsupport.ComponentManager;
import componentsupport.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import viewmodelfactory.ViewModelFactories;

public abstract class VotingActivityBase extends AppCompatActivity implements ComponentManager {

    /**
     * Private monitor for the one-time creation of componentManager, so no outside code can hold
     * it.
     */
    private final Object componentLock = new Object();
    /**
     * Volatile so a thread that skips the lock still sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private ComponentHolder componentManagerHolder;
    private boolean injected = false;

    VotingActivityBase() {
        // Registered in the constructor because AndroidX notifies context listeners inside
        // ComponentActivity.onCreate, so injection is done before any code after super.onCreate
        // runs.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                VotingActivityBase.this.injectVotingActivity();
            }
        });
    }

    /**
     * This only runs when the application is a ComponentHolderOwner. It keeps the holder so
     * onDestroy can release it, and passes the default creation extras only when the holder
     * reports lacking them.
     */
    private void injectIfNeeded() {
        if (this.getApplication() instanceof ComponentHolderOwner) {
            this.componentManagerHolder = this.getComponentManager().getHolder();
            if (!this.componentManagerHolder.hasCreationExtras()) {
                this.componentManagerHolder.setCreationExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked: only the first caller that finds the field null inside the lock calls
        // createComponentManager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectVotingActivity() {
        // Keeps injection to one run per instance even if the listener is notified again.
        if (!this.injected) {
            this.injected = true;
            ((VotingActivity_GeneratedInjector)this.generatedComponent()).injectVotingActivity((VotingActivity) UnsafeCasts.cast(this));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a ComponentHolderOwner, since injectIfNeeded then never
        // assigns it.
        if (this.componentManagerHolder != null) {
            this.componentManagerHolder.release();
        }
    }
}

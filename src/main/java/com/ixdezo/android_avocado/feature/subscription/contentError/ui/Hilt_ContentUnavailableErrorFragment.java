/*
 * Base fragment that ties the content-unavailable error fragment into Hilt. On attach it wraps the
 * base context, then gets the component from a lazily created component manager and injects the
 * fragment a single time. getContext and onGetLayoutInflater hand out the component-aware context,
 * and the default ViewModel factory is routed through Hilt's fragment factory. componentContext
 * and the injected flag are set only during onAttach, so the fragment gets its dependencies once
 * it has attached.
 */
package com.ixdezo.android_avocado.feature.subscription.contentError.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.LoggingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContentUnavailableErrorFragment extends LoggingFragment implements GeneratedComponentManagerHolder {
  /**
   * volatile is required for the double-checked locking in componentManager. Without it,
   * another thread could see a manager that is only partly built.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Private lock, used only around the creation step in componentManager.
   */
  private final Object componentLock = new Object();

  // Set once the fragment has been injected.
  private boolean injected = false;

  private ContextWrapper componentContext;

  private boolean contextInjected;

  /**
   * Wraps the base context for the fragment's component once.
   */
  private void injectIfNeeded() {
    if (componentContext == null) {
      // Built from super.getContext() on the first call and then kept, so later attaches reuse the
      // same wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // Records whether Hilt's getContext fix is disabled for this context; getContext reads it to
      // decide whether to return null when there is no base context.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
             ;
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager, creating it lazily.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager; subclasses may override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a second onAttach skips injection.
      injected = true;
((ContentUnavailableErrorFragment_GeneratedInjector) generatedComponent()).injectContentUnavailableErrorFragment((ContentUnavailableErrorFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context the result is null, unless contextInjected is true; then the stored
    // wrapper is returned.
    if (super.getContext() == null && !contextInjected) {
                   return null;
            } 
    injectIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's default factory so that Hilt ViewModels are created by Hilt's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wraps the context first, then injects; both calls do nothing on repeat attaches.
    injectIfNeeded();
    inject();
  }

  // Inflate views with the component-aware context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails if a kept wrapper belongs to a different activity, which means the fragment was
    // reattached to a new one.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext)
            == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }
}

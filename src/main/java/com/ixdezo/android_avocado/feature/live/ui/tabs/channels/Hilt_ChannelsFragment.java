/*
 * Base for ChannelsFragment that wraps the host context in a component-aware ContextWrapper and
 * builds its FragmentComponentManager lazily under a lock. It injects the fragment's fields once
 * the fragment is attached. Both onAttach overloads create the wrapper before they call inject.
 * getContext and the layout inflater hand out that wrapper instead of the raw host context. The
 * default ViewModel factory is wrapped as well.
 */
package com.ixdezo.android_avocado.feature.live.ui.tabs.channels;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseLoadingFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChannelsFragment<VM extends BaseViewModel> extends BaseLoadingFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureComponentContext and kept after that. onAttach compares the activity
   * behind it with each newly attached activity.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, which getContext
   * reads when the host context is null.
   */
  private boolean contextFixEnabled;

  /**
   * Marked volatile so that a thread passing the unlocked null check in componentManager sees a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureComponentContext() {
    // Only the first call builds the wrapper and reads the flag. Later calls keep both, even if
    // super.getContext() has since changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking. The outer check skips the lock once a manager exists, and the inner
   * check stops two threads that both saw null from each creating a manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the superclass inflater, built with the context from
    // FragmentComponentManager.createContextWrapper. The original inflater is not changed.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after the fragment detaches, super.getContext() is null. With contextFixEnabled
    // false this returns null; with it true, it returns the wrapper kept from the earlier attach.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes when no wrapper exists yet, or when the wrapper's activity is the one being attached.
    // A wrapper left over from an attach to a different activity fails with the message shown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    // inject() is guarded by a flag, so reaching it from both onAttach(Activity) and onAttach(Context) sets the fields only once.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Uses the same order as the Activity overload: the wrapper is created first, then the
    // one-time inject runs.
    ensureComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call to inject made during injection returns at
      // once.
      injected = true;
      ((ChannelsFragment_GeneratedInjector) generatedComponent()).injectChannelsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to DefaultViewModelFactories as the delegate, so Hilt's view
    // model creation wraps the default behaviour rather than replacing the method's contract.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

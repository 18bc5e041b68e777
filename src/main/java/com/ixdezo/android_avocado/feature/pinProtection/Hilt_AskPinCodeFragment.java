/*
 * Gives the pin-code fragment a Hilt fragment component and injects it on attach. getContext() and
 * onGetLayoutInflater() hand out context wrappers from FragmentComponentManager, and
 * componentManager() creates the manager once under a lock. Both onAttach overloads route into
 * injectIfNeeded(), which casts the component to AskPinCodeFragment_GeneratedInjector and this
 * object to AskPinCodeFragment. The injected flag and componentContext are set once and never
 * reset here, so injection happens at most once per instance.
 */
package com.ixdezo.android_avocado.feature.pinProtection;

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

public abstract class Hilt_AskPinCodeFragment<VM extends BaseViewModel> extends BaseLoadingFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first getContext() or onAttach and kept afterwards; onAttach(Activity) checks
   * that it still wraps the same activity.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the unlocked first check in componentManager() sees a fully published manager
   * created on another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Captured once with componentContext; when true, getContext() keeps returning the wrapper even
   * after super.getContext() becomes null.
   */
  private boolean hasFragmentGetContextFix;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null when super.getContext() is null, unless hasFragmentGetContextFix was set by an earlier
    // initialization.
    if (super.getContext() == null && !hasFragmentGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Only the first call with componentContext null does work; later calls leave both fields
   * unchanged.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
   * check stops two threads that both passed the outer check from each creating one.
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

  /**
   * Overridable creation hook; componentManager() calls it only inside the lock and only while no
   * manager is stored.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone bound to the context from FragmentComponentManager.createContextWrapper. The inflater from
    // super.onGetLayoutInflater is left unchanged.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // If a componentContext already exists, FragmentComponentManager.findActivity of it must be this
    // activity. The message text names the case this rejects.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  /**
   * Unlike the Activity overload, this one does not check which activity the existing wrapper
   * belongs to.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  protected void injectIfNeeded() {
    // The flag is set before injecting, so onAttach(Activity) and onAttach(Context) both calling this still inject only once.
    if (!injected) {
      injected = true;
      ((AskPinCodeFragment_GeneratedInjector)generatedComponent()).injectAskPinCodeFragment((AskPinCodeFragment)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so injected view models can be built for this fragment, passing
    // super's factory along as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Connects a BaseLoadingFragment subclass to Hilt. On attach it wraps the host context, then
 * injects the fragment once through a lazily created fragment component manager, so injected
 * members are usable only after onAttach. getContext and the layout inflater hand out context
 * wrappers tied to this fragment. ViewModels requested through the default factory pass through
 * Hilt's factory before the superclass default.
 */
package com.ixdezo.android_avocado.feature.auth.child;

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

public abstract class Hilt_ChildProfileLoginFragment<VM extends BaseViewModel> extends BaseLoadingFragment<VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Set before the injector runs, so an attach that reaches inject through both onAttach overloads
   * injects only once.
   */
  private boolean componentInjected;

  /**
   * Holds the result of isFragmentGetContextFixDisabled for the first context seen. It is written
   * only together with contextWrapper.
   */
  private boolean contextGetFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Uses double-checked locking on the volatile field, so createComponentManager runs at most once
   * per fragment even under concurrent calls.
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
  public Context getContext() {
    // After detach, super.getContext() is null and this returns null, unless contextGetFix was
    // set. In that case the earlier wrapper is returned.
    if (super.getContext() == null && !contextGetFix) {
      return null;
    }
    injectContextIfNeeded();
    return contextWrapper;
  }

  /**
   * Creates the wrapper only on first use. Later attaches reuse it, which is why
   * onAttach(Activity) verifies that it belongs to the same activity.
   */
  private void injectContextIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextGetFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!componentInjected) {
      componentInjected = true;
      ((ChildProfileLoginFragment_GeneratedInjector) generatedComponent()).injectChildProfileLoginFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment attached again to a different activity would keep a wrapper for the old one, so
    // the check fails with this message instead.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContextIfNeeded();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is tried first, with the superclass default factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here receive a context wrapper tied to this fragment instead of the plain
    // host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

/*
 * Connects a BaseFragment subclass to Hilt. On attach it wraps the host context and then injects
 * the fragment once through the fragment component, whose manager is created lazily. Injected
 * members are therefore only usable after onAttach has run. getContext and the layout inflater
 * both hand out context wrappers tied to this fragment. ViewModels requested through the default
 * factory go through Hilt's factory first.
 */
package com.ixdezo.android_avocado.feature.auth.calback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CallbackFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Set before the injector runs, so one attach that reaches inject through both onAttach
   * overloads injects only once.
   */
  private boolean componentInjected;

  /**
   * Holds the result of isFragmentGetContextFixDisabled for the first context this fragment saw.
   * It is only written together with contextWrapper.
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
   * even when threads race. Later calls skip the lock.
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
    // Once the fragment is detached, super.getContext() is null and this returns null. If
    // contextGetFix was set, the wrapper built earlier is returned instead.
    if (super.getContext() == null && !contextGetFix) {
      return null;
    }
    injectContextIfNeeded();
    return contextWrapper;
  }

  /**
   * Builds the wrapper only the first time; later attaches keep the existing one. That is why
   * onAttach(Activity) checks that the wrapper still belongs to the same activity.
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
      ((CallbackFragment_GeneratedInjector) generatedComponent()).injectCallbackFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment reattached to a different activity would keep a wrapper bound to the old one, so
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
    // Hilt's fragment factory is consulted first, and the superclass default serves as its
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater receive a context wrapper tied to this fragment instead
    // of the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

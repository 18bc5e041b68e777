/*
 * Base class that gives SuccessfulPaymentFragment, a DialogFragment, dependency injection.
 * Attaching builds a context wrapper once and then injects once through
 * SuccessfulPaymentFragment_GeneratedInjector, using a fragment component that componentManager
 * creates lazily under a lock. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory return wrapped versions of the context, inflater and view
 * model factory.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SuccessfulPaymentFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first need in initContext and then kept for the life of the instance.
   */
  private ContextWrapper componentContext;

  /**
   * Recorded together with the wrapper; when true, getContext keeps returning the wrapper after
   * the host context is gone.
   */
  private boolean contextFixed;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only this package can subclass it.
   */
  Hilt_SuccessfulPaymentFragment() {
  }

  private void initContext() {
    if (componentContext == null) {
      // Both fields are set only while componentContext is null, so later host contexts never
      // replace them.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper around the inflater's context is made on each call.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // Checks once without the lock and once inside it, so the manager is built by a single thread.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects this fragment's dependencies only once.
  protected void inject() {
    // The flag flips before the cast and call, so a second invocation never reaches the component.
    if (!injected) {
      injected = true;
      ((SuccessfulPaymentFragment_GeneratedInjector) generatedComponent()).injectSuccessfulPaymentFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null when there is no host context and contextFixed is false, instead of building a
    // wrapper around a null context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Allows the first attach, or a repeat from the same activity; any other activity fails the
    // state check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs the same two steps as the Activity overload, without the same-activity check.
    initContext();
    inject();
  }
}

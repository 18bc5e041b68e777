/*
 * Base for SubscriptionErrorFragment that joins it to Hilt's fragment component on top of
 * PaymentFragment. On attach it wraps the host context once in a component context, then injects
 * the fragment once by casting the lazily built component to
 * SubscriptionErrorFragment_GeneratedInjector. getContext and the layout inflater both hand out
 * that wrapped context. The default view model factory is swapped for Hilt's so injected view
 * models can be built. componentContext, contextFixed and injected are set on the first attach and
 * never reset.
 */
package com.ixdezo.android_avocado.feature.subscription.external;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.feature.subscription.base.PaymentFragment;
import com.ixdezo.android_avocado.feature.subscription.base.PaymentViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubscriptionErrorFragment<VM extends PaymentViewModel> extends PaymentFragment<VM>
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * True when the get-context fix is disabled; getContext then keeps returning the wrapper after
   * detach instead of null.
   */
  private boolean contextFixed;

  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run once even if onAttach runs again for the same instance.
   */
  private boolean injected = false;

  // Wraps the base context with the component context once.
  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The first attach passes because no wrapper exists yet; a later attach must come from the
    // same activity the wrapper was made for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware context so views inflated by this fragment can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the parent factory so Hilt view models get their dependencies while other view models
    // fall back to the parent.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach while the fix is enabled, this reports no context, as a plain
    // fragment would.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return componentContext;
  }

  /**
   * Double-checked locking: the unlocked read skips the lock once a manager exists, and the second
   * read inside the lock stops two threads from both creating one.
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so the component is asked to inject only once
      // per instance.
      injected = true;
      ((SubscriptionErrorFragment_GeneratedInjector) generatedComponent())
          .injectSubscriptionErrorFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}

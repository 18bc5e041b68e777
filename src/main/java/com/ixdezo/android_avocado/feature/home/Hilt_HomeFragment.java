/*
 * Connects HomeFragment to Hilt on top of BaseContentAreaFragment. Attaching builds one context
 * wrapper, refuses a second attach to a different activity, and injects fields once via
 * HomeFragment_GeneratedInjector. The component for that injection comes from a
 * FragmentComponentManager created on first use. View models default to Hilt's fragment factory,
 * with the inherited factory as fallback.
 */
package com.ixdezo.android_avocado.feature.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.content.BaseContentAreaFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeFragment extends BaseContentAreaFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Captured from FragmentGetContextFix.isFragmentGetContextFixDisabled in the same step that
   * creates the wrapper, so it never changes afterwards. It decides between null and the stored
   * wrapper once the parent context is gone.
   */
  private boolean contextFixEnabled;

  /**
   * Created lazily under lock with a second null check. The volatile keeps the unsynchronized read
   * in componentManager() from seeing a half-built object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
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
    // Inflation for this fragment uses the context from FragmentComponentManager.createContextWrapper rather than the
    // inflater's original one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector is called. A second attach, or a retry after a failing
      // injection, therefore never injects again.
      injected = true;
      ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returning null is chosen only when the parent context is null and the flag is false.
    // Otherwise the wrapper is built if missing and returned, even after detach.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A Hilt fragment must not be attached again to a different activity.
    ContextWrapper wrappedContext = contextWrapper;
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // If onAttach(Activity) also runs for this attach, the calls here do nothing new: the wrapper
    // already exists and the injected flag is set.
    inject();
  }
}

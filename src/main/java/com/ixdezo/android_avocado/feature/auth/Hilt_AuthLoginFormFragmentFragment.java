/*
 * Superclass that connects AuthLoginFormFragmentFragment to Hilt. Attaching wraps the host context
 * and injects the fragment once through AuthLoginFormFragmentFragment_GeneratedInjector. The
 * component comes from a FragmentComponentManager created lazily on first request. Views inflated
 * by the fragment and callers of getContext receive the wrapped context. View models are created
 * through Hilt's fragment factory.
 */
package com.ixdezo.android_avocado.feature.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseLifecycleFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthLoginFormFragmentFragment extends BaseLifecycleFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Sets both fields only on the first call that finds contextWrapper null. Later calls leave them
   * unchanged.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapped context, so views inflated from this fragment see the
    // fragment's component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking once the manager exists. The second check, under the
    // lock, stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once, through componentManager. Overriding it changes which manager supplies
   * the component.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Returns null when the host context is null and the flag is false. In every other case it
    // returns the cached wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Rejects reattaching to a different activity: an existing wrapper must resolve to the same
    // activity, or IllegalStateException is thrown.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  protected void inject() {
    // The flag is set before the injector is called, so even when both onAttach overloads run,
    // fields are injected only once per instance.
    if (!injected) {
      injected = true;
      (
              (AuthLoginFormFragmentFragment_GeneratedInjector) generatedComponent()
      ).injectAuthLoginFormFragmentFragment(UnsafeCasts.<AuthLoginFormFragmentFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory in Hilt's fragment factory, which creates the view
    // models Hilt knows about and passes other requests to the wrapped factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Returns the component from the lazily created manager. inject casts this result to the entry
    // point interface.
    return componentManager().generatedComponent();
  }
}

/*
 * Wraps the host context for a support fragment, lazily builds its component manager and injects
 * the fragment once on attach. Either onAttach overload wraps the context, then injectOnce asks
 * the generated component to inject this fragment cast as SupportFragment. getContext and
 * onGetLayoutInflater hand out the wrapper, and getDefaultViewModelProviderFactory wraps the
 * default factory via ViewModelFactories.
 */
package com.ixdezo.android_avocado.feature.menu.support;

import managers.ComponentManager;

import hilt.GeneratedComponentManager;
import hilt.Preconditions;
import hilt.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import fragmentcontext.FragmentContextFix;
import viewmodelfactory.ViewModelFactories;

public abstract class SupportFragmentBase extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private boolean injected;

  /**
   * volatile so the unlocked check in componentManager sees a fully built manager.
   */
  private volatile ComponentManager component;

  private final Object componentLock = new Object();

  /**
   * Set on first injection so both onAttach overloads inject only once.
   */
  private boolean injectionDone = false;

  SupportFragmentBase() {
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentContextFix.isFragmentContextFixEnabled(super.getContext());
    }

  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ComponentManager componentManager() {
    if (component == null) {
      synchronized(componentLock) {
        // The second check under the lock stops two threads from each creating a manager.
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  @Override
  public Context getContext() {
    // Detached with no fix flag returns null like the base Fragment; with the flag set, the
    // earlier wrapper is returned instead.
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(ComponentManager.createLayoutInflaterWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Runs before the wrapper is built, so the first attach passes on null and any later attach
    // must be to the same activity.
    Preconditions.checkState(
        wrapper == null || ComponentManager.getActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }

  protected void injectOnce() {
    if (!injectionDone) {
      // The flag is set before the call, so later calls skip even if injection throws.
      injectionDone = true;
      ((SupportFragment_GeneratedInjector) generatedComponent()).injectSupportFragment(UnsafeCasts.<SupportFragment>unsafeCast(this));
    }
  }
}

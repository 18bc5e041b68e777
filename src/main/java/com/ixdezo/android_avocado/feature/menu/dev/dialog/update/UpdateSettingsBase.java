/*
 * Bottom sheet dialog base wired for Hilt injection. A FragmentComponentManager is created at most
 * once through a lock-guarded lazy getter, and the host context is wrapped once so getContext and
 * inflated layouts resolve against that component. Attachment drives the flow: build the wrapper,
 * then inject once through the component cast to UpdateSettingsFragment_GeneratedInjector.
 * Re-attaching through the Activity overload to a different activity fails a state check.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog.update;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class UpdateSettingsBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Taken from the Hilt getContext-fix flag when the wrapper is created; when true, a detached
   * fragment still returns the wrapper.
   */
  private boolean contextInjected;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * A package-private constructor limits subclasses to this package.
   */
  UpdateSettingsBase() {}

  private void ensureComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can supply a different manager; getComponentManager calls it at most
   * once.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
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
   * Returns null while detached and the flag is false; otherwise it creates the wrapper if needed
   * and returns it instead of the base context.
   */
  @Override
  public Context getContext() {
    // A detached fragment has no context unless the getContext() fix is disabled.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  /**
   * Wraps the default factory so ViewModels created for this fragment go through Hilt's fragment
   * factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectIfNeeded() {
    // A guard shared by both onAttach overloads, so injection happens once per instance.
    if (!injected) {
      injected = true;
      ((UpdateSettingsFragment_GeneratedInjector) generatedComponent()).injectUpdateSettingsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }
}

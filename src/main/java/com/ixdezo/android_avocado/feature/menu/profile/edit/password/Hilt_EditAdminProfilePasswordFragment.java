/*
 * Connects EditAdminProfilePasswordFragment to Hilt on top of ProfileEventFragment. Attaching
 * builds a ContextWrapper around the host context that is bound to this fragment, and then injects
 * members once through the fragment component of a FragmentComponentManager created on first use.
 * getContext and the cloned layout inflater both hand out that wrapper. The default view-model
 * factory is wrapped by Hilt's. getContext stays null until the first attach.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.password;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseViewModel;
import com.ixdezo.android_avocado.feature.menu.profile.ProfileEventFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditAdminProfilePasswordFragment<VW extends BaseViewModel> extends ProfileEventFragment<VW> implements GeneratedComponentManagerHolder {
  /**
   * Built by the first initContext call and reused from then on.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext returns the stored wrapper even after the host context has become null.
   */
  private boolean contextFixed;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures member injection happens at most once per instance.
   */
  private boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater's context is tied to this fragment, so inflated views can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before attachment there is no context, unless the get-context fix is disabled.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return componentContext;
  }

  private void initContext() {
    if (componentContext == null) {
      // The wrapper is null here only after attach, because contextFixed is false until this block
      // first runs, so super.getContext() is the host context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper newContextWrapper = componentContext;
    // A later attach must bring the activity the existing wrapper was built from; the first attach
    // passes because the wrapper is still null.
    Preconditions.checkState(newContextWrapper == null || FragmentComponentManager.findActivity(newContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // Both initContext and inject are idempotent, so calling them from here and from onAttach(Context) is
    // harmless.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking around the lazily created manager.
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
    // Called at most once, from componentManager; a subclass can override it to supply another
    // manager.
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a failed injection is not attempted again.
      injected = true;
      ((EditAdminProfilePasswordFragment_GeneratedInjector) generatedComponent()).injectEditAdminProfilePasswordFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Super's default factory becomes the delegate inside Hilt's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

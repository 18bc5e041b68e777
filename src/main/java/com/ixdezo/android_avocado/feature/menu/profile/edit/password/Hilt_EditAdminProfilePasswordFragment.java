package com.ixdezo.android_avocado.feature.menu.profile.edit.password;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseViewModel;
import com.ixdezo.android_avocado.feature.menu.profile.BaseEditFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for this fragment; holds the component-wrapped context and injects dependencies once
 * per instance.
 */
public abstract class Hilt_EditAdminProfilePasswordFragment<VW extends BaseViewModel> extends BaseEditFragment<VW> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public LayoutInflater D2(Bundle savedInstanceState) {
    LayoutInflater inflater = super.D2(savedInstanceState);
    // Cloned onto the component context so views inflated here can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context l1() {
    // Before attachment there is no context, unless the get-context fix is disabled.
    if (super.l1() == null && !contextFixed) {
      return null;
    }
    initContext();
    return componentContext;
  }

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.l1(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.l1());
    }
  }

  @Override
  public void q2(Activity activity) {
    super.q2(activity);
    ContextWrapper newContextWrapper = componentContext;
    // Passes only when no wrapper exists yet or the wrapper belongs to this same activity; a
    // retained instance reattached elsewhere would keep a stale context.
    Preconditions.d(newContextWrapper == null || FragmentComponentManager.findActivity(newContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // Both initContext and inject are idempotent, so calling them from here and from r2 is
    // harmless.
    inject();
  }

  @Override
  public void r2(Context context) {
    super.r2(context);
    initContext();
    inject();
  }

  public final FragmentComponentManager getComponentManager() {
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
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object l0() {
    return getComponentManager().l0();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call does nothing and a failed injection
      // is never retried.
      injected = true;
      ((EditAdminProfilePasswordFragment_GeneratedInjector) l0()).injectEditAdminProfilePasswordFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

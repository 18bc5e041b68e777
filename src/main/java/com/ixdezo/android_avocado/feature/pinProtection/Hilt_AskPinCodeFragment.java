package com.ixdezo.android_avocado.feature.pinProtection;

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

/**
 * Base class for AskPinCodeFragment. It owns the Hilt component manager and injects the fragment's
 * fields exactly once.
 */
public abstract class Hilt_AskPinCodeFragment<VM extends BaseViewModel> extends BaseLoadingFragment<VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile is required for the double-checked locking in getComponentManager to publish the
   * manager correctly.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean hasFragmentGetContextFix;

  private boolean injected = false;

  @Override
  public Context l1() {
    // Returns null when super.l1() is null, unless hasFragmentGetContextFix was set by an earlier
    // initialization.
    if (super.l1() == null && !hasFragmentGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper and the flag are computed once; later calls reuse them.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.b(super.l1(), this);
      hasFragmentGetContextFix = FragmentGetContextFix.a(super.l1());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking ensures at most one manager is created, even if several threads race
    // here.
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

  @Override
  public LayoutInflater D2(Bundle savedInstanceState) {
    LayoutInflater inflater = super.D2(savedInstanceState);
    // Returns a clone bound to the context from FragmentComponentManager.c. The inflater from
    // super.D2 is left unchanged.
    return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
  }

  @Override
  public void q2(Activity activity) {
    super.q2(activity);
    ContextWrapper contextWrapper = componentContext;
    // If a componentContext already exists, FragmentComponentManager.d of it must be this
    // activity. The message text names the case this rejects.
    Preconditions.d((contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public void r2(Context context) {
    super.r2(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  protected void injectIfNeeded() {
    // The flag is set before injecting, so q2 and r2 both calling this still inject only once.
    if (!injected) {
      injected = true;
      ((AskPinCodeFragment_GeneratedInjector)l0()).injectAskPinCodeFragment((AskPinCodeFragment)UnsafeCasts.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }
}

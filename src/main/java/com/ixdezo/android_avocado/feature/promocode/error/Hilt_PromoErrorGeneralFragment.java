package com.ixdezo.android_avocado.feature.promocode.error;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PromoErrorGeneralFragment. It supplies a wrapped context, a Hilt component and member
 * injection that runs only once.
 */
public abstract class Hilt_PromoErrorGeneralFragment extends AvocadoBottomSheet implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The wrapper is created only on the first call. Later calls reuse it, so it keeps the first
   * context.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.l1(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.l1());
    }
  }

  /**
   * This guards against a second injection when both q2 and r2 run.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PromoErrorGeneralFragment_GeneratedInjector) generatedComponent()).injectPromoErrorGeneralFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater D2(Bundle savedInstanceState) {
    LayoutInflater inflater = super.D2(savedInstanceState);
    // The inflater is cloned with a wrapper bound to this fragment, so inflated views can resolve
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context l1() {
    // This returns null when there is no base value and the flag is false.
    if (super.l1() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void q2(Activity activity) {
    super.q2(activity);
    ContextWrapper wrapper = contextWrapper;
    // A later attach must find the same activity as the existing wrapper.
    Preconditions.d(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void r2(Context context) {
    super.r2(context);
    ensureContextWrapper();
    inject();
  }

  /**
   * The volatile read plus the lock ensure a single manager, even under concurrent first calls.
   */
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}

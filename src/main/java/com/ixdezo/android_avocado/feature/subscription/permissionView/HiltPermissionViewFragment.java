package com.ixdezo.android_avocado.feature.subscription.permissionView;

import Si.c_2;
import Si.d_2;
import Si.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseContentFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

/**
 * Base for the purchase password screen's fragment; inject() casts g0() to
 * PurchasePasswordFragmentInjector, which does the injection.
 */
public abstract class HiltPermissionViewFragment<VM extends BaseViewModel> extends BaseContentFragment<VM> implements c_2 {

  // Holds a reference to the component manager so that it isn't constructed repeatedly.
  private volatile Qi.g_2 componentManager;

  /**
   * Guards the single creation of componentManager in componentManager().
   */
  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;
  private boolean disableGetContextFix;

  /**
   * Set before the injector runs, so a second onAttach call never injects twice.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // With no host context yet, this returns null unless disableGetContextFix was set during an
    // earlier initialization.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Runs once per instance; later calls keep the first wrapper and flag.
    if (componentContext == null) {
      componentContext = Qi.g_2.b(super.getContext(), this);
      disableGetContextFix = Mi.a_2.a(super.getContext());
    }
  }

  /**
   * Returns the lazily created component manager.
   */
  public final Qi.g_2 componentManager() {
    // Double-checked locking: the volatile field means the unlocked read sees a fully built
    // manager, and the second check stops two threads both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once per instance; subclasses may override it.
   */
  protected Qi.g_2 createComponentManager() {
    return new Qi.g_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Pi.a_2.b(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();

    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // The host's inflater is cloned rather than returned as is, so the original is not changed.
    return inflater.cloneInContext(Qi.g_2.c(inflater, this));
  }

  // Both onAttach overloads may run; the injected flag prevents double injection.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when there is no wrapper yet, or on a re-attach to the same
    // activity.
    d_2.d(componentContext == null
            || Qi.g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  /** Injects the fragment. */
  protected void inject() {
    if (!injected) {
      injected = true;
      PurchasePasswordFragmentInjector injector = ((PurchasePasswordFragmentInjector) g0());

      injector.injectFragment((PurchasePasswordFragment) e_2.a(this));
    }
  }

  @Override
  public final Object g0() {
    return componentManager().g0();
  }

}

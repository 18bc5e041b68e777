/*
 * Adds Hilt injection and a per-fragment wrapped context to a bottom sheet fragment based on
 * AvocadoBottomSheet. Attaching creates one ContextWrapper from the host context and then injects
 * through the component held by a lazily built FragmentComponentManager. getContext() and
 * onGetLayoutInflater() route callers through that wrapper. inject() casts this to
 * PromoErrorGeneralFragment, so only that subclass may extend this class.
 */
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

public abstract class Hilt_PromoErrorGeneralFragment extends AvocadoBottomSheet implements GeneratedComponentManagerHolder {
  /**
   * Created once on attach or on the first getContext() call, then reused; onAttach(Activity)
   * compares its activity against a new host.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of the library's fix-disabled check, taken when the wrapper is first made.
   * When true, getContext() returns the old wrapper even after detach.
   */
  private boolean contextFixApplied;

  /**
   * Volatile for the double-checked locking in componentManager(); without it another thread could
   * see a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Both fields are set together and only while the wrapper is null, so repeated attaches keep the
   * first values.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * This guards against a second injection when both onAttach(Activity) and onAttach(Context) run.
   */
  protected void inject() {
    if (!injected) {
      // Marking before injecting means a reentrant call skips injection, and an exception leaves
      // the fragment marked as injected.
      injected = true;
      ((PromoErrorGeneralFragment_GeneratedInjector) generatedComponent()).injectPromoErrorGeneralFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a context built for this fragment, so inflated views get that context and
    // not the host's own.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass factory, which it receives as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before any attach, because the flag starts false; with the fix disabled, a
    // detached fragment still returns its earlier wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Re-attaching is allowed only to the same activity that the existing wrapper leads to; a
    // different activity fails this state check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public final FragmentComponentManager componentManager() {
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
   * Overridable hook; it runs inside the lock in componentManager() and at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}

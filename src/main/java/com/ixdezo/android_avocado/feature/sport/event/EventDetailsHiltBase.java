/*
 * Generic fragment base over a BaseViewModel subtype that, on attach, builds a context wrapper
 * once and then injects into the concrete EventDetailsFragment once. getContext and the cloned
 * layout inflater use that wrapper. The default ViewModel factory comes from Pi.a_2.b. The object
 * returned by g0 comes from a lazily created Qi.g_2 and is cast to
 * EventDetailsFragment_GeneratedInjector.
 */
package com.ixdezo.android_avocado.feature.sport.event;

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

public abstract class EventDetailsHiltBase<
        VM extends BaseViewModel
      > extends BaseContentFragment<VM> implements c_2 {
  /**
   * Assigned by the first ensureContextInitialized call and never cleared afterwards.
   */
  private ContextWrapper contextWrapper;

  /**
   * Once true, getContext keeps returning the wrapper even after super.getContext turns null.
   */
  private boolean contextAvailable;

  /**
   * volatile so the unlocked check in getComponentManager sees a fully constructed instance.
   */
  private volatile Qi.g_2 componentManagerInstance;

  private final Object componentLock = new Object();

  /**
   * Set before calling the injector, so injection never repeats, even after a failed first
   * attempt.
   */
  private boolean injected = false;

  /**
   * Creates the context wrapper on first use.
   */
  private void ensureContextInitialized() {
    if (contextWrapper == null) {
      contextWrapper = Qi.g_2.b(super.getContext(), this);
      contextAvailable = Mi.a_2.a(super.getContext());
    }
  }

  public final Qi.g_2 getComponentManager() {
    // Double-checked locking: the recheck inside componentLock makes createComponentManager run
    // once per fragment.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager.
   */
  protected Qi.g_2 createComponentManager() {
    return new Qi.g_2(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // The cast targets EventDetailsFragment_GeneratedInjector, not EventDetailsInjector. The
      // value from e_2.a(this) must be an EventDetailsFragment, or a ClassCastException is thrown.
      injected = true;
       ((EventDetailsFragment_GeneratedInjector) g0()).injectEventDetailsFragment((EventDetailsFragment) e_2.a(this));
    }
  }

  @Override
  public final Object g0() {
    return getComponentManager().g0();
  }

  @Override
  public Context getContext() {
    // Returns null only while there is no host context and Mi.a_2 has not reported one available.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContextInitialized();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Pi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so that super.getContext is set before the wrapper is built.
    ensureContextInitialized();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(Qi.g_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Taken before ensureContextInitialized: a null wrapper means first attach and passes.
    // Otherwise the wrapper's activity must equal this activity.
    ContextWrapper wrapper = contextWrapper;
    d_2.d(
            wrapper == null ||
                    Qi.g_2.d(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );

    ensureContextInitialized();
    injectOnce();
  }
}

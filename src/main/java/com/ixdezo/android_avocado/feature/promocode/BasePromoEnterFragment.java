/*
 * Gives PromoEnterFragment a Hilt fragment component. The component manager is created lazily, and
 * the context and inflater the fragment hands out are wrapped so that lookups reach that
 * component. Either onAttach overload builds the wrapped context before injectFragment runs, so
 * injection always has a context. The default view model factory is routed through Hilt, so view
 * models bound in its map can be created for this fragment.
 */
package com.ixdezo.android_avocado.feature.promocode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PromoEnterFragment: ties it to the fragment component for its context, inflater
 * and view model factory, and injects its fields once on attach.
 */
public abstract class BasePromoEnterFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  /**
   * Read from the Hilt flag when the wrapper is built. While it is false, getContext returns null
   * whenever the fragment is detached.
   */
  private boolean contextFixEnabled;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach and after detach the plain context is null. Unless the flag was set, null is
    // returned rather than the wrapper kept from an earlier attach.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A repeated attach must be to the same activity the existing wrapper was built on; any other
    // activity throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  /**
   * Lazily creates the component manager, guarded by {@link #componentManagerLock}.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before injecting, so a second attach through either overload injects
      // nothing again.
      injected = true;
      ((PromoEnterFragment_GeneratedInjector) generatedComponent()).injectPromoEnterFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

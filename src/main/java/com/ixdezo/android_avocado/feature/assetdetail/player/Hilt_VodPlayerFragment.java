/*
 * Adds Hilt injection to VodPlayerFragment. The fragment's context and layout inflater are wrapped
 * in Hilt context wrappers, default ViewModel creation goes through Hilt's fragment factory, and
 * fields are injected when the fragment attaches. Both onAttach overloads build the wrapper first
 * and then call inject. inject gets the lazily created component through componentManager and
 * casts it to VodPlayerFragment_GeneratedInjector.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment;
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VodPlayerFragment<VM extends BaseVideoPlayerViewModel> extends BaseVideoPlayerFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContext and then returned by every later getContext call.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read at the same time the wrapper is built. When true, getContext keeps returning the wrapper
   * even while the super context is null.
   */
  private boolean contextFixed;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run only once, even if onAttach is called again.
   */
  private boolean injected = false;

  // Ensures Hilt's ContextWrapper is initialized
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater with a new wrapper around it, so inflated views get this
    // fragment's Hilt context instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking so the manager is created only once
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Without the flag, a null super context (fragment not attached) yields null instead of a
    // stale wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach is allowed only when the existing wrapper resolves to the same activity as
    // the one passed now.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((VodPlayerFragment_GeneratedInjector) generatedComponent()).injectVodPlayerFragment(UnsafeCasts.<VodPlayerFragment>unsafeCast(this));
    }
  }
}

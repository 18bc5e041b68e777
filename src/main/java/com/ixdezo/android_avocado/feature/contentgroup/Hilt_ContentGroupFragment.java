/*
 * Base fragment that connects ContentGroupFragment to Hilt. On attach it wraps the host context
 * once, then injects the fragment through a component manager that is created lazily under a lock.
 * getContext and the layout inflater both use the wrapped context. The default view-model factory
 * is routed through Hilt so that view models such as ContentGroupViewModel can be created.
 */
package com.ixdezo.android_avocado.feature.contentgroup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android_avocado.base.group.BaseAssetGroupFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContentGroupFragment<T extends IxveTix> extends BaseAssetGroupFragment<T>
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContextWrapper;

  /**
   * Set only on the first initializeContext call. While it is false, getContext returns null
   * whenever the base fragment has no context.
   */
  private boolean hasContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  private void initializeContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: before the first attach, super.getContext() is null and hasContextFix is still
    // false, so null is returned. After attach, every call returns the same wrapper.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    initializeContext();
    return componentContextWrapper;
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field makes a manager built on one thread visible to
    // other threads, and the second check under the lock stops two threads from each building one.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Fails with this message when a wrapper already exists for a different activity, as happens
    // if the same fragment instance is attached to a new activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  protected void inject() {
    // Both onAttach overloads call inject. The flag is set before injecting, so injection runs
    // once per instance. The cast requires the concrete fragment to be a ContentGroupFragment.
    if (!injected) {
      injected = true;
      ((ContentGroupFragment_GeneratedInjector) generatedComponent()).injectContentGroupFragment((ContentGroupFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Base class that connects RelatedContentListFragment to Hilt injection, placed above
 * PagerLifecycleFragment. On attach it builds a component-aware context wrapper and creates one
 * FragmentComponentManager on demand. It then injects the fragment once through
 * RelatedContentListFragment_GeneratedInjector. getContext and the cloned layout inflater return
 * the wrapped context, so views and lookups reach the fragment's component. The default ViewModel
 * factory is wrapped by Hilt's fragment factory.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.similar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.PagerLifecycleFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RelatedContentListFragment
    extends PagerLifecycleFragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean contextFixEnabled;

  /**
   * Volatile, paired with componentManagerLock, so the unlocked read in componentManager is safe
   * across threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays true after the first injection, so later attach calls skip it.
   */
  private boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      // Wraps the host context only once; after that, componentContext is non-null and this block
      // is skipped.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the wrapped context rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Checks null again under the lock, so only one manager is created even when threads race.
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

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before the injector call so that no reentrant path injects a second time.
      injected = true;
      ((RelatedContentListFragment_GeneratedInjector) generatedComponent()).injectRelatedContentListFragment(UnsafeCasts.<RelatedContentListFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory uses the parent's factory as its fallback for ViewModels it does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless contextFixEnabled is set; otherwise it returns the
    // wrapper, creating it if needed.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Rejects a second attach to a different activity, since the existing wrapper would still
    // point at the first one.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    // The context must be wrapped before injecting, because injection goes through the component
    // reached from this fragment.
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }
}

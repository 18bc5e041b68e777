/*
 * Puts dependency injection between PeltaVioEventsForCategoryFragment and
 * AbstractPeltaVioContentFragment. On attach, initContext() wraps the host context once, and
 * inject() fills the fragment's fields. inject() casts the lazily built fragment component from
 * componentManager() to PeltaVioEventsForCategoryFragment_GeneratedInjector, and it does this at
 * most once per object. getContext() and onGetLayoutInflater() return wrapped contexts tied to the
 * fragment. getDefaultViewModelProviderFactory() sends ViewModel creation through Hilt's fragment
 * factory.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseViewModel;
import com.ixdezo.android_avocado.feature.sport.center.base.AbstractPeltaVioContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PeltaVioEventsForCategoryFragment. It binds the fragment's dependency component to
 * its context and runs injection during attach.
 */
public abstract class Hilt_PeltaVioEventsForCategoryFragment<VM extends BaseViewModel>
    extends AbstractPeltaVioContentFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Null until initContext() first runs. After that it is kept for the life of this fragment
   * object, even across detach.
   */
  private ContextWrapper componentContext;

  /**
   * Set in initContext(). While false, getContext() returns null whenever the fragment has no host
   * context, instead of building a wrapper around null.
   */
  private boolean contextFixed;

  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully built manager that
   * another thread published.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Lock object for componentManager(), so that two threads cannot both create a manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Once true it stays true, so later attaches skip injection.
   */
  private boolean injected = false;

  /**
   * Does nothing once the wrapper exists, so the first host context wins. The flag is read from
   * that same context.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper bound to this fragment, so views inflated here see a
    // context linked to the fragment rather than the plain activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Called only from componentManager(), and because of the lock, at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * inject() reads this component and casts it to the injector interface.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null; with contextFixed false this returns
    // null. Once a host context exists, it returns the stored wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = componentContext;
    // Throws if a wrapper already exists for a different activity. Reusing this object under a new
    // activity would leave the stored wrapper pointing at the old one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach" + " called multiple times with different Context! Hilt Fragments" + " should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Unlike the Activity overload, this path does no same-activity check. It only sets up the
    // wrapper and injects.
    initContext();
    inject();
  }

  /**
   * The flag is set before the injector runs, so a nested call does nothing. If injection throws,
   * the flag stays true and no retry happens.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PeltaVioEventsForCategoryFragment_GeneratedInjector) generatedComponent()).injectPeltaVioEventsForCategoryFragment((PeltaVioEventsForCategoryFragment)
        UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in so that ViewModels not handled through Hilt still go
    // through it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

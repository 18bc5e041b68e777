/*
 * Attaches an injection component to ProfilePasswordSettingsFragment, which inject assumes this
 * object is, on top of BaseContentFragment. When the fragment attaches, ensureComponentContext
 * wraps the host context one time. inject then casts the lazily built component to
 * ProfilePasswordSettingsFragment_GeneratedInjector and fills in the fragment's members once.
 * getContext returns that same wrapper, onGetLayoutInflater clones the inflater around a wrapper
 * made with this fragment, and the default view model factory is passed through
 * DefaultViewModelFactories. The manager is created under componentLock, while componentContext
 * and injected are written once and never reset.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseContentFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfilePasswordSettingsFragment<VM extends BaseViewModel>
       extends BaseContentFragment<VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean fragmentContextFix;

  /**
   * Volatile field behind the double-checked locking in componentManager; without it another
   * thread could see a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  public final FragmentComponentManager componentManager(
     ) {
    // Only the first callers take the lock; the inner check makes sure just one of them calls
    // createComponentManager.
    if (componentManager  == null) {
      synchronized (componentLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context wrapped with this fragment, so inflated views reach
    // the fragment's component instead of only the host's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the
   * componentManager, but any classes that do so should ensure they conform to the
   * GeneratedComponentManagerHolder interface.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first means a second attach, or both onAttach overloads in one attach,
      // inject only once. The cast of this is unchecked and relies on the object being a
      // ProfilePasswordSettingsFragment.
      injected = true;
      ((ProfilePasswordSettingsFragment_GeneratedInjector) generatedComponent()).injectProfilePasswordSettingsFragment(UnsafeCasts.<ProfilePasswordSettingsFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed in along with this fragment, not replaced.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Routes through componentManager, which builds the manager on the first call.
    return componentManager().generatedComponent();
  }

  private void ensureComponentContext() {
    // Runs only on the first call; later calls keep the first wrapper and flag even if the host
    // context changes.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same host context that was just wrapped.
      fragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, report no context unless the get-context fix is disabled.
    if (super.getContext() == null && !fragmentContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Reads the wrapper from any earlier attach before ensureComponentContext could make one. If
    // the fragment was attached to activity A and now attaches to activity B, the wrapper still
    // leads to A, so the check throws an IllegalStateException.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is made here too, because this overload can run without the Activity overload.
    ensureComponentContext();
    inject();
  }

  /**
   * Starts false and only ever becomes true.
   */
  private boolean injected = false;
}

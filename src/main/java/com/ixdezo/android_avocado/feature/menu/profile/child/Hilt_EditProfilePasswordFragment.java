/*
 * Gives EditProfilePasswordFragment, which inject assumes this object is, an injection component
 * and a wrapped context, on top of ProfileEventFragment. On each attach, ensureComponentContext
 * wraps the host context once. inject then casts the component from componentManager to
 * EditProfilePasswordFragment_GeneratedInjector and fills in the fragment, at most once.
 * getContext and onGetLayoutInflater hand out contexts wrapped with this fragment. The default
 * view model factory is routed through DefaultViewModelFactories. The manager is built lazily
 * under a lock, while componentContext and injected are set once and never cleared.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseViewModel;
import com.ixdezo.android_avocado.feature.menu.profile.ProfileEventFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditProfilePasswordFragment<VW extends BaseViewModel>
       extends ProfileEventFragment<VW> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, made on first need and kept after that; onAttach(Activity)
   * checks it against each new activity.
   */
  private ContextWrapper componentContext;

  /**
   * Stores the result of isFragmentGetContextFixDisabled, taken together with componentContext;
   * when true, getContext goes on returning the old wrapper after the host context is gone.
   */
  private boolean fragmentContextFix;

  /**
   * Volatile so that a thread reading it as non-null outside the lock also sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's settings but swaps in a context wrapped with this fragment, so
    // views inflated through it see that wrapper instead of the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager(
     ) {
    // Double-checked locking: after the first call the unlocked read returns at once, and the
    // second check inside the lock stops two racing threads from each creating a manager.
    if (componentManager  == null) {
      synchronized (componentLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the
   * componentManager, but any classes that do so should ensure they conform to the
   * GeneratedComponentManagerHolder interface.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void ensureComponentContext() {
    // The body runs only once, so a later attach keeps the first wrapper and the first flag value.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    // componentContext is read before ensureComponentContext, so it is non-null only if an earlier
    // attach made it. For example, attached first to activity A and later to a new activity B, the
    // kept wrapper still leads to A, the check fails and an IllegalStateException with this
    // message is thrown.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads can run during one attach; the injected flag turns the second inject call
    // into a no-op.
    ensureComponentContext();
    inject();
  }

  protected void inject() {
    // The flag is set before injecting, so repeated attaches never inject twice. The cast of this
    // is unchecked and holds only when the object really is an EditProfilePasswordFragment.
    if (!injected) {
      injected = true;
      ((EditProfilePasswordFragment_GeneratedInjector) generatedComponent()).injectEditProfilePasswordFragment(UnsafeCasts.<EditProfilePasswordFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory in together with this fragment instead of discarding it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager, so the first call here also creates the manager.
    return componentManager().generatedComponent();
  }

  /**
   * Declared last but initialized with the object like any field; it only ever moves from false to
   * true.
   */
  private boolean injected = false;
}

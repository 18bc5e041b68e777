/*
 * Supplies EditEmailFragment, which inject assumes this object is, with an injection component on
 * top of ProfileEventFragment. Each attach wraps the host context through ensureComponentContext,
 * which acts only the first time. inject then fills in the fragment once, through the lazily
 * created component cast to EditEmailFragment_GeneratedInjector. getContext returns the kept
 * wrapper. onGetLayoutInflater clones the inflater around a wrapper made with this fragment. The
 * default view model factory is passed through DefaultViewModelFactories. componentLock guards
 * creation of the manager; componentContext and injected are each set once.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.email;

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

public abstract class Hilt_EditEmailFragment<VW extends BaseViewModel>
       extends ProfileEventFragment<VW> implements GeneratedComponentManagerHolder {
  /**
   * Made by the first ensureComponentContext call and never replaced, so it can outlive the host
   * context it wraps.
   */
  private ContextWrapper componentContext;

  /**
   * Copy of isFragmentGetContextFixDisabled for the first host context; getContext consults it
   * when the fragment has no host context.
   */
  private boolean fragmentContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context wrapped with this fragment while keeping the
    // original inflater's settings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager(
     ) {
    // The unlocked check makes every call after the first lock-free; the locked recheck keeps
    // racing first callers from building two managers.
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
    if (componentContext == null) {
      // The wrapper and the flag are both taken from the host context present on this first call.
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
    // componentContext still holds any wrapper from an earlier attach here. Attached once to
    // activity A and then to a fresh activity B, that wrapper resolves to A, not B, so checkState
    // throws IllegalStateException with this message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads wrap and inject, so either path alone is enough; when both run, inject's flag
    // stops a second injection.
    ensureComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // Raised before the injector call so the members are filled at most once. The unchecked cast
      // of this assumes the object is an EditEmailFragment.
      injected = true;
      ((EditEmailFragment_GeneratedInjector) generatedComponent()).injectEditEmailFragment(UnsafeCasts.<EditEmailFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory by passing it in with this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The first call here also builds the manager through componentManager.
    return componentManager().generatedComponent();
  }

  /**
   * Never set back to false, so a reattached fragment keeps its first injection.
   */
  private boolean injected = false;
}

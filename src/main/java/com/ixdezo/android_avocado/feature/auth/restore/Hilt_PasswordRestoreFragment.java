/*
 * Base class for PasswordRestoreFragment, a DialogFragment, that connects it to Hilt. Attaching
 * creates a component-aware context wrapper once and then injects the fragment's fields through a
 * lazily created FragmentComponentManager. getContext, layout inflation and the default ViewModel
 * factory all go through that wrapper or through Hilt. The component is reachable only after
 * attach has supplied a host context.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PasswordRestoreFragment extends DialogFragment implements GeneratedComponentManagerHolder {
   /**
    * Volatile for the double-checked initialization in componentManager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock;
   private ContextWrapper componentContext;
   private boolean contextFixApplied;
   /**
    * Makes repeated inject calls no-ops, for example when both attach overloads run.
    */
   private boolean injected;

   /**
    * Package-private, so only classes in this package can subclass it.
    */
   Hilt_PasswordRestoreFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * The first call builds and caches the wrapper together with the FragmentGetContextFix flag;
    * after that, nothing changes until the fragment instance is discarded.
    */
   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * The lock is taken only while no manager exists; the inner re-check keeps a racing thread from
    * building a second one.
    */
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((PasswordRestoreFragment_GeneratedInjector)this.generatedComponent()).injectPasswordRestoreFragment(UnsafeCasts.<PasswordRestoreFragment>unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // Returns null only when the host context is gone and the stored flag is false, which is
      // always the case before the first attach.
      if (super.getContext() == null && !this.contextFixApplied) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // Passes when no wrapper exists yet or the wrapper's activity is this one; otherwise the
      // reused wrapper would refer to a stale activity.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory is tried first for ViewModels it knows, falling back to the default one
      // from the superclass.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }
}

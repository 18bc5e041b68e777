/*
 * Generic base class for RestoreOtpProfilePasswordFragment that connects it to Hilt while passing
 * the ViewModel type through to BaseFragment. Attach builds a component-aware context wrapper
 * once, and inject then uses the component from a lazily built FragmentComponentManager to fill
 * fields. The same wrapper backs getContext and inflation, and ViewModels are obtained through a
 * Hilt-aware factory. Attach must come before any call that needs the component.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RestoreOtpProfilePasswordFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the lazily created manager is seen fully built by every thread.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock;
   private ContextWrapper componentContext;
   /**
    * Stores what FragmentGetContextFix.isFragmentGetContextFixDisabled returned; getContext
    * consults it once the host context is null.
    */
   private boolean contextFixApplied;
   /**
    * Set before the injector call, so a second inject, even one triggered during injection, does
    * nothing.
    */
   private boolean injected;

   public Hilt_RestoreOtpProfilePasswordFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Runs its body only when no wrapper exists, so the first host context seen is the one the
    * wrapper keeps.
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
      // Clones the inflater around a component wrapper so that views it inflates see the Hilt
      // component context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * Uses double-checked locking over componentLock; createComponentManager runs at most once per
    * fragment.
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
         ((RestoreOtpProfilePasswordFragment_GeneratedInjector)this.generatedComponent()).injectRestoreOtpProfilePasswordFragment((RestoreOtpProfilePasswordFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // With the flag false, a null host context gives null; with it true, the cached wrapper is
      // returned even after detach.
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
      // Rejects a second attach to a different activity, because ensureComponentContext will not
      // replace the existing wrapper.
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
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }
}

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

/**
 * Generic Hilt base. VM passes straight through to BaseFragment, and injection targets
 * RestoreOtpProfilePasswordFragment.
 */
public abstract class Hilt_RestoreOtpProfilePasswordFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements GeneratedComponentManagerHolder {
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock;
   private ContextWrapper componentContext;
   private boolean contextFixApplied;
   private boolean injected;

   public Hilt_RestoreOtpProfilePasswordFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Creates the wrapper once and records the fix flag from the same superclass context.
    */
   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.b(super.l1(), this);
         this.contextFixApplied = FragmentGetContextFix.a(super.l1());
      }

   }

   @Override
   public LayoutInflater D2(Bundle savedInstanceState) {
      LayoutInflater inflater = super.D2(savedInstanceState);
      // Inflated views get the component-wrapped context through this clone.
      return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
   }

   public final FragmentComponentManager getComponentManager() {
      // The volatile field plus the second check under the lock guarantee a single manager, even
      // under concurrent first access.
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
      // The guard flag is set before the injector runs, so the fragment is injected at most once.
      if (!this.injected) {
         this.injected = true;
         ((RestoreOtpProfilePasswordFragment_GeneratedInjector)this.l0()).injectRestoreOtpProfilePasswordFragment((RestoreOtpProfilePasswordFragment)UnsafeCasts.a(this));
      }

   }

   @Override
   public Context l1() {
      // Without a superclass context and without the fix flag, this returns null. In every other
      // case the wrapper is built lazily and returned.
      if (super.l1() == null && !this.contextFixApplied) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public void q2(Activity activity) {
      super.q2(activity);
      ContextWrapper componentContext = this.componentContext;
      // Attaching again to another activity than the one the wrapper holds fails here.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.d(componentContext) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public void r2(Context context) {
      super.r2(context);
      // This mirrors the other attach override, so injection does not depend on which one is
      // invoked.
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object l0() {
      // Goes through getComponentManager, so the manager is created on first use.
      return this.getComponentManager().l0();
   }
}

/*
 * Injects ProfileManagementFragment's dependencies on attach through
 * ProfileManagementFragment_GeneratedInjector. The injector is reached via a
 * FragmentComponentManager that is created once under componentLock. Both onAttach overloads build
 * the context wrapper before injecting, and getContext and onGetLayoutInflater expose wrappers
 * bound to this fragment. The default ViewModel factory is routed through
 * DefaultViewModelFactories.
 */
package com.ixdezo.android_avocado.feature.menu.profile;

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

public abstract class Hilt_ProfileManagementFragment<VM extends BaseViewModel> extends BaseContentFragment<VM> implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   /**
    * Volatile so that the double-checked creation in componentManager publishes a fully built
    * manager to readers outside the lock.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock;
   private boolean injected;
   /**
    * Set from FragmentGetContextFix when the wrapper is made. When it is true, getContext returns
    * the wrapper even if the base context is null.
    */
   private boolean needsContextFix;

   public Hilt_ProfileManagementFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // Created once; a wrapper from an earlier attach stays in place, so later attaches reuse
         // it.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            // Rechecked under the lock, so only one manager is ever stored even when several
            // threads race here.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a wrapper around it, so views it inflates see a context tied
      // to this fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      // The flag makes repeated attach calls harmless. Both onAttach(Activity) and onAttach(Context) call this, but only the
      // first call injects.
      if (!this.injected) {
         // Marked before injecting, so an injection that throws is not attempted again on the next
         // attach.
         this.injected = true;
         ((ProfileManagementFragment_GeneratedInjector)this.generatedComponent()).injectProfileManagementFragment(UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Null comes back only when the base context is null and the fix flag is false. Otherwise
      // the wrapper is created if needed and returned.
      if (super.getContext() == null && !this.needsContextFix) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // If a wrapper already exists, its activity must equal the one now attaching. Otherwise the
      // check fails with the message about retained fragments.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }
}

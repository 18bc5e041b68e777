/*
 * Gives the payment package details fragment its dependency injection. On attach, the host context
 * is wrapped once by FragmentComponentManager. The fragment is then injected through
 * PaymentPackageDetailsFragment_GeneratedInjector, taken from a component manager that is created
 * lazily under a lock. getContext and onGetLayoutInflater hand out that wrapped context, so
 * lookups and inflated views resolve through the fragment component. The default ViewModel factory
 * is passed through Hilt's DefaultViewModelFactories along with this fragment.
 */
package com.ixdezo.android_avocado.feature.payment.product.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.base.BaseLifecycleFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentPackageDetailsFragment extends BaseLifecycleFragment implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that the unlocked null check in componentManager sees a fully published instance;
    * it is only written inside the lock.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private ContextWrapper componentContext;
   /**
    * Set in the same step as componentContext; getContext reads it to decide whether to return
    * null while the fragment is detached.
    */
   private boolean contextFixApplied;
   private boolean injected = false;

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater onto a component wrapper, so views inflated by this fragment get the
      // same injection context as getContext.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   private void ensureComponentContext() {
      // Built only once; later attaches reuse the first wrapper, which is why onAttach(Activity)
      // checks that the activity has not changed.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapperContext = this.componentContext;
      // Reattaching to another activity would leave componentContext wrapping the old one, so the
      // state check fails with an IllegalStateException instead.
      Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }

   // Returns null while detached, unless the getContext fix flag is set.
   @Override
   public Context getContext() {
      // When the flag is true, componentContext was built in the same step, so the wrapper from
      // attach time is returned even while detached.
      if (super.getContext() == null && !this.contextFixApplied) {
         return null;
      }
      this.ensureComponentContext();
      return this.componentContext;
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked: the second test inside the lock stops two threads that both saw null from
      // each creating a manager.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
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
      // super.onAttach(Context) can call onAttach(Activity), so both overrides may run for one
      // attach; the flag keeps the injection to a single run per instance.
      if (!this.injected) {
         this.injected = true;
         ((PaymentPackageDetailsFragment_GeneratedInjector)this.generatedComponent()).injectPaymentPackageDetailsFragment(UnsafeCasts.unsafeCast(this));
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
}

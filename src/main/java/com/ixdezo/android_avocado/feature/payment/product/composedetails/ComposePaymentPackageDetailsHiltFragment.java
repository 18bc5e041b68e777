/*
 * Sets up dependency injection for the compose payment package details screen before its content
 * runs. On attach, it wraps the host context through FragmentComponentManager and then injects
 * once. To inject, it casts the generated component to
 * ComposePaymentPackageDetailsFragmentInjector and itself to ComposePaymentPackageDetailsFragment.
 * The component manager is created lazily under a lock and then shared. getContext,
 * onGetLayoutInflater and the default ViewModel factory all hand out component-aware versions, and
 * both onAttach overloads run initialisation before injection.
 */
package com.ixdezo.android_avocado.feature.payment.product.composedetails;

import injection.ComponentProvider;
import injection.Preconditions;
import injection.UnsafeCasts;

import compose.base.BaseComposeFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import fragmentcomponent.FragmentComponentManager;
import fragmentcontext.FragmentContextFix;
import viewmodelfactory.ViewModelFactories;

public abstract class ComposePaymentPackageDetailsHiltFragment extends BaseComposeFragment implements ComponentProvider {
   private ContextWrapper contextWrapper;
   private boolean disableGetContext;
   /**
    * Marked volatile so the unlocked first read in componentManager sees a fully assigned
    * reference.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Set before the injection call, so when both onAttach overloads run, only the first one
    * injects.
    */
   private boolean injected = false;

   private void initializeComponentContext() {
      // The wrapper and disableGetContext are set together, once; later calls keep the values from
      // the first context seen.
      if(this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContext = FragmentContextFix.isFragmentContextFixEnabled(super.getContext());
      }
   }

   // Lazily creates the component manager once, guarded by componentLock.
   public final FragmentComponentManager componentManager() {
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null before attach unless disableGetContext is set; otherwise it builds the
      // wrapper if needed and returns it in place of the raw context.
      if(super.getContext() == null && !this.disableGetContext) {
         return null;
      }
      this.initializeComponentContext();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * For the casts to succeed, the generated component must implement the injector interface and
    * this object must be a ComposePaymentPackageDetailsFragment at runtime.
    */
   protected void inject() {
      if(!this.injected) {
         this.injected = true;
         ((ComposePaymentPackageDetailsFragmentInjector)this.generatedComponent()).inject((ComposePaymentPackageDetailsFragment)UnsafeCasts.cast(this));
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a context from FragmentComponentManager, so the inflater
      // returned by the superclass is left unchanged.
      return inflater.cloneInContext(FragmentComponentManager.createInflaterContext(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // An existing wrapper must resolve to the same activity passed here; a first attach has no
      // wrapper yet and always passes.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}

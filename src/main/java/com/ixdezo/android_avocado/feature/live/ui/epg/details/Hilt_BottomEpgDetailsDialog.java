/*
 * Adds dependency injection to a Material bottom sheet dialog fragment. Attaching wraps the host
 * context, and the first inject() builds the fragment component and fills the dialog's fields
 * through BottomEpgDetailsDialog_GeneratedInjector. getContext, the layout inflater and the
 * view-model factory all go through that wrapper or component, each held per instance and created
 * lazily. The dialog must attach to the same activity each time, or the check in
 * onAttach(Activity) fails.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BottomEpgDetailsDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   private boolean getContextFixEnabled;
   /**
    * volatile makes a manager published under the lock visible to threads that read it without
    * locking.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   private boolean injected;

   /**
    * Package-private, so only subclasses in this package can call it.
    */
   Hilt_BottomEpgDetailsDialog(int layoutId) {
      super(layoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void ensureContextWrapper() {
      if(this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   protected void inject() {
      if(!this.injected) {
         // Set first, so a reentrant call during injection returns without injecting twice.
         this.injected = true;
         ((BottomEpgDetailsDialog_GeneratedInjector)this.generatedComponent()).injectBottomEpgDetailsDialog((BottomEpgDetailsDialog)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the clone see a context that resolves to this dialog's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt view models come from the component; other view models fall back to the default
      // factory passed in.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Null only when no base context exists and the recorded flag is false; otherwise the
      // wrapper, created if absent.
      if(super.getContext() == null && !this.getContextFixEnabled) {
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
      // Fails with IllegalStateException when the existing wrapper belongs to another activity,
      // which happens to a retained instance attached again elsewhere.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // Must follow super.onAttach, because the component manager needs the fragment attached
      // before it can build the component.
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // A repeated call changes nothing, since ensureContextWrapper and inject each check their
      // own state first.
      this.inject();
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking so the component manager is created only once
      if(this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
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
}

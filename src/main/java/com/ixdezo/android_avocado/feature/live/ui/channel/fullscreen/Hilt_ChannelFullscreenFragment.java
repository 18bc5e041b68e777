/*
 * Connects the fullscreen channel fragment, built on AssetNavigationFragment, to Hilt's fragment
 * component. Either onAttach overload wraps the host context once and injects the fragment once.
 * It does this through a component that componentManager creates lazily with double-checked
 * locking. getContext, the layout inflater and the default ViewModel factory all route through
 * Hilt, so views and ViewModels made from this fragment resolve dependencies from its component.
 * The instance must be a ChannelFullscreenFragment, because inject casts it unchecked.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdezo.android_avocado.feature.assetnavigation.AssetNavigationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChannelFullscreenFragment extends AssetNavigationFragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;

   /**
    * This holds the FragmentGetContextFix flag. When it is true, getContext() keeps returning the wrapper
    * after super.getContext() becomes null.
    */
   private boolean contextInitialized;

   private volatile FragmentComponentManager componentManager;

   private final Object componentLock = new Object();

   private boolean injected = false;

   private void initContext() {
      if (this.componentContext == null) {
         // The null check makes this run once. Later calls, including those from getContext, keep
         // the first wrapper.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated with the clone get a context wrapped with this fragment, so injection
      // inside them can find the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager componentManager() {
      // The first unlocked check skips the lock once the manager exists. The second check, under
      // the lock, stops two threads that both saw null from each creating a manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null)
               this.componentManager = this.createComponentManager();
         }
      }
      return this.componentManager;
   }

   /**
    * Subclasses can override this hook to supply a different manager. componentManager calls it at
    * most once.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      // Set before the injector call, so a repeated onAttach during the same attach does not
      // inject twice.
      if (!injected) {
         injected = true;
         ((ChannelFullscreenFragment_GeneratedInjector) generatedComponent()).injectChannelFullscreenFragment((ChannelFullscreenFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory is wrapped around the superclass factory, which is passed in as the
      // fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null only when there is no host context and the get-context fix is in effect.
      // Otherwise it returns the wrapper, creating it on first use.
      if (super.getContext() == null && !this.contextInitialized) {
         return null;
      } else {
         this.initContext();
         return this.componentContext;
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      // Compares the activity found in any earlier wrapper with the new one. A wrapper from
      // another activity fails the check before a second wrapper could be made.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }
}

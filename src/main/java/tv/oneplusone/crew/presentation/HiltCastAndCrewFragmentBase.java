/*
 * Hilt base fragment that wraps the fragment's context, lazily creates a FragmentComponentManager,
 * and injects the concrete ComposeCastAndCrewFragment once it attaches. Both onAttach overloads
 * run initContext before inject, so the wrapper exists before injection begins. getContext hands
 * out that wrapper, and getDefaultViewModelProviderFactory wraps the default factory through
 * ViewModelFactories.
 */
package tv.oneplusone.crew.presentation;

import hiltmanagers.FragmentComponentManager;

import hiltinternal.ComponentManager;
import hiltinternal.Preconditions;
import hiltinternal.UnsafeCasts;

import compose.base.BaseComposeFragment;
import fragmentcontext.FragmentContextFix;
import viewmodelfactory.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltCastAndCrewFragmentBase extends BaseComposeFragment implements ComponentManager {
   /**
    * volatile so a thread that sees it non-null outside the lock also sees the finished manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Stops a second injection when both onAttach overloads run for one attach.
    */
   private boolean injected = false;
   private ContextWrapper contextWrapper;
   private boolean disableGetContextFix;

   /**
    * Builds the wrapper only once; later calls keep the first wrapper and the first reading of the
    * fix flag.
    */
   private void initContext() {
      if (contextWrapper == null) {
         contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
      }
   }

   /**
    * Double-checked locking: the outer check skips the lock once the manager is set, and the inner
    * check stops two threads from each creating one.
    */
   public final FragmentComponentManager getComponentManager() {
      if (componentManager == null) {
         synchronized(componentLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }

      return componentManager;
   }

   /**
    * Subclasses may override this to supply another manager; getComponentManager calls it at most
    * once per instance.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // While detached the base context is null, and unless the fix is disabled this returns null
      // instead of the old wrapper.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      initContext();
      return contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The flag is set before the component call, so a call back into inject during injection does
    * nothing.
    */
   protected void inject() {
      if (!injected) {
         injected = true;
         ((FragmentInjector) generatedComponent())
                 .injectFragment(
                         (ComposeCastAndCrewFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      initContext();
      inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater onto a context from FragmentComponentManager, so views this fragment
      // inflates get that context.
      return inflater.cloneInContext(FragmentComponentManager.createInflaterContext(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // A wrapper that already exists must belong to this same activity; attaching to a different
      // activity fails the precondition.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

      initContext();
      inject();
   }

}

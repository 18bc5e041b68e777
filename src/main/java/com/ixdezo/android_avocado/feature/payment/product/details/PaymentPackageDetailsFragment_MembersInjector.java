/*
 * Fills the three injected fields of PaymentPackageDetailsFragment: a Vibrator, a
 * ContentAreaController and a ResourcesProvider. injectMembers takes a value from each Provider
 * and writes it through a static method that assigns the field directly. Those fields must
 * therefore be reachable from this package.
 */
package com.ixdezo.android_avocado.feature.payment.product.details;

import android.os.Vibrator;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentPackageDetailsFragment_MembersInjector implements MembersInjector<PaymentPackageDetailsFragment> {
   /**
    * Providers are held rather than values, so each injectMembers call asks them again for the
    * value to assign.
    */
   private final Provider<Vibrator> vibratorProvider;

   private final Provider<ContentAreaController> contentAreaControllerProvider;

   private final Provider<ResourcesProvider> resourcesProviderProvider;

   public PaymentPackageDetailsFragment_MembersInjector(Provider<Vibrator> vibratorProvider,
         Provider<ContentAreaController> contentAreaControllerProvider,
         Provider<ResourcesProvider> resourcesProviderProvider) {
      this.vibratorProvider = vibratorProvider;
      this.contentAreaControllerProvider = contentAreaControllerProvider;
      this.resourcesProviderProvider = resourcesProviderProvider;
   }

   @Override
   public void injectMembers(PaymentPackageDetailsFragment instance) {
      // Runs in the order vibrator, content area controller, resources provider; if a Provider
      // throws, the assignments after it are not made.
      injectVibrator(instance, vibratorProvider.get());
      injectContentAreaController(instance, contentAreaControllerProvider.get());
      injectResourcesProvider(instance, resourcesProviderProvider.get());
   }

   /**
    * Static and given a ready value rather than a Provider, so one field can be set without
    * running injectMembers.
    */
   public static void injectVibrator(PaymentPackageDetailsFragment instance, Vibrator vibrator) {
      instance.vibrator = vibrator;
   }

   public static void injectContentAreaController(PaymentPackageDetailsFragment instance,
      ContentAreaController contentAreaController) {
      instance.contentAreaController = contentAreaController;
   }

   public static void injectResourcesProvider(PaymentPackageDetailsFragment instance,
      ResourcesProvider resourcesProvider) {
      instance.resourcesProvider = resourcesProvider;
   }
}

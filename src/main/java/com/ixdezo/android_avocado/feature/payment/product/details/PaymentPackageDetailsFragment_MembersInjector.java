package com.ixdezo.android_avocado.feature.payment.product.details;

import android.os.Vibrator;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Static setters that assign straight into the fragment's fields, which therefore cannot be
 * private to the fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class PaymentPackageDetailsFragment_MembersInjector implements MembersInjector<PaymentPackageDetailsFragment> {
   /**
    * Each setter only assigns; the value is stored exactly as given, including null.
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

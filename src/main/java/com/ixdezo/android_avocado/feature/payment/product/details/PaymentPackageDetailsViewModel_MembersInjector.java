package com.ixdezo.android_avocado.feature.payment.product.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Has no injection methods. The factory's two member injections go through
 * BaseContentViewModel_MembersInjector.
 */
@DaggerGenerated
@QualifierMetadata
public final class PaymentPackageDetailsViewModel_MembersInjector implements MembersInjector<PaymentPackageDetailsViewModel> {
}

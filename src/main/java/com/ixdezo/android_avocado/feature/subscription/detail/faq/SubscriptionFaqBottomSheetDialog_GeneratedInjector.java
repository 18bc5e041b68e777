/*
 * Defines an entry point installed in the fragment component that injects a
 * SubscriptionFaqBottomSheetDialog's fields. FaqBottomSheetDialogHiltBase casts the component to
 * it on first attach.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.faq;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscriptionFaqBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SubscriptionFaqBottomSheetDialog_GeneratedInjector {
  void injectSubscriptionFaqBottomSheetDialog(SubscriptionFaqBottomSheetDialog subscriptionFaqBottomSheetDialog);
}

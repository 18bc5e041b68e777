/*
 * Dagger members injector that assigns a SmsMessageHandler to a RestoreOtpProfilePasswordFragment,
 * taking a value from its provider on every injectMembers call.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RestoreOtpProfilePasswordFragment_MembersInjector implements MembersInjector<RestoreOtpProfilePasswordFragment> {
   private Provider<SmsMessageHandler> smsMessageHandlerProvider;

   public RestoreOtpProfilePasswordFragment_MembersInjector(
       Provider<SmsMessageHandler> smsMessageHandlerProvider) {
      this.smsMessageHandlerProvider = smsMessageHandlerProvider;
   }

   /**
    * Static creator so the component need not call the constructor directly.
    */
   public static MembersInjector<RestoreOtpProfilePasswordFragment> create(
       Provider<SmsMessageHandler> smsMessageHandlerProvider) {
      return new RestoreOtpProfilePasswordFragment_MembersInjector(smsMessageHandlerProvider);
   }

   @Override
   public void injectMembers(RestoreOtpProfilePasswordFragment instance) {
      // Fetches the handler at call time, so whether instances are shared depends on the
      // provider's binding.
      injectSmsMessageHandler(instance, smsMessageHandlerProvider.get());
   }

   /**
    * Writes the field directly, so the fragment's smsMessageHandler field must be visible within
    * this package.
    */
   public static void injectSmsMessageHandler(RestoreOtpProfilePasswordFragment instance,
       SmsMessageHandler smsMessageHandler) {
      instance.smsMessageHandler = smsMessageHandler;
   }
}

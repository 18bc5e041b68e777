/*
 * Obtains the SmsMessageHandler from AppModule2 with no inputs and throws NullPointerException if
 * the module returns null.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler;

public abstract class SmsMessageHandlerProvider implements dagger.internal.Factory {
    public static SmsMessageHandler provide(AppModule2 appModule2) {
        return (SmsMessageHandler) dagger.internal.Preconditions.checkNotNullFromProvides(appModule2.provideSmsMessageHandler());
    }
}

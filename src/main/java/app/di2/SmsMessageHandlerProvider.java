package app.di2;

import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler;

public abstract class SmsMessageHandlerProvider implements Ti.d_2 {
    /**
     * The class is abstract, so callers use this static method directly.
     */
    public static SmsMessageHandler provide(AppModule2 appModule2) {
        return (SmsMessageHandler) Ti.c_2.c(appModule2.provideSmsMessageHandler());
    }
}

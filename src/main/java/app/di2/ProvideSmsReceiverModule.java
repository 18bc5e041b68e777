package app.di2;

import com.ixdezo.android_avocado.feature.sms.AvocadoSmsReceiver;
import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for AvocadoSmsReceiver.SmsRetrieverListener class.
 */
public abstract class ProvideSmsReceiverModule implements DiModule {

	/**
	 * Returns the nested SmsRetrieverListener type, built by provideSmsReceiverHandler from the
	 * given SmsMessageHandler.
	 */
	public static AvocadoSmsReceiver.SmsRetrieverListener provideSmsReceiver(
			AppModule2 appModule, SmsMessageHandler smsMessageHandler
	) {
        return NullChecks.checkNotNull(appModule.provideSmsReceiverHandler(smsMessageHandler));
	}
}

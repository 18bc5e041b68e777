/*
 * Provides the AvocadoSmsReceiver.SmsRetrieverListener from AppModule2, built over an
 * SmsMessageHandler.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.sms.AvocadoSmsReceiver;
import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AvocadoSmsReceiver.SmsRetrieverListener class.
 */
public abstract class ProvideSmsReceiverModule implements Factory {

	/**
	 * Delegates to provideSmsReceiverHandler with the handler. Preconditions.checkNotNull throws
	 * NullPointerException when it returns null.
	 */
	public static AvocadoSmsReceiver.SmsRetrieverListener provideSmsReceiver(
			AppModule2 appModule, SmsMessageHandler smsMessageHandler
	) {
        return Preconditions.checkNotNull(appModule.provideSmsReceiverHandler(smsMessageHandler));
	}
}

/*
 * Supplies an AvocadoSmsReceiver.BroadcastListener to the Dagger graph by handing a
 * SmsMessageHandler to the module's provideSmsBroadcastListener. get() reads the handler from its
 * Provider and calls the static provideSmsBroadcastListener, which turns a null listener into a
 * NullPointerException.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.sms.AvocadoSmsReceiver;
import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AppLazyModule_ProvidesAvocadoSmsReceiverBroadcastListenerFactory implements Factory<AvocadoSmsReceiver.BroadcastListener> {
    private AppLazyModule module;

    // Read once per get(), so each listener is built around whatever handler the Provider returns
    // at that moment.
    private Provider<SmsMessageHandler> handlerProvider;

    public AppLazyModule_ProvidesAvocadoSmsReceiverBroadcastListenerFactory(
            AppLazyModule module, Provider<SmsMessageHandler> handlerProvider) {
        this.module = module;
        this.handlerProvider = handlerProvider;
    }

    public static AppLazyModule_ProvidesAvocadoSmsReceiverBroadcastListenerFactory create(
            AppLazyModule module, Provider<SmsMessageHandler> handlerProvider) {
        return new AppLazyModule_ProvidesAvocadoSmsReceiverBroadcastListenerFactory(module, handlerProvider);
    }

    public static AvocadoSmsReceiver.BroadcastListener provideSmsBroadcastListener(
            AppLazyModule module, SmsMessageHandler handler) {
        // The module method is named provideSmsBroadcastListener. Only the factory's name carries
        // the Avocado prefix.
        return Preconditions.checkNotNullFromProvides(module.provideSmsBroadcastListener(handler));
    }

    @Override
    public AvocadoSmsReceiver.BroadcastListener get() {
        // No listener is kept between calls. Any sharing of a single listener has to come from the
        // module or the component, since this factory itself never holds one.
        return provideSmsBroadcastListener(module, handlerProvider.get());
    }
}

/*
 * Produces SmsMessageHandler by calling the no-argument AppLazyModule.provideSmsMessageHandler, so
 * the factory's only state is the module reference.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLazyModule_ProvidesSmsMessageHandlerFactory implements Factory<SmsMessageHandler> {
    private final AppLazyModule module;
    
    public AppLazyModule_ProvidesSmsMessageHandlerFactory(final AppLazyModule module) {
        this.module = module;
    }
    
    @Override
    public SmsMessageHandler get() {
        return provideSmsMessageHandler(this.module);
    }
    
    public static SmsMessageHandler provideSmsMessageHandler(final AppLazyModule instance) {
        // The handler is requested from the module on every call, and a null return is turned into
        // a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideSmsMessageHandler());
    }
}

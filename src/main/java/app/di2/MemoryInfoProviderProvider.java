package app.di2;

import android.content.Context;

import di.DiModule;
import di.Provision;
import memory.MemoryInfoProvider;

public abstract class MemoryInfoProviderProvider implements DiModule {
    /**
     * The Context given here is passed directly to the module call.
     */
    public static MemoryInfoProvider provide(AppModule2 module, Context context) {
        return Provision.requireProvided(module.provideMemoryInfoProvider(context));
    }
}

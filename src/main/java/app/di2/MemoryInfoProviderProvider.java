/*
 * Supplies a MemoryInfoProvider created by the module from an Android Context, and throws a
 * NullPointerException if the module returns null.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import memory.MemoryInfoProvider;

public abstract class MemoryInfoProviderProvider implements Factory {
    public static MemoryInfoProvider provide(AppModule2 module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideMemoryInfoProvider(context));
    }
}

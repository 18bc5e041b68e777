/*
 * Builds a PipVideoManager from a Context and a PipActionRegistry, the type
 * PipActionRegistryProvider returns. It leaves construction to CastPipModule and rejects a null
 * result.
 */
package app.di2;

import android.content.Context;

import app.pip.PipActionRegistry;
import app.pip.PipVideoManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PipVideoManagerProvider implements Factory {
    public static PipVideoManager provide(CastPipModule module, Context context, PipActionRegistry actionManager) {
        return Preconditions.checkNotNullFromProvides(module.providePipVideoManager(context, actionManager));
    }
}

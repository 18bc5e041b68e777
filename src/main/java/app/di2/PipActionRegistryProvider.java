/*
 * Supplies a PipActionRegistry from CastPipModule's no-argument providePipActionManager.
 * PipVideoManagerProvider takes this registry as input.
 */
package app.di2;

import app.pip.PipActionRegistry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PipActionRegistryProvider implements Factory {
    public static PipActionRegistry provide(CastPipModule module) {
        return Preconditions.checkNotNullFromProvides(module.providePipActionManager());
    }
}

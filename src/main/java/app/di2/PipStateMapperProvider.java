/*
 * Returns the PipStateMapper from CastPipModule's no-argument providePipStateHolder, and checks
 * that the result is non-null.
 */
package app.di2;

import app.pip.PipStateMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PipStateMapperProvider implements Factory {
    public static PipStateMapper provide(CastPipModule module) {
        return Preconditions.checkNotNullFromProvides(module.providePipStateHolder());
    }
}

/*
 * Returns the StateResolver from the use case module's no-argument provideHomeContentAreaDefaults,
 * checked to be non-null.
 */
package app.di2;

import app.state.StateResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StateResolverProvider implements Factory {
    public static StateResolver provide(UseCaseModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideHomeContentAreaDefaults());
    }
}

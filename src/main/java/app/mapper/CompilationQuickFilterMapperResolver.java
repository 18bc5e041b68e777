/*
 * Returns the CompilationQuickFilterMapper that MapperFactory creates, with no other dependencies;
 * checkNotNullFromProvides makes a null from the factory fail fast with NullPointerException.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixdezo.android.wildfire.network.model.filter.mapper.QuickFilterMapper;

public abstract class CompilationQuickFilterMapperResolver implements Factory {
    public static CompilationQuickFilterMapper resolve(MapperFactory mapperFactory) {
        return (CompilationQuickFilterMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createCompilationQuickFilterMapper());
    }
}

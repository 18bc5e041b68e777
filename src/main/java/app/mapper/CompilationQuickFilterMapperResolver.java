package app.mapper;

import com.ixdezo.android.wildfire.network.model.filter.mapper.QuickFilterMapper;

public abstract class CompilationQuickFilterMapperResolver implements Ti.d_2 {
    /**
     * Takes only the factory, so no other mapper must be resolved first.
     */
    public static CompilationQuickFilterMapper resolve(MapperFactory mapperFactory) {
        return (CompilationQuickFilterMapper) Ti.c_2.c(mapperFactory.createCompilationQuickFilterMapper());
    }
}

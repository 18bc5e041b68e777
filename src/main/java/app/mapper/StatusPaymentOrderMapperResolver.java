/*
 * Provides the StatusPaymentOrderMapper made by MapperFactory.createStatusPaymentOrderMapper,
 * which takes no arguments; checkNotNullFromProvides throws NullPointerException if the factory
 * hands back null.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixdezo.android.wildfire.network.model.billing.mapper.StatusPaymentOrderMapper;

public abstract class StatusPaymentOrderMapperResolver implements Factory {
    public static StatusPaymentOrderMapper resolve(MapperFactory mapperFactory) {
        return (StatusPaymentOrderMapper) Preconditions.checkNotNullFromProvides(mapperFactory.createStatusPaymentOrderMapper());
    }
}

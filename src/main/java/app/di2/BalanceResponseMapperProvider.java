package app.di2;

import com.lordeLio.dto.billing.mapper.BalanceResponseMapper;

public abstract class BalanceResponseMapperProvider implements dagger.internal.Factory {
    /**
     * The cast fails with ClassCastException if checkNotNullFromProvides returns another type.
     */
    public static BalanceResponseMapper provide(AppModule3 appModule3) {
        return (BalanceResponseMapper) dagger.internal.Preconditions.checkNotNullFromProvides(appModule3.provideBalanceResponseMapper());
    }
}

package app.di2;

import com.lordeLio.dto.billing.mapper.BalanceResponseMapper;

public abstract class BalanceResponseMapperProvider implements Ti.d_2 {
    /**
     * The cast fails with ClassCastException if Ti.c_2.c returns another type.
     */
    public static BalanceResponseMapper provide(AppModule3 appModule3) {
        return (BalanceResponseMapper) Ti.c_2.c(appModule3.provideBalanceResponseMapper());
    }
}

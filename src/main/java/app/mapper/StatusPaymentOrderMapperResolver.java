package app.mapper;

import com.ixdezo.android.wildfire.network.model.billing.mapper.StatusPaymentOrderMapper;

public abstract class StatusPaymentOrderMapperResolver implements Ti.d_2 {
    /**
     * No dependencies beyond the factory, so it can resolve at any point.
     */
    public static StatusPaymentOrderMapper resolve(MapperFactory mapperFactory) {
        return (StatusPaymentOrderMapper) Ti.c_2.c(mapperFactory.createStatusPaymentOrderMapper());
    }
}

package app.mapper;

import com.ixdezo.android.wildfire.network.model.billing.mapper.PaymentOrderResponseMapper;

public abstract class PaymentOrderMapperResolver implements Ti.d_2 {
    /**
     * Takes only the factory, so no other mapper must be resolved first.
     */
    public static PaymentOrderResponseMapper resolve(MapperFactory mapperFactory) {
        return (PaymentOrderResponseMapper) Ti.c_2.c(mapperFactory.createPaymentOrderMapper());
    }
}

package app.mapper;

import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper;

public abstract class PaymentLabelMapperResolver implements Ti.d_2 {
    /**
     * Consumed by the series resolver and the sport payment label resolver.
     */
    public static PaymentLabelResponseMapper resolve(MapperFactory mapperFactory) {
        return (PaymentLabelResponseMapper) Ti.c_2.c(mapperFactory.createPaymentLabelMapper());
    }
}

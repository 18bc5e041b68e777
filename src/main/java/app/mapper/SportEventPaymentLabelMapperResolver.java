package app.mapper;

import com.lordeLio.dto.assets.mapper.PaymentLabelResponseMapper;
import com.lordeLio.dto.assets.mapper.sport.SportEventPaymentLabelMapper;

public abstract class SportEventPaymentLabelMapperResolver implements Ti.d_2 {
    /**
     * Sport-event labels reuse the generic payment label mapper, so resolve that one first.
     */
    public static SportEventPaymentLabelMapper resolve(MapperFactory mapperFactory, PaymentLabelResponseMapper paymentLabelResponseMapper) {
        return (SportEventPaymentLabelMapper) Ti.c_2.c(mapperFactory.createSportEventPaymentLabelMapper(paymentLabelResponseMapper));
    }
}

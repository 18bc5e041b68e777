package app.di2;

import android.content.Context;
import paymentlabel.PaymentLabelUiMapper;

public abstract class PaymentLabelUiMapperProvider implements Ti.d_2 {
    /**
     * The mapper receives context directly; no resource provider is passed here.
     */
    public static PaymentLabelUiMapper provide(AppModule appModule, Context context) {
        return (PaymentLabelUiMapper) Ti.c_2.c(appModule.providePaymentLabelUiMapper(context));
    }
}

/*
 * Creates the PaymentLabelUiMapper in AppModule from an Android Context; a null mapper from the
 * module throws NullPointerException instead of being returned.
 */
package app.di2;

import android.content.Context;
import paymentlabel.PaymentLabelUiMapper;

public abstract class PaymentLabelUiMapperProvider implements dagger.internal.Factory {
    public static PaymentLabelUiMapper provide(AppModule appModule, Context context) {
        return (PaymentLabelUiMapper) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.providePaymentLabelUiMapper(context));
    }
}

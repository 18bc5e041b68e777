// The card-payment SDK's payment requests contract (no file of the tree holds it; the SDK is not
// served): what PaymentRequestFactory sends for a card, a token and a Google Pay payment.
package unnamed;

import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.data.GooglePaymentParams;
import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.transaction.CardPaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.GooglePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.TokenPaymentTransaction;

public interface PaymentService {
    io.reactivex.Single requestCardPayment(CardPaymentTransaction transaction, VelvetecCard card, CardPaymentParams params);

    io.reactivex.Single requestTokenPayment(TokenPaymentTransaction transaction, TokenPaymentParams params);

    io.reactivex.Single requestGooglePayment(GooglePaymentTransaction transaction, GooglePaymentParams params);
}

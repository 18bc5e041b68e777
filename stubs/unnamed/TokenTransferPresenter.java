// The card-payment SDK's presenter of the token transfer screen (no file of the tree holds it; the
// SDK is not served), written from TokenTransferDetailsFragment, its PaymentScreenView contract, the
// token service it hands in (TokenPaymentContract2) and the token payment screen's presenter beside it
// (TokenPaymentPresenter3): it shows the payer's saved card and the amount, checks the recipient's card
// and the CVV, asks the processor for the commission and pays by the saved card's token (the
// recipient's card as the payment's description, as TokenPaymentParams takes a transfer), or opens
// the commission screen first.
package unnamed;

import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.velvetec.ecomsdk.data.TokenTransferParams;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.inner.CommissionParams;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.data.transaction.TokenPaymentTransaction;

public class TokenTransferPresenter extends CardScanScreen implements PaymentScreenView, TokenPaymentContract {

    public final TokenPaymentContract2 tokenPaymentService;

    public TokenTransferPresenter(TokenPaymentContract2 tokenPaymentService) {
        this.tokenPaymentService = tokenPaymentService;
    }

    private TokenTransferParams params() {
        return (TokenTransferParams) paymentData;
    }

    private PaymentErrorView screen() {
        return (PaymentErrorView) view;
    }

    @Override
    public void showPaymentDetails() {
        super.showPaymentDetails();
        screen().showCardNumberError(params().getCardMask());
        screen().showAmount(params().getBillAmount());
        screen().showEmailError(params().getBillCurrency());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tokenPaymentService.dispose();
    }

    @Override
    public void showLoading() {
        view.setLoading(true);
    }

    @Override
    public boolean isValidCvv(String cvv) {
        return cvv != null && validateCvv(cvv);
    }

    /** The transfer: the commission for the payer's card, then the payment or the commission screen. */
    @Override
    public void showBillDetails(String payerCardNumber, String cvv, String recipientCardNumber, float amount) {
        if (view.isDead()) {
            return;
        }
        showLoading();
        final TokenPaymentParams params = new TokenPaymentParams(params(), recipientCardNumber);
        // a transfer without a set amount takes the one the payer typed
        if (params().getBillAmount() == 0) {
            params.setAmount(amount, params.getBillCurrency());
        }
        final VelvetecCard card = new VelvetecCard(payerCardNumber, null, cvv);
        tokenPaymentService.getCommission(new CommissionParams(params.getPayeeId(), payerCardNumber,
                params.getBillCurrency(), params.getBillAmount()), new ReceiptView() {
            @Override
            public void showReceipt(BasePaymentTransaction transaction) {
                TokenPaymentTransaction payment = new TokenPaymentTransaction.Builder((TokenPaymentTransaction) transaction).card(card).build();
                if (payment.getCommission() == 0) {
                    tokenPaymentService.payWithToken(payment, params, TokenTransferPresenter.this);
                } else {
                    screen().getPresenter().showCommissionFragment(payment, params, card);
                }
            }

            @Override
            public void onError(Throwable error) {
                TokenTransferPresenter.this.onError(error);
            }
        });
    }

    @Override
    public void onError(Throwable e) {
        screen().getPresenter().showError(e);
    }

    @Override
    public void show3dVerification(BasePaymentTransaction transaction) {
        screen().getPresenter().show3dVerificationFragment(transaction);
    }

    @Override
    public void show2dVerification(BasePaymentTransaction transaction) {
        screen().getPresenter().show2dVerificationFragment(transaction);
    }

    @Override
    public void showPaymentSuccess(BasePaymentTransaction transaction) {
        screen().getPresenter().showPaymentSuccessFragment(transaction);
    }
}

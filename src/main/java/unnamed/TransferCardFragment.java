/*
 * Commission screen set up for a card-to-card transfer. After the base class fills in the form,
 * this class adds brand icons and formatted numbers to both card inputs, and sets new text for the
 * hints and the pay button.
 */
package unnamed;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.R;

public class TransferCardFragment extends CommissionFragmentArgs implements CommissionContract
{
    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getCode() {
        // Supplies the transfer commission title resource as this screen's code.
        return R.string.transfer_card_commission_title;
    }

    @Override
    public Presenter createPresenter()
    {
        // Each call builds a new presenter around the SDK's token payment service.
        return new TokenPaymentPresenter(VelvetecSDK.getTokenPaymentService());
    }

    @Override
    public void calculateCommission(String senderCardNumber, String recipientCardNumber, double amount, double commission)
    {
        // Runs first so that the values set below replace whatever the base class wrote into the
        // same views.
        super.calculateCommission(senderCardNumber, recipientCardNumber, amount, commission);
        // A brand outside the three recognised names leaves the input's end button unchanged,
        // though the formatted text is still set.
        String senderCardType = CardBrandDetector.detectBrand(recipientCardNumber);
        if (senderCardType.equals("MasterCard"))
        {
            senderCardInput.setEndButton(R.drawable.ic_mastercard, null);
        }
        else if (senderCardType.equals("Visa"))
        {
            senderCardInput.setEndButton(R.drawable.ic_visa, null);
        }
        else if (senderCardType.equals("PROSTIR"))
        {
            senderCardInput.setEndButton(R.drawable.ic_prostir_logo_large, null);
        }
        String recipientCardType = CardBrandDetector.detectBrand(senderCardNumber);
        if (recipientCardType.equals("MasterCard"))
        {
            recipientCardInput.setEndButton(R.drawable.ic_mastercard, null);
        }
        else if (recipientCardType.equals("Visa"))
        {
            recipientCardInput.setEndButton(R.drawable.ic_visa, null);
        }
        else if (recipientCardType.equals("PROSTIR"))
        {
            recipientCardInput.setEndButton(R.drawable.ic_prostir_logo_large, null);
        }
        String senderCardFormatted = CardBrandDetector.format(recipientCardNumber, senderCardType);
        String recipientCardFormatted = CardBrandDetector.format(senderCardNumber, recipientCardType);
        senderCardInput.setText(senderCardFormatted);
        recipientCardInput.setText(recipientCardFormatted);
        senderCardInput.setHint(getString(R.string.transfer_sender_card_title));
        recipientCardInput.setHint(getString(R.string.transfer_recipient_card_title));
        payButton.setText(R.string.btn_transfer);
    }

    @Override
    public PaymentFlowView getPresenter()
    {
        // The host activity must implement PaymentFlowView, or this cast throws
        // ClassCastException.
        return (PaymentFlowView) getHostActivity();
    }
}

// The card-payment SDK's commission screen (no file of the tree holds it; the SDK is not served),
// written from its subclasses (SimpleCardPaymentFragment, PaymentFragment), the activities that
// open it with newArguments, and CardPaymentPresenter: the bill, its amount and the commission, and
// a pay button that starts the payment; the transfer's (TransferCardFragment) fills its two card fields.
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.data.BasePaymentParams;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.ui.widget.BtnWidget;
import com.velvetec.ecomsdk.ui.widget.InputWidget;

public abstract class CommissionFragmentArgs extends BasePaymentFragment<PaymentContract, PaymentContainerActivity>
        implements View.OnClickListener, ResultCodeProvider {

    public TextView billView;
    public TextView amountView;
    public TextView commissionView;
    public BtnWidget payButton;
    public InputWidget senderCardInput;
    public InputWidget recipientCardInput;

    public static Bundle newArguments(BasePaymentTransaction transaction, BasePaymentParams params) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable("TRANSACTION", transaction);
        arguments.putSerializable("PAYMENT_DATA", params);
        return arguments;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commission;
    }

    @Override
    public void initViews() {
        billView = containerView.findViewById(R.id.txt_commission_bill);
        amountView = containerView.findViewById(R.id.txt_commission_amount);
        commissionView = containerView.findViewById(R.id.txt_commission_value);
        payButton = containerView.findViewById(R.id.btn_commission_pay);
        senderCardInput = containerView.findViewById(R.id.iw_commission_sender_card);
        recipientCardInput = containerView.findViewById(R.id.iw_commission_recipient_card);
        payButton.setOnClickListener(this);
    }

    /** Shows the bill number, the card (if any), the amount and the commission. */
    public void calculateCommission(String billNumber, String cardNumber, double amount, double commission) {
        billView.setText(cardNumber == null ? billNumber : billNumber + " " + cardNumber);
        amountView.setText(Formatters.amountFormat.format(amount));
        commissionView.setText(Formatters.amountFormat.format(commission));
    }

    @Override
    public void setLoading(boolean loading) {
        payButton.setLoading(loading);
    }

    @Override
    public void onClick(View v) {
        presenter.start();
    }
}

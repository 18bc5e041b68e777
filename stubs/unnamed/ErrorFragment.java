// The card-payment SDK's error screen (no file of the tree holds it; the SDK is not served), written
// from PaymentContainerActivity.showError, which opens it with the error's code and message, and its
// presenter PaymentErrorPresenter: the message, and a button back to the details or out.
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.ui.widget.BtnWidget;

public class ErrorFragment extends BasePaymentFragment<ErrorContract, PaymentContainerActivity>
        implements PaymentStepView, ResultCodeProvider, View.OnClickListener {

    public TextView messageView;
    public BtnWidget backButton;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_error;
    }

    @Override
    public void initViews() {
        messageView = containerView.findViewById(R.id.txt_payment_error);
        backButton = containerView.findViewById(R.id.btn_payment_error);
        backButton.setOnClickListener(this);
    }

    @Override
    public Presenter createPresenter() {
        return new PaymentErrorPresenter();
    }

    @NonNull
    @Override
    public PaymentFlowView getPresenter() {
        return (PaymentFlowView) getHostActivity();
    }

    @Override
    public void showCardError(String buttonText) {
        backButton.setText(buttonText);
    }

    @Override
    public void showEmailError(String message) {
        messageView.setText(message);
    }

    @Override
    public int getCode() {
        return R.string.payment_title;
    }

    @Override
    public void onClick(View v) {
        presenter.goBack();
    }
}

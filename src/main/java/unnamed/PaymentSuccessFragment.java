/*
 * Shows the payment success screen, where the user can download a receipt or send it to an email
 * address. initViews looks up the views and prefills the email from the PAYMENT_DATA intent extra.
 * The email field is validated through the presenter, and the send button follows the field's
 * validity. Clicks go to a ReceiptDownloadPresenter built with the receipt service and the system
 * DownloadManager, and setLoading locks the controls while a request runs.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.data.BasePaymentParams;
import com.velvetec.ecomsdk.data.style.AppStyle;
import com.velvetec.ecomsdk.ui.widget.BtnWidget;
import com.velvetec.ecomsdk.ui.widget.InputWidget;

public class PaymentSuccessFragment extends BasePaymentFragment<ReceiptContract, PaymentContainerActivity> implements PaymentScreen2, View.OnClickListener, InputWidget.ValidationListener2, ResultCodeProvider {

    public ImageView successIcon;
    public TextView downloadLink;
    public InputWidget emailInput;
    public BtnWidget sendButton;

    @Override
    public Presenter createPresenter() {
        // The fragment must be attached when this runs, since the download service is fetched from
        // its activity.
        return new ReceiptDownloadPresenter(VelvetecSDK.getReceiptService(), (DownloadManager) (getActivity()).getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Override
    public void applyAppStyle(AppStyle appStyle) {
        // Base styling always runs; the rest needs a non-null style and the views set up in
        // initViews.
        super.applyAppStyle(appStyle);

        if (appStyle == null) {
            return;
        }

        // A value of -1 means no custom icon, so the layout's icon stays.
        if (appStyle.getIconSuccess() != -1) {
            successIcon.setImageResource(appStyle.getIconSuccess());
        }
        final TextView descriptionView = (TextView) containerView.findViewById(R.id.txt_success_description);

        emailInput.setStyle(appStyle.getEditTextStyle());

        PaymentViewUtils.applyTextStyle(descriptionView, appStyle.getDescriptionTextStyle());
        PaymentViewUtils.applyTextStyle(downloadLink, appStyle.getPaymentSuccessDownload());
        // A null button style leaves the send button's default look, while the email input is
        // styled without a check.
        if (appStyle.getButtonStyle() != null) {
            sendButton.setStyle(appStyle.getButtonStyle());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_success;
    }

    @Override
    public void initViews() {
        successIcon = (ImageView) containerView.findViewById(R.id.img_success);
        downloadLink = (TextView) containerView.findViewById(R.id.btn_payment_success_download);
        emailInput = (InputWidget) containerView.findViewById(R.id.iw_payment_success_email);
        sendButton = (BtnWidget) containerView.findViewById(R.id.btn_payment_success_send);

        downloadLink.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        // Send stays disabled until onInputChanged sees a valid email.
        sendButton.setEnabled(false);

        emailInput.setOnValidateListener(this);
        emailInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailInput.setErrorText(getString(R.string.payment_success_email_error));
        // Any failure here, such as missing extras, a value that is not BasePaymentParams, or a
        // null object, is printed and leaves the email field empty.
        try {
            BasePaymentParams data = (BasePaymentParams) getActivity().getIntent()
                    .getExtras().getSerializable("PAYMENT_DATA");
            emailInput.setText(data.getEmailAddress());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCode() {
        return R.string.payment_success_title;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        // The download link calls the presenter's clearInput, and the send button passes the typed
        // email to showErrorText; other ids are ignored.
        if (id == R.id.btn_payment_success_download) {
            presenter.clearInput();

        } else if (id == R.id.btn_payment_success_send) {
            presenter.showErrorText(emailInput.getText());

        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        sendButton.setLoading(isLoading);
        emailInput.setEnabled(!isLoading);
        downloadLink.setClickable(!isLoading);
        // The keyboard is hidden only when loading starts; ending loading leaves it as it is.
        if (isLoading) {
            hideKeyboardIfAttached();
        }
    }

    @Override
    public void onInputChanged(InputWidget source) {
        // Reads the email input's validity rather than that of the source passed in.
        sendButton.setEnabled(emailInput.isValid);
    }

    @Override
    public boolean onValidate(InputWidget source, String editable) {
        if (source.getId() == R.id.iw_payment_success_email) {
            // Only the email widget is checked, through the presenter's isValidCardNumber; any
            // other source counts as invalid.
            return presenter.isValidCardNumber(editable);
        }
        return false;
    }
}

/*
 * A card-entry screen whose presenter is SaveCardPresenter over the SDK's preauth card service.
 * initViews binds the card number, expiry and CVV widgets and the button, and registers this
 * fragment as their validator. onValidate runs the presenter's checks and moves focus forward, and
 * onInputChanged enables the button once all three fields are valid. A click, or Done on the CVV
 * keyboard, sends the raw number, expiry and CVV to presenter.saveCard. setLoading locks the
 * fields while the button shows progress.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.data.style.AppStyle;
import com.velvetec.ecomsdk.ui.savecard.PreauthCardActivity;
import com.velvetec.ecomsdk.ui.widget.BtnWidget;
import com.velvetec.ecomsdk.ui.widget.CardNumberInputWidget;
import com.velvetec.ecomsdk.ui.widget.CvvInputWidget;
import com.velvetec.ecomsdk.ui.widget.ExpireDateInputWidget;
import com.velvetec.ecomsdk.ui.widget.InputWidget;

public class PreauthCardFragment extends BasePaymentFragment<CardSaveContract, PreauthCardActivity>
        implements PaymentViewBase, CardInputListener, View.OnClickListener, InputWidget.EndButtonListener,
        ResultCodeProvider, InputWidget.ValidationListener2 {

    public static final int PREAUTH_STEP = 0;

    /**
     * These widget fields are bound in initViews and are null before it runs.
     */
    public CardNumberInputWidget cardNumberInput;
    public ExpireDateInputWidget expireDateInput;
    public CvvInputWidget cvvInput;
    public BtnWidget payButton;

    @Override
    public Presenter createPresenter() {
        return new SaveCardPresenter(VelvetecSDK.getPreauthCardService());
    }

    @Override
    public PaymentFlowView getPresenter() {
        return ((PaymentFlowView) getHostActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_details;
    }

    @Override
    public void initViews() {
        cardNumberInput = containerView.findViewById(R.id.iw_preauth_card_card_number);
        expireDateInput = containerView.findViewById(R.id.iw_preauth_card_expire_date);
        cvvInput = containerView.findViewById(R.id.iw_preauth_card_cvv);

        payButton = containerView.findViewById(R.id.btn_preauth_card);

        cardNumberInput.setOnValidateListener(this);
        expireDateInput.setOnValidateListener(this);
        cvvInput.setOnValidateListener(this);

        cardNumberInput.setErrorText(getString(R.string.error_card_number_invalid));
        expireDateInput.setErrorText(getString(R.string.error_expire_date_invalid));
        cvvInput.setErrorText(getString(R.string.error_cvv_invalid));

        payButton.setOnClickListener(this);
        // Stays disabled until onInputChanged finds all three fields valid.
        payButton.setEnabled(false);

        cvvInput.getEditText().setOnEditorActionListener(this::onEditorAction);

        // Shows the keyboard 300 ms later. showCardNumberKeyboard checks isDead first, in case the
        // screen went away in the meantime.
        cardNumberInput.postDelayed(this::showCardNumberKeyboard, 300);
    }

    @Override
    public void applyAppStyle(@Nullable AppStyle appStyle) {
        // super sets the background; the title, fields and button are styled afterwards. This
        // relies on initViews having bound them.
        super.applyAppStyle(appStyle);
        if (appStyle == null) return;
        TextView titleTxt = containerView.findViewById(R.id.txt_preauth_card_block_title);
        PaymentViewUtils.applyBlockTitleStyle(titleTxt, appStyle.getBlockTitleTextStyle());

        cardNumberInput.setStyle(appStyle.getEditTextStyle());
        expireDateInput.setStyle(appStyle.getEditTextStyle());
        cvvInput.setStyle(appStyle.getEditTextStyle());

        payButton.setStyle(appStyle.getButtonStyle());
    }

    private void showCardNumberKeyboard() {
        if (!isDead() && cardNumberInput != null) {
            SoftKeyboardDetector.showKeyboard(cardNumberInput.getEditText());
        }
    }

    /**
     * Done hides the keyboard and submits only if the button is enabled. Returning false leaves
     * the action unconsumed.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboardIfAttached();
            if (payButton.isEnabled()) {
                onClick(payButton);
            }
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_preauth_card) {
            // Sends the card number from getRawCardNumber, not the widget's displayed text.
            presenter.saveCard(cardNumberInput.getRawCardNumber(),
                    expireDateInput.getText(),
                    cvvInput.getText());
        }
    }

    @Override
    public void onEndButtonClick(InputWidget inputWidget) {
        // The end button is the scan icon placed by setupScanButton.
        presenter.showCardForm();
    }

    @Override
    public void setupScanButton() {
        cardNumberInput.inputWidget.setEndButton(R.drawable.ic_scan_card, this);
    }

    @Override
    public void setLoading(boolean isEnabled) {
        payButton.setLoading(isEnabled);
        cardNumberInput.setEnabled(!isEnabled);
        expireDateInput.setEnabled(!isEnabled);
        cvvInput.setEnabled(!isEnabled);
    }

    @Override
    public void setCardFields(String cardNumber, String expire) {
        cardNumberInput.setText(cardNumber);
        // An empty expiry keeps the current expiry text, while the card number is always replaced.
        if (!TextUtils.isEmpty(expire)) {
            expireDateInput.setText(expire);
        }
    }

    @Override
    public void onInputChanged(InputWidget inputWidget) {
        // The card number's validity is read from its nested inputWidget; the other two fields
        // expose isValid directly.
        boolean isEnabled = cardNumberInput.inputWidget.isValid &&
                expireDateInput.isValid &&
                cvvInput.isValid;
        payButton.setEnabled(isEnabled);
    }

    @Override
    public boolean onValidate(InputWidget inputWidget, String text) {
        int id = inputWidget.getId();
        // The card number is matched against CardNumberInputWidget.cardNumberId, while the other
        // fields are matched against layout ids. Any other id returns true.
        if (id == CardNumberInputWidget.cardNumberId) {
            if (presenter.isValidCardNumber(text)) {
                // Focus moves forward only when the field first becomes valid. For example, typing
                // the last digit of a valid number moves focus to the expiry, but later edits that
                // keep it valid do not.
                if (cardNumberInput.inputWidget.isValid) return true;
                expireDateInput.requestFocus();
            } else {
                return false;
            }
        } else if (id == R.id.iw_preauth_card_expire_date) {
            if (presenter.isValidExpireDate(text)) {
                if (expireDateInput.isValid) return true;
                cvvInput.requestFocus();
            } else {
                return false;
            }
        } else if (id == R.id.iw_preauth_card_cvv) {
            // Every valid CVV hides the keyboard; an invalid one returns false.
            if (presenter.validateCvv(text)) {
                hideKeyboardIfAttached();
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getCode() {
        return R.string.preauth_card_title;
    }
}

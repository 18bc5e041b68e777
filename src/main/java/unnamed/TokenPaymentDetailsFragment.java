/*
 * Fragment for paying with a saved card, which may also offer Google Pay and a fingerprint check.
 * The presenter built in createPresenter drives it. It fills the description, order number, amount
 * and masked card through the show and set callbacks, and showStatus picks which payment methods
 * stay visible. Clicks and CVV validation go back to the presenter through onClick and onValidate.
 * The fingerprint dialog is created lazily and kept in a field: onResume shows it again, and
 * onStop and onDestroy close it. Every dismissal that has this fragment as listener makes the
 * presenter open the card scanner.
 */
package unnamed;

import app.playback.session.PlaybackSessionManager;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.data.style.AppStyle;
import com.velvetec.ecomsdk.ui.token.payment.TokenPaymentActivity;
import com.velvetec.ecomsdk.ui.widget.BtnWidget;
import com.velvetec.ecomsdk.ui.widget.CvvInputWidget;
import com.velvetec.ecomsdk.ui.widget.FingerprintWidget;
import com.velvetec.ecomsdk.ui.widget.InputWidget;

public class TokenPaymentDetailsFragment extends BasePaymentFragment<CardDetailsView, TokenPaymentActivity> implements View.OnClickListener,
        ErrorAwareView, InputWidget.ValidationListener2, InputWidget.EndButtonListener, ResultCodeProvider, FingerprintWidget.FingerprintListener,
        DialogInterface.OnDismissListener {
    public static final int DEFAULT_MODE;

    public BtnWidget payButton;
    public BtnWidget googlePayButton;
    public TextView descriptionTitle;

    public InputWidget descriptionInput;
    public InputWidget orderNumberInput;
    public InputWidget amountInput;

    public TextView fingerprintButton;

    public CvvInputWidget cvvInput;
    public InputWidget cardNumberInput;
    public View paySpace;
    public View googlePaySpace;
    public ViewGroup paymentMethodDividerContainer;

    public FingerprintDialog fingerprintDialog;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_token_payment_details;
    }

    /**
     * The view fields stay null until this runs, and nearly every method below dereferences them,
     * so this must run before the presenter calls any show or set method.
     */
    @Override
    public void initViews() {
        googlePaySpace = containerView.findViewById(R.id.token_payment_google_pay_space);
        googlePayButton = (BtnWidget) containerView.findViewById(R.id.btn_google_pay);

        paySpace = containerView.findViewById(R.id.token_payment_pay_space);
        payButton = (BtnWidget) containerView.findViewById(R.id.btn_pay);

        descriptionInput = (InputWidget) containerView.findViewById(R.id.iw_token_payment_detail_description);
        orderNumberInput = (InputWidget) containerView.findViewById(R.id.iw_token_payment_order_number);
        amountInput = (InputWidget) containerView.findViewById(R.id.iw_token_payment_detail_amount);
        descriptionTitle = (TextView) containerView.findViewById(R.id.txt_token_payment_pay_description_title);
        paymentMethodDividerContainer = (ViewGroup) containerView.findViewById(R.id.payment_method_divider_container);
        cardNumberInput = (InputWidget) containerView.findViewById(R.id.iw_token_payment_detail_card_number);
        cvvInput = (CvvInputWidget) containerView.findViewById(R.id.iw_token_payment_detail_cvv);
        fingerprintButton = (TextView) containerView.findViewById(R.id.btn_fingerprint);
    }

    /**
     * Builds the dialog only once and reuses it until dismissFingerprintDialog clears the field.
     * The dismiss listener routes every later dismissal to onDismiss, which opens the card
     * scanner. The widget listener sends fingerprint results to this fragment.
     */
    public final FingerprintDialog getOrCreateFingerprintDialog() {
        if (fingerprintDialog == null) {
            fingerprintDialog = new FingerprintDialog(getHostActivity());
            fingerprintDialog.setOnDismissListener(this);
            fingerprintDialog.fingerprintWidget.setListener(this);
        }
        return fingerprintDialog;
    }

    /**
     * A showing dialog is dismissed with its listener still attached, so onDismiss fires and
     * openCardScanner is called. Clearing the field stops onResume from showing it again and makes
     * the next request build a fresh dialog.
     */
    public final void dismissFingerprintDialog() {
        if (fingerprintDialog != null) {
            if (fingerprintDialog.isShowing()) {
                fingerprintDialog.dismiss();
            }
            fingerprintDialog = null;
        }
    }

    /**
     * A null style leaves the layout defaults untouched, apart from whatever the superclass does.
     */
    @Override
    public void applyAppStyle(AppStyle style) {
        super.applyAppStyle(style);
        if (style == null) {
            return;
        }
        TextView cardDescription = (TextView) containerView.findViewById(R.id.txt_token_payment_description_title);
        payButton.setStyle(style.getButtonStyle());
        // Here -1 means no divider colour was given. The container is expected to hold three
        // children: indexes 0 and 2 get the colour as background, and index 1 is a TextView whose
        // text gets it.
        if (style.getPaymentDivider() != null && style.getPaymentDivider().getTextColor() != -1) {
            int dividerColor = style.getPaymentDivider().getTextColor();
            paymentMethodDividerContainer.getChildAt(0).setBackgroundColor(dividerColor);
            paymentMethodDividerContainer.getChildAt(2).setBackgroundColor(dividerColor);
            TextView dividerTitle = (TextView) paymentMethodDividerContainer.getChildAt(1);
            dividerTitle.setTextColor(dividerColor);
        }
        PaymentViewUtils.applyBlockTitleStyle(descriptionTitle, style.getBlockTitleTextStyle());
        PaymentViewUtils.applyBlockTitleStyle(cardDescription, style.getBlockTitleTextStyle());

        // Style type 1 gives a phone hint and type 2 an account-number hint; any other type keeps
        // the hint from the layout.
        if (style.getType() == 1) {
            descriptionInput.setHint(getString(R.string.payment_description_phone_hint));
        } else if (style.getType() == 2) {
            descriptionInput.setHint(getString(R.string.payment_account_number));
        }
        descriptionInput.setStyle(style.getEditTextStyle());
        orderNumberInput.setStyle(style.getEditTextStyle());
        amountInput.setStyle(style.getEditTextStyle());
        cvvInput.setStyle(style.getEditTextStyle());
        cardNumberInput.applyStyle(style.getEditTextStyle(), false);

        PaymentViewUtils.applyTextStyle(fingerprintButton, style.getFingerprintButton());
    }

    @Override
    public void showTitle(String currency) {
        PaymentViewUtils.setCurrencyText(getHostActivity(), amountInput, currency);
    }

    /**
     * A blank value hides the order number field, so it never shows as an empty box.
     */
    @Override
    public void showInfo(String info) {
        if (PaymentViewUtils.isBlank(info)) {
            orderNumberInput.setVisibility(View.GONE);
        } else {
            orderNumberInput.setText(info);
            orderNumberInput.resetState();
        }
    }

    @Override
    public int getCode() {
        return R.string.payment_title;
    }

    @Override
    public PaymentFlowView getPresenter() {
        return (PaymentFlowView) getHostActivity();
    }

    /**
     * With app style type 1, the description is put into the phone_code string before display;
     * otherwise it is shown as given. A blank description hides the field.
     */
    @Override
    public void showMessage(String description) {
        if (PaymentViewUtils.isBlank(description)) {
            descriptionInput.setVisibility(View.GONE);
        } else {
            AppStyle appStyle = VelvetecSDK.getAppStyle();
            String desc = (appStyle == null || VelvetecSDK.getAppStyle().getType() != 1)
                    ? description : getString(R.string.phone_code, description);
            descriptionInput.setText(desc);
            descriptionInput.resetState();
        }
    }

    /**
     * An amount of exactly 0 hides the amount field; any other value, negatives included, is
     * shown.
     */
    @Override
    public void showAmount(double amount) {
        if (amount == 0) {
            amountInput.setVisibility(View.GONE);
        } else {
            amountInput.setAmountText(amount);
            amountInput.resetState();
        }
    }

    /**
     * Called after every input change through onInputChanged. Pay is enabled when the CVV row is
     * hidden, since no CVV is then needed, or when the CVV is valid. Google Pay follows the
     * presenter's hasValidInput check.
     */
    @Override
    public void showProgress() {
        boolean cvvEnabled = ((ViewGroup) cvvInput.getParent()).getVisibility() == View.GONE || cvvInput.isValid;
        payButton.setEnabled(cvvEnabled);
        googlePayButton.setEnabled(presenter.hasValidInput());
    }

    /**
     * Shows the card payment's loading state. It blocks Google Pay clicks and CVV edits so a
     * second payment cannot start meanwhile.
     */
    @Override
    public void setLoading(boolean loading) {
        payButton.setLoading(loading);
        googlePayButton.setClickable(!loading);
        cvvInput.setEnabled(!loading);
    }

    /**
     * Mirrors setLoading for the Google Pay path: true puts Google Pay into its loading state and
     * blocks the card pay button and the CVV field.
     */
    @Override
    public void setButtonEnabled(boolean enabled) {
        googlePayButton.setLoading(enabled);
        payButton.setClickable(!enabled);
        cvvInput.setEnabled(!enabled);
    }

    /**
     * The brand is detected from the raw number before the text is replaced with the formatted
     * one. Brands other than the three listed leave the end button icon as it was.
     */
    @Override
    public void setCardFields(String cardNumber, String expDate) {
        cardNumberInput.setText(cardNumber);
        cardNumberInput.resetState();
        String brand = CardBrandDetector.detectBrand(cardNumber);
        switch (brand) {
            case "MasterCard":
                cardNumberInput.setEndButton(R.drawable.ic_mastercard, null);
                break;
            case "Visa":
                cardNumberInput.setEndButton(R.drawable.ic_visa, null);
                break;
            case "PROSTIR":
                cardNumberInput.setEndButton(R.drawable.ic_prostir_logo_large, null);
                break;
        }
        cardNumberInput.setText(CardBrandDetector.format(cardNumber, brand));
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Pressing pay flips the button's current loading flag and sends the raw card number
        // together with the CVV text, or with the fixed value when the CVV row is not visible.
        if (id == R.id.btn_pay) {
            payButton.setLoading(!payButton.loading);
            // a placeholder CVV is sent when the CVV field is hidden
            presenter.fillCardData(cardNumberInput.getRawCardNumber(),
                    ((ViewGroup) cvvInput.getParent()).getVisibility() == View.VISIBLE ? cvvInput.getText() : "ff°");
        } else if (id == R.id.btn_fingerprint) {
            // The keyboard is hidden first so it does not cover the fingerprint dialog.
            presenter.hideKeyboard();
            getOrCreateFingerprintDialog().show();
        } else if (id == R.id.btn_google_pay) {
            presenter.clearCardInput();
        }
    }

    /**
     * Only the CVV field is checked, by the presenter. Every other widget is reported valid, and a
     * valid CVV also closes the keyboard.
     */
    @Override
    public boolean onValidate(InputWidget widget, String inputValue) {
        if (widget.getId() == R.id.iw_token_payment_detail_cvv) {
            boolean valid = presenter.validateCvv(inputValue);
            if (valid) {
                hideKeyboardIfAttached();
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public CardDetailsView createPresenter() {
        // Both services sit behind ServiceProvider, so neither is built until first requested.
        return new TokenPaymentPresenter3(new ServiceProvider(VelvetecSDK::getTokenPaymentService),
                new ServiceProvider(VelvetecSDK::getGPayService),
                new PlaybackSessionManager(getContext()));
    }

    /**
     * Left empty, so this screen adds no scan end button to any field.
     */
    @Override
    public void setupScanButton() {
    }

    @Override
    public void onEndButtonClick(InputWidget widget) {
        presenter.showCardForm();
    }

    @Override
    public void onInputChanged(InputWidget widget) {
        showProgress();
    }

    /**
     * Runs when the fingerprint check fails for good. Closing the dialog also triggers onDismiss,
     * which opens the card scanner. The error dialog is then shown, and the fingerprint button is
     * hidden so it cannot be tried again.
     */
    @Override
    public void hideProgress() {
        dismissFingerprintDialog();

        // An anonymous subclass whose instance initializer sets the title, description and button
        // text as the dialog is built.
        InfoDialog dialog = new InfoDialog(getHostActivity()) {
            {
                setTitle(R.string.dialog_error_fp_title);
                setDescription(R.string.dialog_error_fp_description);
                setButtonText(R.string.dialog_error_fp_btn);
            }
        };
        getHostActivity().showDialog(dialog);
        fingerprintButton.setVisibility(View.GONE);
    }

    /**
     * True shows the fingerprint button and opens the dialog at once; false hides the button and
     * closes any dialog.
     */
    @Override
    public void setScanEnabled(boolean enabled) {
        if (enabled) {
            fingerprintButton.setVisibility(View.VISIBLE);
            getOrCreateFingerprintDialog().show();
        } else {
            fingerprintButton.setVisibility(View.GONE);
            dismissFingerprintDialog();
        }
    }

    /**
     * Closes and forgets the dialog so it is not left showing after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        dismissFingerprintDialog();
    }

    /**
     * Fires for every dismissal of the fingerprint dialog while this listener is attached,
     * including user cancels and dismissFingerprintDialog.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        presenter.openCardScanner();
    }

    /**
     * onStop dismisses a showing dialog but keeps the field, so a dialog open when the fragment
     * stopped appears again on return, with the keyboard hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (fingerprintDialog != null) {
            fingerprintDialog.show();
            presenter.hideKeyboard();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Opens the scanner before dismissing, and dismisses with the listener detached, so the
        // scanner is requested exactly once while stopped.
        if (fingerprintDialog != null && fingerprintDialog.isShowing()) {
            presenter.openCardScanner();
            fingerprintDialog.setOnDismissListener(null);
            fingerprintDialog.dismiss();
            fingerprintDialog.setOnDismissListener(this);
        }
    }

    /**
     * Builds the dialog if needed so the widget state can be set even when no dialog exists yet;
     * showRetry below does the same with state 2.
     */
    @Override
    public void showSuccess() {
        getOrCreateFingerprintDialog().fingerprintWidget.setState(1);
    }

    @Override
    public void showRetry() {
        getOrCreateFingerprintDialog().fingerprintWidget.setState(2);
    }

    /**
     * Waits 300 ms, then passes the CVV field to SoftKeyboardDetector.showKeyboard through
     * hideCvvKeyboard.
     */
    @Override
    public void showCancel() {
        cvvInput.postDelayed(() -> hideCvvKeyboard(), 300);
    }

    /**
     * Used only when a CVV is required (see setCvvRequired). Done closes the keyboard and presses
     * pay if the valid CVV has already enabled it. Returning false leaves the IME action
     * unconsumed.
     */
    private boolean onCvvEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboardIfAttached();
            if (payButton.isEnabled()) {
                payButton.performClick();
            }
        }
        return false;
    }

    /**
     * Guarded because it runs after a delay, when the fragment may already be dead.
     */
    private void hideCvvKeyboard() {
        if (!isDead() && cvvInput != null) {
            SoftKeyboardDetector.showKeyboard(cvvInput.getEditText());
        }
    }

    @Override
    public void showStatus(boolean googlePayEnabled, int biometricMode) {
        // True when exactly one method is available. For example, googlePayEnabled=true with
        // biometricMode=-1 gives true==true and shows only Google Pay. False with mode 1 gives
        // false==false and shows only the card, then requires a CVV. Both available, or neither,
        // give false: the divider stays and the method-choice title is shown.
        boolean parametersNotSet = googlePayEnabled == (biometricMode == -1);
        if (parametersNotSet) {
            paymentMethodDividerContainer.setVisibility(View.GONE);
            if (!googlePayEnabled) {
                googlePaySpace.setVisibility(View.GONE);
                googlePayButton.setVisibility(View.GONE);
                descriptionTitle.setText(R.string.payment_order_card_title);
            } else {
                descriptionTitle.setVisibility(View.GONE);
                paySpace.setVisibility(View.GONE);
                payButton.setVisibility(View.GONE);
                cardNumberInput.setVisibility(View.GONE);
                ((ViewGroup) cvvInput.getParent()).setVisibility(View.GONE);
            }
        } else {
            descriptionTitle.setText(R.string.payment_payment_method);
            googlePaySpace.setVisibility(View.GONE);
        }

        if (googlePayEnabled) {
            googlePayButton.setOnClickListener(this);
        }

        // -1 means no card method, so the CVV setup is skipped. Mode 1 requires a CVV, and any
        // other value hides the CVV row.
        if (biometricMode != -1) {
            setCvvRequired(biometricMode == 1);
        }
    }

    /**
     * With a CVV required, pay starts disabled and showProgress enables it once the CVV validates.
     * Without one, the CVV row is hidden, the fingerprint button becomes clickable and pay is
     * enabled at once.
     */
    public final void setCvvRequired(boolean required) {
        if (required) {
            cvvInput.setErrorText(getString(R.string.error_cvv_invalid));
            cvvInput.setOnValidateListener(this);
            cvvInput.getEditText().setOnEditorActionListener(this::onCvvEditorAction);
        } else {
            ((ViewGroup) cvvInput.getParent()).setVisibility(View.GONE);
            fingerprintButton.setOnClickListener(this);
        }
        payButton.setOnClickListener(this);
        payButton.setEnabled(!required);
    }
}

/*
 * Drives the card payment screen: order number, description, amount, card number, expiry and CVV
 * inputs, plus a pay button and a Google Pay button. initViews binds the widgets from
 * containerView, applyAppStyle styles them, and setControlsEnabled picks which payment path stays
 * visible and wires the listeners. Each input validation comes back through onValidate, which asks
 * the presenter to check the text and moves focus to the next field. Every input change reruns
 * hideProgress to recompute which buttons are enabled. Clicks hand the card data to the presenter,
 * and the presenter pushes amount, description, URL and scanned card data back through the show
 * and set methods.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.data.style.AppStyle;
import com.velvetec.ecomsdk.ui.card.CardPaymentActivity;
import com.velvetec.ecomsdk.ui.widget.BtnWidget;
import com.velvetec.ecomsdk.ui.widget.CardNumberInputWidget;
import com.velvetec.ecomsdk.ui.widget.CvvInputWidget;
import com.velvetec.ecomsdk.ui.widget.ExpireDateInputWidget;
import com.velvetec.ecomsdk.ui.widget.InputWidget;

public class CardDetailsFragment extends BasePaymentFragment<CardPaymentView, CardPaymentActivity>
        implements View.OnClickListener, BillPaymentView, InputWidget.ValidationListener2,
        InputWidget.EndButtonListener, ResultCodeProvider {

    public static final int NONE = 0;

    public View googlePaySpace;
    public BtnWidget googlePayButton;
    public View paySpace;
    public BtnWidget payButton;
    public InputWidget orderNumberInput, orderDescriptionInput, amountInput;
    public TextView payDescriptionTitle;
    public ViewGroup paymentMethodDividerContainer;

    public CardNumberInputWidget cardNumberInput;
    public ExpireDateInputWidget expireDateInput;
    public CvvInputWidget cvvInput;


    /**
     * Must run before any other method here, because the widget fields are assigned only in this
     * method. Only the amount input gets its validation listener here; the card fields get theirs
     * in setupValidation.
     */
    @Override
    public void initViews() {

        googlePaySpace = containerView.findViewById(R.id.card_detail_google_pay_space);
        googlePayButton = containerView.findViewById(R.id.btn_google_pay);
        paySpace = containerView.findViewById(R.id.card_detail_pay_space);
        payButton = containerView.findViewById(R.id.btn_pay);

        orderNumberInput = containerView.findViewById(R.id.iw_card_detail_order_number);
        orderDescriptionInput = containerView.findViewById(R.id.iw_card_detail_order_description);
        amountInput = containerView.findViewById(R.id.iw_card_detail_order_amount);
        payDescriptionTitle = containerView.findViewById(R.id.txt_card_detail_pay_description_title);
        paymentMethodDividerContainer = containerView.findViewById(R.id.payment_method_divider_container);

        cardNumberInput = containerView.findViewById(R.id.iw_card_detail_card_number);
        expireDateInput = containerView.findViewById(R.id.iw_card_detail_expire_date);
        cvvInput = containerView.findViewById(R.id.iw_card_detail_cvv);

        amountInput.setOnValidateListener(this);
    }

    /**
     * Casts the host activity, so the host must implement PaymentFlowView or this throws
     * ClassCastException.
     */
    @Override
    public PaymentFlowView getPresenter() {
        return (PaymentFlowView) getHostActivity();
    }

    /**
     * A null style leaves every widget as the layout defined it.
     */
    @Override
    public void applyAppStyle(AppStyle appStyle) {
        super.applyAppStyle(appStyle);

        if (appStyle != null) {
            TextView payDescription = containerView.findViewById(R.id.txt_card_detail_description_title);
            payButton.setStyle(appStyle.getButtonStyle());
            // A text colour of -1 means no colour is set. The divider container is read as line,
            // label, line at children 0, 1 and 2, so a layout with another child order would fail
            // the cast or colour the wrong view.
            if (appStyle.getPaymentDivider() != null && appStyle.getPaymentDivider().getTextColor() != -1) {
                int color = appStyle.getPaymentDivider().getTextColor();
                paymentMethodDividerContainer.getChildAt(0).setBackgroundColor(color);
                paymentMethodDividerContainer.getChildAt(2).setBackgroundColor(color);
                ((TextView) paymentMethodDividerContainer.getChildAt(1)).setTextColor(color);
            }

            PaymentViewUtils.applyBlockTitleStyle(payDescriptionTitle, appStyle.getBlockTitleTextStyle());
            PaymentViewUtils.applyBlockTitleStyle(payDescription, appStyle.getBlockTitleTextStyle());

            orderNumberInput.setStyle(appStyle.getEditTextStyle());
            orderDescriptionInput.setStyle(appStyle.getEditTextStyle());
            amountInput.setStyle(appStyle.getEditTextStyle());
            cvvInput.setStyle(appStyle.getEditTextStyle());
            cardNumberInput.setStyle(appStyle.getEditTextStyle());
            expireDateInput.setStyle(appStyle.getEditTextStyle());

            // Type 1 gives the description field a phone hint and type 2 an account number hint;
            // any other type keeps the hint from the layout.
            if (appStyle.getType() == 1) {
                orderDescriptionInput.setHint(getString(R.string.payment_description_phone_hint));
            } else if (appStyle.getType() == 2) {
                orderDescriptionInput.setHint(getString(R.string.payment_account_number));
            }
        }
    }

    /**
     * This runs from a delayed post, so it returns early when isDead reports true instead of
     * touching views after the delay.
     */
    private void focusCardNumber() {
        if (isDead()) {
            return;
        }
        if (cardNumberInput != null) {
            SoftKeyboardDetector.showKeyboard(cardNumberInput.getEditText());
        }
    }

    /**
     * Traced by case. (false, true) hides the divider and Google Pay, titles the card form,
     * focuses the card number after 300 ms and runs setupValidation. (true, false) hides the
     * divider and the whole card form and wires the Google Pay click. (true, true) keeps both
     * paths, shows the method-choice title and wires both. (false, false) keeps the layout but
     * wires neither button.
     */
    @Override
    public void setControlsEnabled(boolean onlyCardEnabled, boolean onlyGpayEnabled) {
        if (onlyCardEnabled != onlyGpayEnabled) {
            paymentMethodDividerContainer.setVisibility(View.GONE);

            if (!onlyCardEnabled) {
                googlePaySpace.setVisibility(View.GONE);
                googlePayButton.setVisibility(View.GONE);
                payDescriptionTitle.setText(R.string.payment_order_card_title);
                // The call is posted with a 300 ms delay rather than made directly;
                // focusCardNumber checks whether the fragment is still alive when it runs.
                cardNumberInput.postDelayed(this::focusCardNumber, 300);
            } else {
                payDescriptionTitle.setVisibility(View.GONE);
                paySpace.setVisibility(View.GONE);
                payButton.setVisibility(View.GONE);
                cardNumberInput.setVisibility(View.GONE);
                ((ViewGroup) cvvInput.getParent()).setVisibility(View.GONE);
            }
        } else {
            payDescriptionTitle.setText(R.string.payment_payment_method);
            googlePaySpace.setVisibility(View.GONE);
        }

        if (onlyCardEnabled) {
            googlePayButton.setOnClickListener(this);
        }

        if (onlyGpayEnabled) {
            setupValidation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_details;
    }

    /**
     * Returns a string resource id, the screen title, rather than a numeric result code.
     */
    @Override
    public int getCode() {
        return R.string.payment_title;
    }

    @Override
    public void showDescription(String term) {
        // A blank term hides the field entirely. For style type 1 the term is formatted into the
        // phone_code string; otherwise it is shown as given.
        if (PaymentViewUtils.isBlank(term)) {
            orderDescriptionInput.setVisibility(View.GONE);
        } else {
            String text = null;
            AppStyle appStyle = VelvetecSDK.getAppStyle();
            if (appStyle != null && appStyle.getType() == 1) {
                text = getString(R.string.phone_code, term);
            }
            orderDescriptionInput.setText(text != null ? text : term);
            orderDescriptionInput.resetState();
        }
    }

    @Override
    public void showAmount(double amount) {
        // Only an exact zero hides the amount. hideProgress still requires amountInput.isValid for
        // both buttons, even when the field is hidden.
        if (amount == 0) {
            amountInput.setVisibility(View.GONE);
        } else {
            amountInput.setAmountText(amount);
            amountInput.resetState();
        }
    }

    /**
     * Locks or unlocks all six inputs at once; both loading methods call it so the form can't
     * change during a request.
     */
    public final void setInputsEnabled(boolean enabled) {
        orderNumberInput.setEnabled(enabled);
        orderDescriptionInput.setEnabled(enabled);
        amountInput.setEnabled(enabled);
        cardNumberInput.setEnabled(enabled);
        expireDateInput.setEnabled(enabled);
        cvvInput.setEnabled(enabled);
    }

    @Override
    public void showPaymentUrl(String url) {
        // The URL is shown in the order number input; a blank value hides that input.
        if (PaymentViewUtils.isBlank(url)) {
            orderNumberInput.setVisibility(View.GONE);
        } else {
            orderNumberInput.setText(url);
            orderNumberInput.resetState();
        }
    }

    /**
     * Mirrors setLoading: here the Google Pay button shows the spinner and the pay button stops
     * taking clicks.
     */
    @Override
    public void setProgressVisible(boolean loading) {
        googlePayButton.setLoading(loading);
        payButton.setClickable(!loading);
        setInputsEnabled(!loading);
    }

    /**
     * Despite its name, this recomputes button state. Pay needs the card number, amount, expiry
     * and CVV all valid. Google Pay needs only a valid amount and a pending payment. For example,
     * with a bad CVV the pay button is disabled, but Google Pay can stay enabled.
     */
    @Override
    public void hideProgress() {
        boolean enabled = cardNumberInput.inputWidget.isValid
                && amountInput.isValid
                && expireDateInput.isValid
                && cvvInput.isValid;
        payButton.setEnabled(enabled);
        googlePayButton.setEnabled(amountInput.isValid && presenter.hasPendingPayment());
    }

    /**
     * Pay starts disabled and is enabled only once hideProgress sees every field valid. The error
     * texts are set before the listeners, so each widget has its message ready for its first
     * validation.
     */
    public final void setupValidation() {
        cvvInput.setOnValidateListener(this);
        payButton.setOnClickListener(this);
        payButton.setEnabled(false);
        cardNumberInput.setErrorText(getString(R.string.error_card_number_invalid));
        expireDateInput.setErrorText(getString(R.string.error_expire_date_invalid));
        cvvInput.setErrorText(getString(R.string.error_cvv_invalid));
        cardNumberInput.setOnValidateListener(this);
        expireDateInput.setOnValidateListener(this);
        // Pressing Done on the CVV keyboard acts like the pay button, through onEditorAction.
        cvvInput.getEditText().setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboardIfAttached();
            if (payButton.isEnabled()) {
                onClick(payButton);
            }
        }
        // Returning false leaves the default editor action handling in place after this one.
        return false;
    }

    @Override
    public void showTitle(String title) {
        PaymentViewUtils.setCurrencyText(getHostActivity(), amountInput, title);
    }

    @Override
    public CardPaymentView createPresenter() {
        // Passes SDK getter method references to each ServiceProvider rather than service
        // instances.
        return new CardDetailsPresenter(new ServiceProvider(VelvetecSDK::getCardPaymentService),
                new ServiceProvider(VelvetecSDK::getGPayService));
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_pay) {
            // The card number is sent raw, as returned by getRawCardNumber, while expiry and CVV
            // are sent as typed.
            presenter.showVerification(
                    cardNumberInput.getRawCardNumber(),
                    expireDateInput.getText(),
                    cvvInput.getText());
        } else if (vId == R.id.btn_google_pay) {
            presenter.hideLoading();
        }
    }

    @Override
    public boolean onValidate(InputWidget inputWidget, String text) {
        int vId = inputWidget.getId();
        // The card number widget is matched against the static cardNumberId on
        // CardNumberInputWidget, not a layout id.
        if (vId == CardNumberInputWidget.cardNumberId) {
            boolean validated = presenter.showDescription(text);
            if (!validated) {
                return false;
            }

            // Focus moves on only while the widget's isValid flag is still false, not on every
            // passing check.
            if (!cardNumberInput.inputWidget.isValid) {
                expireDateInput.requestFocus();
            }
            return true;
        } else if (vId == R.id.iw_card_detail_expire_date) {
            boolean validated = presenter.isEmptyField(text);
            if (!validated) {
                return false;
            }
            if (!expireDateInput.isValid) {
                cvvInput.requestFocus();
            }
            return true;
        } else if (vId == R.id.iw_card_detail_cvv) {
            boolean validate = presenter.isValidUrl(text);
            if (!validate) {
                return false;
            }
            // The CVV is the last field, so a valid CVV hides the keyboard instead of moving
            // focus.
            hideKeyboardIfAttached();

            return true;
        } else if (vId == R.id.iw_card_detail_order_amount) {
            // The amount is always accepted here; any widget not matched above is rejected.
            return true;
        }
        return false;
    }

    @Override
    public void onEndButtonClick(InputWidget inputWidget) {
        // The card number's end button opens the card scanner.
        presenter.clearPayment();
    }

    @Override
    public void onInputChanged(InputWidget inputWidget) {
        // Every edit reruns the button enablement check.
        hideProgress();
    }

    @Override
    public void setupScanButton() {
        // Passing this as the listener routes end-button taps to onEndButtonClick.
        cardNumberInput.inputWidget.setEndButton(R.drawable.ic_scan_card, this);
    }

    @Override
    public void setCardFields(String cardNumber, String expireDate) {
        cardNumberInput.setText(cardNumber);
        // Revalidates after the text is set in code, so the card number's isValid reflects the
        // filled value.
        cardNumberInput.inputWidget.revalidate();

        // An empty or null expiry keeps whatever the user already typed.
        if (!TextUtils.isEmpty(expireDate)) {
            expireDateInput.setText(expireDate);
        }

        hideKeyboardIfAttached();
    }

    @Override
    public void setLoading(boolean loading) {
        // Mirrors setProgressVisible: here the pay button shows the spinner and Google Pay stops
        // taking clicks.
        payButton.setLoading(loading);
        googlePayButton.setClickable(!loading);
        setInputsEnabled(!loading);
    }
}

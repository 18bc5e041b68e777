/*
 * Fragment for a card-to-card transfer using a saved card. The user enters the CVV, the recipient
 * card and, when the presenter passes an amount of 0, the amount; otherwise the amount is fixed
 * and shown. Each field is checked through onValidate, which moves focus to the next field.
 * onInputChanged enables pay only when all needed fields are valid. Pressing pay hands the
 * collected values to the presenter built in createPresenter.
 */
package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.data.style.AppStyle;
import com.velvetec.ecomsdk.data.style.EditTextStyle;
import com.velvetec.ecomsdk.ui.token.transfer.TokenTransferActivity;
import com.velvetec.ecomsdk.ui.widget.AmountInputWidget;
import com.velvetec.ecomsdk.ui.widget.BtnWidget;
import com.velvetec.ecomsdk.ui.widget.CardNumberInputWidget;
import com.velvetec.ecomsdk.ui.widget.InputWidget;

public class TokenTransferDetailsFragment extends BasePaymentFragment<PaymentScreenView, TokenTransferActivity>
        implements PaymentErrorView, InputWidget.EndButtonListener, InputWidget.ValidationListener2,
        View.OnClickListener, ResultCodeProvider {
    public static final int DEFAULT_MODE;

    public AmountInputWidget amountInput;
    public CardNumberInputWidget recipientCardInput;
    public TextView currencyText;

    public InputWidget cardNumberInput;
    public InputWidget cvvInput;

    public BtnWidget payButton;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_token_transfer_details;
    }

    /**
     * The amount limits come from integer resources. maxDigits is the digit count of the maximum,
     * and the length filter allows three characters more. For example, a maximum of 10000 gives
     * maxDigits 5 and an 8-character limit.
     */
    @Override
    public void initViews() {
        cardNumberInput = (InputWidget) containerView.findViewById(R.id.iw_token_transfer_detail_card_number);
        recipientCardInput = (CardNumberInputWidget) containerView.findViewById(R.id.iw_token_transfer_detail_recipient_card_number);

        cvvInput = (InputWidget) containerView.findViewById(R.id.iw_token_transfer_detail_cvv);
        amountInput = (AmountInputWidget) containerView.findViewById(R.id.iw_token_transfer_detail_amount);
        currencyText = (TextView) containerView.findViewById(R.id.txt_token_transfer_amount_currency);
        payButton = (BtnWidget) containerView.findViewById(R.id.btn_token_transfer_pay);
        // Pay starts disabled; only onInputChanged enables it, once the fields validate.
        payButton.setOnClickListener(this);
        payButton.setEnabled(false);
        int minAmount = getResources().getInteger(R.integer.default_transfer_min_amount);
        int maxAmount = getResources().getInteger(R.integer.default_transfer_max_amount);
        amountInput.minAmount = minAmount;
        amountInput.maxAmount = maxAmount;
        amountInput.maxDigits = String.valueOf(maxAmount).length();
        amountInput.extraValue = amountInput.maxDigits + 3;
        amountInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(amountInput.extraValue)});
        amountInput.setErrorText(amountInput.getContext().getString(R.string.refill_mobile_sum_min_error,
                Integer.valueOf(amountInput.minAmount), Integer.valueOf(amountInput.maxAmount)));
        amountInput.setText(amountInput.getText());

        cvvInput.setErrorText(getString(R.string.error_cvv_invalid));
        recipientCardInput.setErrorText(getString(R.string.error_card_number_invalid));
        cvvInput.setOnValidateListener(this);
        recipientCardInput.setOnValidateListener(this);
        amountInput.setInputOnValidateListener(this);
    }

    @Override
    public void applyAppStyle(AppStyle style) {
        super.applyAppStyle(style);
        if (style == null) {
            return;
        }

        TextView amountDescription = (TextView) containerView.findViewById(R.id.txt_token_transfer_description_title);
        TextView cardDescription = (TextView) containerView.findViewById(R.id.txt_token_transfer_card_description_title);
        TextView recipientCardDescription = (TextView) containerView.findViewById(R.id.txt_token_transfer_recipient_card_description_title);

        payButton.setStyle(style.getButtonStyle());

        PaymentViewUtils.applyBlockTitleStyle(amountDescription, style.getBlockTitleTextStyle());
        PaymentViewUtils.applyBlockTitleStyle(cardDescription, style.getBlockTitleTextStyle());
        PaymentViewUtils.applyBlockTitleStyle(recipientCardDescription, style.getBlockTitleTextStyle());

        EditTextStyle editTextStyle = style.getEditTextStyle();
        cvvInput.setStyle(editTextStyle);
        cardNumberInput.applyStyle(editTextStyle, false);
        recipientCardInput.setStyle(editTextStyle);
        amountInput.setStyle(editTextStyle);

        // Here -1 for the hint colour and 0 for the font mean "not given", so the currency label
        // keeps its layout look.
        if (editTextStyle != null) {
            if (editTextStyle.getHintTextColor() != -1) {
                currencyText.setTextColor(editTextStyle.getHintTextColor());
            }

            if (editTextStyle.getTextFont() != 0) {
                currencyText.setTypeface(ResourcesCompat.getFont(getHostActivity(), editTextStyle.getTextFont()));
            }
        }
    }

    /**
     * An amount of 0 makes the amount editable: the currency label is shown, validation is
     * switched on, and input is limited to digits and a dot on a decimal keyboard. Any other
     * amount is displayed as given.
     */
    @Override
    public void showAmount(double amount) {
        if (amount == 0) {
            currencyText.setVisibility(View.VISIBLE);
            amountInput.suppressValidation = false;
            TextView input = amountInput.getEditText();
            input.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                    | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        } else {
            currencyText.setVisibility(View.GONE);
            amountInput.setAmountText(amount);
            amountInput.resetState();
        }
        cvvInput.clearFocus();
        // The 300 ms delay lets the layout settle before focusInitialField shows the keyboard.
        amountInput.postDelayed(this::focusInitialField, 300);
    }

    /**
     * Only the recipient and CVV fields are locked while loading; the amount and card number
     * fields are left as they are.
     */
    @Override
    public void setLoading(boolean loading) {
        payButton.setLoading(loading);

        recipientCardInput.setEnabled(!loading);
        cvvInput.setEnabled(!loading);
    }

    /**
     * Despite the callback's name, this fills the saved card field. The brand is detected from the
     * raw number, its icon is set for the three listed brands only, and the text is then replaced
     * with the formatted number.
     */
    @Override
    public void showCardNumberError(String cardNumber) {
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
        // Raw card numbers are sent, without the display formatting, together with the CVV text
        // and the parsed amount.
        if (v.getId() == payButton.getId()) {
            presenter.showBillDetails(cardNumberInput.getRawCardNumber(), cvvInput.getText(),
                    recipientCardInput.getRawCardNumber(), amountInput.getAmount());
        }
    }

    /**
     * Clicks on the scan icon reach onEndButtonClick, which asks the presenter for the card form.
     */
    @Override
    public void setupScanButton() {
        recipientCardInput.inputWidget.setEndButton(R.drawable.ic_scan_card, this);
    }

    /**
     * A number filled in from outside is validated again so the field's valid flag and the pay
     * button reflect it.
     */
    @Override
    public void setCardFields(String cardNumber, String expDate) {
        recipientCardInput.setText(cardNumber);
        recipientCardInput.inputWidget.revalidate();
    }

    /**
     * Each valid field moves the flow on. A valid recipient closes the keyboard unless the field
     * was already valid. A valid amount focuses the CVV unless already valid. A valid CVV focuses
     * the recipient card. Invalid input returns false; any other widget is treated as valid.
     */
    @Override
    public boolean onValidate(InputWidget widget, String inputValue) {
        int id = widget.getId();
        if (id == CardNumberInputWidget.cardNumberId) {
            boolean validRecipient = presenter.isValidCardNumber(inputValue);
            if (validRecipient) {
                if (recipientCardInput.inputWidget.isValid) {
                    return true;
                } else {
                    hideKeyboardIfAttached();
                }
            } else {
                return false;
            }
        } else if (id == R.id.iw_token_transfer_detail_amount) {
            boolean validAmount = isAmountInRange(inputValue);
            if (validAmount) {
                if (amountInput.isValid) {
                    return true;
                } else {
                    cvvInput.requestFocus();
                }
            } else {
                return false;
            }
        } else if (id == R.id.iw_token_transfer_detail_cvv) {
            boolean validCvv = presenter.isValidCvv(inputValue);
            if (validCvv) {
                recipientCardInput.requestFocus();
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * The amount counts only while the field is enabled, so a fixed amount never blocks pay.
     * Recipient and CVV must both be valid.
     */
    @Override
    public void onInputChanged(InputWidget widget) {
        payButton.setEnabled(
                (!amountInput.isEnabled() || amountInput.isValid) &&
                        recipientCardInput.inputWidget.isValid && cvvInput.isValid);
    }

    @Override
    public void onEndButtonClick(InputWidget widget) {
        presenter.showCardForm();
    }

    @Override
    public Presenter createPresenter() {
        return new TokenTransferPresenter(new TokenPaymentServiceImpl(new JobExecutor(), new EmptyHolder(), new ErrorFactory(),
                PaymentComponentFactory.createPaymentComponent()));
    }

    @Override
    public int getCode() {
        return R.string.transfer_card_title;
    }

    @Override
    public PaymentFlowView getPresenter() {
        return (PaymentFlowView) getHostActivity();
    }

    /**
     * While the amount is editable, the currency goes into the separate label, and "UAH" is
     * replaced by its localized string. Otherwise it is set on the amount field itself.
     */
    @Override
    public void showEmailError(String currency) {
        if (amountInput.isEnabled()) {
            Context context = getContext();
            currencyText.setText(TextUtils.equals(currency, "UAH") ? context.getString(R.string.currency_uah) : currency);
        } else {
            PaymentViewUtils.setCurrencyText(getHostActivity(), amountInput, currency);
        }
    }

    /**
     * Both bounds are inclusive. With limits 1 and 1000, " 150.5 " trims and parses to true, "0.5"
     * gives false, and blank or unparseable text gives false instead of throwing.
     */
    private boolean isAmountInRange(String inputValue) {
        if (inputValue == null || inputValue.trim().isEmpty()) {
            return false;
        }
        try {
            double amount = Double.parseDouble(inputValue.trim());
            return amount >= amountInput.minAmount && amount <= amountInput.maxAmount;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Runs after a delay, so it returns if the fragment is dead or the views are gone. The
     * keyboard goes to the amount field when it is editable, otherwise to the CVV field.
     */
    private void focusInitialField() {
        if (isDead() || cvvInput == null || amountInput == null) {
            return;
        }

        SoftKeyboardDetector.showKeyboard(
                (amountInput.isEnabled() ? amountInput : cvvInput).getEditText());
    }
}

/*
 * Amount entry field that rewrites what the user types into a well-formed decimal and reports
 * whether it lies between minAmount and maxAmount. The validator does the rewriting and is
 * installed when the view attaches to a window. It strips stray characters, fixes leading zeros
 * and dots, caps integer digits at maxDigits and decimals at two, and clamps to the range. It then
 * writes the text back and restores the cursor. Focus changes tidy the text further; the validator
 * skips all of its own work while suppressValidation is true. Input changes are forwarded to an
 * optional second listener.
 */
package com.velvetec.ecomsdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.Formatters;
import unnamed.PaymentViewUtils;

public class AmountInputWidget extends InputWidget {
    public ValidationListener2 inputOnValidateListener;

    /**
     * Bounds used by the validator: values above maxAmount are replaced by it, and validity
     * requires minAmount <= value <= maxAmount. maxDigits limits the digits before the decimal
     * point; a negative value disables the fast pattern check, so every input goes through the
     * rewrite.
     */
    public int maxAmount;
    public int minAmount;
    public int maxDigits;
    public int extraValue;

    /**
     * While true, the validator leaves the text untouched and returns the last stored isValid.
     */
    public boolean suppressValidation = true;

    public AmountInputWidget(Context context) {
        super(context);
    }

    public AmountInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmountInputWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initViews(int defStyleAttr, AttributeSet attrs) {
        super.initViews(defStyleAttr, attrs);
    }

    /**
     * Returns 0 for any text Float.parseFloat rejects, such as an empty field, so a result of 0
     * cannot tell an empty field from a typed zero.
     */
    public float getAmount() {
        try {
            return Float.parseFloat(getText());
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The validator is installed here rather than in the constructor. Non-blank text set
        // before attaching is written again and revalidated so that it gets normalized.
        setOnValidateListener(validator);
        final String amount = getText();

        if (!PaymentViewUtils.isBlank(amount)) {
            editText.setText(amount);
            revalidate();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String amount = getText();

        if (!PaymentViewUtils.isBlank(amount)) {
            // Index of the last character.
            int length = amount.length() - 1;

            // A trailing dot is dropped only on focus loss, e.g. 12. becomes 12. While the field
            // is focused the dot stays, so the user can keep typing decimals.
            if (!hasFocus) {
                if (amount.charAt(length) == '.') {
                    amount = amount.substring(0, length);
                    setText(amount);
                }
            }
        } else {
            // A blank field becomes 0 on any focus change, whether focus is gained or lost.
            amount = "0";
            setText(amount);
        }

        super.onFocusChange(v, hasFocus);
    }

    @Override
    public void setAmountText(double amount) {
        setText(Formatters.amountFormat.format(amount));
    }

    // Normalizes the typed text to at most maxDigits integer digits and two decimals,
    // clamps it to maxAmount and keeps the cursor near the edited position.
    public final ValidationListener2 validator =
            new ValidationListener2() {

                // Set while this validator writes text back. Any validation that this write
                // triggers then returns the stored result instead of reformatting again.
                private boolean updatingText;

                @Override
                public boolean onValidate(InputWidget widget, String amount) {
                    if (updatingText) {
                        return isValid;
                    }

                    if (suppressValidation) {
                        return isValid;
                    }

                    boolean valid = false;
                    int cursor = getEditText().getSelectionStart();

                    if (!PaymentViewUtils.isBlank(amount)) {

                        final String amountPattern;

                        if (maxDigits >= 0) {
                            // For maxDigits 5 this accepts 0.5 or 12345.67 and rejects 012 or
                            // 123456. A lone 0 matches neither branch, so it goes through the
                            // rewrite.
                            amountPattern = "0\\.\\d{0,2}|[1-9]\\d{0," + (maxDigits - 1) + "}(\\.\\d{0,2})?";
                        } else {
                            amountPattern = null;
                        }

                        if (amountPattern == null || !amount.matches(amountPattern)) {

                            String vc = amount;
                            StringBuilder fixedString = new StringBuilder();

                            // Keeps only digits and dots, e.g. 1,2a3 becomes 123.
                            vc = vc.replaceAll("[\\D&&[^.]]", "");

                            if (!PaymentViewUtils.isBlank(vc)) {

                                fixedString.append(vc);
                                char first = vc.charAt(0);

                                // With the cursor near the start, a leading 0 or dot followed only
                                // by digits turns into 0., so 05 or .5 becomes 0.5. This happens
                                // only when the field is not longer than the cleaned text.
                                if (cursor < 2 && (first == '0' || first == '.') && vc.substring(1).matches("\\d+")) {
                                    if (getEditText().getText().length() <= vc.length()) {
                                        fixedString.replace(0, 1, "0.");
                                        vc = fixedString.toString();
                                    }
                                } else if (cursor == 2 && first == '0' && vc.charAt(1) == '0') {
                                    fixedString.insert(1, ".");
                                    vc = fixedString.toString();
                                }

                                // First drops leading zeros not followed by a dot (0075 becomes
                                // 75). Then turns a leading run of zeros before a dot into a
                                // single 0. (.5 becomes 0.5).
                                vc = vc.replaceAll("(?<=\\A-?)(0+)(?=[^.])", "");
                                vc = vc.replaceAll("(?<=\\A-?)(0*)\\.", "0.");

                                // If zeros were removed, the cursor moves left by the removed
                                // count: 0075 with the cursor at 4 ends at 2. Otherwise the cursor
                                // goes to the end.
                                if (vc.length() < fixedString.length()) {
                                    cursor = Math.max(cursor - fixedString.length() + vc.length(), 0);
                                } else {
                                    cursor = vc.length();
                                }

                                int dotIndex = vc.indexOf(".");

                                // With no dot, the integer part is cut to maxDigits, e.g. 1234567
                                // with maxDigits 5 becomes 12345.
                                if (dotIndex == -1) {
                                    if (vc.length() > maxDigits) {
                                        vc = vc.substring(0, maxDigits);
                                    }
                                } else {
                                    // All dots are removed and one is put back at the first dot's
                                    // position, or at maxDigits if the integer part is longer.
                                    // Decimals are then cut to two: 1234567.89 with maxDigits 5
                                    // becomes 12345.6789 and then 12345.67, and 1.2.3 becomes
                                    // 1.23.
                                    vc = vc.replaceAll("\\.", "");
                                    fixedString = new StringBuilder(vc.replaceAll("\\.", ""));

                                    if (dotIndex > maxDigits) {
                                        fixedString.insert(maxDigits, ".");
                                        dotIndex = maxDigits;
                                    } else {
                                        fixedString.insert(dotIndex, ".");
                                    }

                                    vc = fixedString.toString();

                                    int afterDotLength = vc.length() - 1 - dotIndex;
                                    int afterDotMaxLength = 2;

                                    if (afterDotLength > afterDotMaxLength) {
                                        vc = vc.substring(0, dotIndex + 1 + afterDotMaxLength);
                                    }
                                }
                            } else {
                                // Nothing usable was left after cleaning, so the field resets to 0
                                // with the cursor after it.
                                vc = "0";
                                cursor = 1;
                            }

                            amount = vc;
                        }
                    } else {
                        cursor = 1;
                        amount = "0";
                    }

                    try {
                        double value = Double.parseDouble(amount);

                        // Validity is computed from the parsed value before clamping. Typing 1500
                        // with maxAmount 1000 therefore shows 1000 but reports invalid, and a
                        // negative value shows 0.
                        if (value > maxAmount) {
                            amount = String.valueOf(maxAmount);
                        } else if (value < 0) {
                            amount = String.valueOf(0);
                        }

                        valid = value >= minAmount && value <= maxAmount;

                    } catch (Exception e) {
                        // A value that cannot be parsed keeps valid false and leaves the text as
                        // it is.
                        e.printStackTrace();
                    }

                    updatingText = true;

                    getEditText().setText(amount);

                    // Clamped because the written text may be shorter than the computed cursor
                    // position.
                    cursor = Math.max(0, Math.min(cursor, getEditText().getText().length()));

                    try {
                        getEditText().setSelection(cursor);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    updatingText = false;
                    // Stored so that suppressed or re-entrant calls can return this result.
                    isValid = valid;
                    return valid;
                }

                @Override
                public void onInputChanged(InputWidget widget) {
                    // Forwards input changes to the optional outside listener; null means there is
                    // none.
                    if (inputOnValidateListener != null) {
                        inputOnValidateListener.onInputChanged(widget);
                    }
                }
            };

    public void setInputOnValidateListener(ValidationListener2 inputOnValidateListener) {
        this.inputOnValidateListener = inputOnValidateListener;
    }

    public void setInputVerticalOffset(int offset) {
        // requestLayout makes the new offset take effect on the next layout pass.
        this.smallOffset = offset;
        requestLayout();
    }
}

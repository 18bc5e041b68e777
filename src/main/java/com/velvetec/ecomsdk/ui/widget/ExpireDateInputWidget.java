/*
 * Expiry-date field that keeps its text in month/year shape: at most 5 characters of digits and
 * slash. ExpiryDateFormatter, attached when the view attaches, records each edit in
 * beforeTextChanged. Its onTextChanged strips slashes, pads or trims the month, clamps month and
 * year, puts the slash back and writes the result with a recomputed cursor.
 */
package com.velvetec.ecomsdk.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.core.math.MathUtils;

import unnamed.PaymentViewUtils;

public class ExpireDateInputWidget extends InputWidget {

    public final ExpiryDateFormatter dateWatcher = new ExpiryDateFormatter();

    public ExpireDateInputWidget(Context context) {
        super(context);
    }

    public ExpireDateInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpireDateInputWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews(int defStyleAttr, AttributeSet attrs) {
        super.initViews(defStyleAttr, attrs);

        // Five characters fit two month digits, the slash and two year digits.
        getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789/"));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removed and then added so a re-attached view does not register the watcher twice.
        getEditText().removeTextChangedListener(dateWatcher);
        getEditText().addTextChangedListener(dateWatcher);
    }

    public class ExpiryDateFormatter implements TextWatcher {

        public int changeStart;
        public int changeCount;
        public boolean suppressChanges;
        /**
         * Month and year digits from the latest edit; replaced on every change.
         */
        public String[] parts = new String[2];

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            if (suppressChanges) {
                return;
            }

            changeStart = start;
            changeCount = after;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (suppressChanges) {
                return;
            }

            String input = s.toString().replaceAll("/", "");
            // A first digit from 2 to 9 can only be a one-digit month, so it gets a leading 0:
            // typing 5 gives 05, and changeCount grows by one so the cursor steps past the added
            // digit.
            if (input.length() == 1 && changeStart == 0 && changeCount == 1) {
                char curChar = input.charAt(0);
                if (curChar != '0' && curChar != '1') {
                    input = "0" + input;
                    changeCount++;
                }
            } else if (input.length() == 2 && changeStart == 2 && changeCount == 0) {
                input = input.substring(0, 1);
            }

            parts = new String[2];
            if (input.length() >= 2) {
                parts[0] = input.substring(0, 2);
                parts[1] = input.substring(2);
            } else {
                parts[0] = input;
                parts[1] = "";
            }
            // A month outside 1 to 12 goes through MathUtils.clamp with bounds 0 and 12. An
            // empty month fails to parse and stays empty.
            boolean invalidMonth = true;
            String month = parts[0];
            if (month != null) {
                try {
                    int monthValue = Integer.parseInt(month);
                    if (monthValue > 0 && monthValue <= 12) {
                        invalidMonth = false;
                    }
                } catch (NumberFormatException ignored) {
                }
            }
            if (invalidMonth) {
                try {
                    // For example 13 becomes 12 and 00 becomes 0; invalidMonth stays true, so no
                    // slash follows these unless year digits are present.
                    parts[0] = String.valueOf(MathUtils.clamp(Integer.parseInt(parts[0]), 0, 12));
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
            }

            StringBuilder buf = new StringBuilder();
            buf.append(parts[0]);

            // The slash follows a valid two-digit month reached by typing, or is added whenever
            // year digits exist; deleting back to two digits leaves it off so backspace can pass
            // over it.
            if (parts[0].length() == 2 && changeCount > 0 && !invalidMonth
                    || input.length() > 2) {
                buf.append("/");
            }

            try {
                String year = parts[1];
                // Years above 50 are clamped, so 67 becomes 50; an empty year fails to parse, the
                // exception is caught and the year stays empty.
                if (PaymentViewUtils.isBlank(year) || Integer.parseInt(year) > 50) {
                    parts[1] = String.valueOf(MathUtils.clamp(Integer.parseInt(parts[1]), 0, 50));
                }
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
            buf.append(parts[1]);

            String editableText = buf.toString();
            int newDigitsLength = editableText.length();

            int cursorComplement = changeStart + changeCount;
            // A change reaching index 2 crosses the slash, so the cursor moves one further: typing
            // 5 into an empty field ends with the cursor at 0 + 2 + 1 = 3, after 05/.
            boolean cursorChange = changeStart <= 2 && (changeStart + changeCount >= 2);
            if (cursorChange) {
                cursorComplement++;
            }
            // Deleting at index 3, just after the slash, moves the cursor back one.
            boolean middleSpaceDelete = changeCount == 0 && changeStart == 3;
            if (middleSpaceDelete) {
                cursorComplement--;
            }
            int newCursorPosition = cursorComplement <= newDigitsLength
                    ? cursorComplement
                    : newDigitsLength;
            // Kept between 0 and the new text length.
            newCursorPosition = Math.max(0,
                    Math.min(newCursorPosition, buf.toString().length()));
            // Guards the write below so the watcher ignores its own change.
            suppressChanges = true;
            setText(buf.toString());
            try {
                getEditText().setSelection(newCursorPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
            suppressChanges = false;
        }
    }
}

/*
 * Card-number entry built around an inflated InputWidget: it limits input to 19 characters of
 * digit keys, reformats the text on each edit, and shows a brand icon for the detected card type.
 * CardNumberFormatter is attached as a TextWatcher on window attach; its onTextChanged rechecks
 * the brand for edits near the start and rewrites the text through CardBrandDetector.format,
 * placing the cursor from the edit recorded in beforeTextChanged. Brand changes fade the icon in
 * or out over 100 ms while the edit text's left padding follows the icon's alpha.
 */
package com.velvetec.ecomsdk.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.data.style.EditTextStyle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import unnamed.CardBrandDetector;
import unnamed.PaymentViewUtils;

public class CardNumberInputWidget extends FrameLayout {

    public static final int cardNumberId = R.id.iw_card_number;

    public final CardNumberFormatter textWatcher = new CardNumberFormatter();
    public ImageView cardBrandImage;

    /**
     * Left padding given to the edit text when the brand icon is fully shown: icon size plus the
     * regular offset.
     */
    public float iconOffset;
    /**
     * Brand last shown; it goes back to null once a hide animation ends.
     */
    public String cardBrand;
    public InputWidget inputWidget;

    public CardNumberInputWidget(Context context) {
        super(context);
        init(context);
    }

    public CardNumberInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CardNumberInputWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
        inputWidget.clearFocus();
    }

    public EditText getEditText() {
        return inputWidget.getEditText();
    }

    public String getRawCardNumber() {
        // Displayed text passed through normalizeCardNumber, the same step the formatter applies
        // before formatting.
        return PaymentViewUtils.normalizeCardNumber(inputWidget.getText());
    }

    public void init(Context context) {
        inflate(context, R.layout.widget_input_card_number, this);

        inputWidget = findViewById(cardNumberId);
        cardBrandImage = findViewById(R.id.img_card_brand);
        iconOffset = getResources().getDimension(R.dimen.img_size)
                + getResources().getDimension(R.dimen.offset_regular);
        // Caps the whole displayed text, separators included, at 19 characters, and only digit
        // keys are accepted.
        getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
        getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Autofill is turned off on API 26 and later, where the setting exists.
            getEditText().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a re-attached view from registering the same watcher twice.
        getEditText().removeTextChangedListener(textWatcher);
        getEditText().addTextChangedListener(textWatcher);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Focus requests go to the inner widget; direction and rect are ignored.
        return inputWidget.requestFocus();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        inputWidget.setEnabled(enabled);
    }

    public void setErrorText(String error) {
        inputWidget.setErrorText(error);
    }

    public void setOnValidateListener(InputWidget.ValidationListener2 validateListener) {
        inputWidget.setOnValidateListener(validateListener);
    }

    public void setStyle(EditTextStyle style) {
        inputWidget.setStyle(style);
    }

    public void setText(String text) {
        inputWidget.setText(text);
    }

    public class CardNumberFormatter implements TextWatcher {

        /**
         * Indexes counted as separator positions when moving the cursor, for the default grouping.
         */
        public final Set<Integer> spacingPositions =
                new HashSet<>(Arrays.asList(4, 9, 14));
        /**
         * Separator indexes used instead when brandName is American Express.
         */
        public final Set<Integer> amexSpacingPositions =
                new HashSet<>(Arrays.asList(4, 11));
        /**
         * Start and inserted length of the pending edit, saved by beforeTextChanged for the cursor
         * math.
         */
        public int changeStart;
        public int changeCount;
        /**
         * Set while the formatter writes text itself, so the callbacks that write triggers return
         * at once instead of formatting again.
         */
        public boolean suppressChanges;
        public String brandName = "Unknown";

        @Override
        public void afterTextChanged(Editable s) {
            // not needed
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

            // Only edits within the first five characters can change the detected brand.
            if (start <= 4) {
                updateBrand(s.toString());
            }

            if (start <= 16) {
                String editableText = PaymentViewUtils.normalizeCardNumber(s.toString());
                // A null result leaves the text as typed.
                if (editableText == null) {
                    return;
                }
                String newText = CardBrandDetector.format(editableText, brandName);
                int newDigitsLength = newText.length();

                boolean isAmex = "American Express".equals(brandName);
                Set<Integer> positions = isAmex ? amexSpacingPositions : spacingPositions;
                // cursorChange is the cursor offset for the current change, based on the
                // presence of old and new spacing characters prior to the cursor
                int cursorComplement = changeStart + changeCount;
                int cursorChange = 0;
                boolean deletingSpaceFromRight = false;
                // Example with the default positions: typing one digit at index 4 gives
                // changeStart 4 and changeCount 1, so 4 <= 4 < 5 counts one separator and the
                // cursor lands at 4 + 1 + 1 = 6, after the new space.
                for (int i : positions) {
                    if (changeStart <= i && changeStart + changeCount > i) {
                        cursorChange++;
                    }
                    // A deletion (changeCount 0) just right of a separator, such as at index 5,
                    // means that space was removed; the cursor then moves back one, to 4.
                    if (changeCount == 0 && changeStart == (i + 1)) {
                        deletingSpaceFromRight = true;
                    }
                }
                cursorComplement += cursorChange;
                if (deletingSpaceFromRight && cursorComplement > 0) {
                    cursorComplement--;
                }
                // Capped at the formatted length so the cursor never points past the end.
                int newCursorPosition =
                        cursorComplement <= newDigitsLength
                                ? cursorComplement
                                : newDigitsLength;
                // setText fires this watcher again; the flag makes those calls return, otherwise
                // formatting would recurse.
                suppressChanges = true;
                inputWidget.setText(newText);
                try {
                    // Also capped at the text actually set, which can be shorter than newText if
                    // the length filter trimmed it.
                    getEditText().setSelection(
                            Math.min(newCursorPosition, inputWidget.getText().length()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                suppressChanges = false;
            }
        }

        private void updateIconPadding(ValueAnimator animation) {
            final float alpha = cardBrandImage.getAlpha();
            // Padding follows the icon's alpha: at alpha 0.5 the text starts at half of
            // iconOffset.
            getEditText().setPadding((int) (iconOffset * alpha),
                    getEditText().getPaddingTop(),
                    getEditText().getPaddingEnd(),
                    getEditText().getPaddingBottom()
            );
        }

        public final void updateBrand(String cardNumber) {
            String brand = CardBrandDetector.detectBrand(cardNumber);

            // Nothing changes if the detected brand equals the one shown.
            if (PaymentViewUtils.equals(brand, cardBrand)) {
                return;
            }

            // Reset to the standard size on each change; only PROSTIR uses the larger logo width.
            iconOffset = getResources().getDimension(R.dimen.img_size)
                    + getResources().getDimension(R.dimen.offset_regular);
            boolean show = true;
            if (brand.equals("MasterCard")) {
                cardBrandImage.setImageResource(R.drawable.ic_mastercard);
            } else if (brand.equals("Visa")) {
                cardBrandImage.setImageResource(R.drawable.ic_visa);
            } else if (brand.equals("PROSTIR")) {
                iconOffset = getResources().getDimension(R.dimen.large_img_size)
                        + getResources().getDimension(R.dimen.offset_regular);
                cardBrandImage.setImageResource(R.drawable.ic_prostir_logo_large);
            } else {
                show = false;
                // Any other brand hides the icon: invisible now, GONE once the fade ends.
                cardBrandImage.setVisibility(View.INVISIBLE);
            }

            ViewPropertyAnimator animator = cardBrandImage.animate();
            final boolean showIcon = show;
            // Each frame of the 100 ms fade updates the padding, so the text slides along with the
            // icon.
            animator.alpha(showIcon ? 1f : 0f).setDuration(100)
                    .setUpdateListener(CardNumberFormatter.this::updateIconPadding)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (!showIcon) {
                                cardBrandImage.setVisibility(GONE);
                                // Reset after hiding so the next detection is compared against no
                                // brand.
                                cardBrand = null;
                            }
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            if (showIcon) {
                                cardBrandImage.setVisibility(VISIBLE);
                            }
                        }
                    });

            // Set at once so further edits with the same brand do not restart the animation; the
            // end listener may clear it later.
            cardBrand = brand;
        }


    }

}

/*
 * Wraps an EditText with a floating hint label, an animated error line, a coloured divider, an
 * optional end button and an overlay shown while disabled. Text edits and focus loss both run
 * validateInput, which asks the ValidationListener2 for a verdict and stores it in isValid;
 * onInputChanged then reports the change. Only focus loss may turn the divider to the error colour
 * and reveal the error. One ValueAnimator moves the hint between a full-size placeholder inside
 * the field (value 1) and a small label on top (value 0). The widget saves and restores its own
 * text.
 */
package com.velvetec.ecomsdk.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.data.style.EditTextStyle;

import java.lang.reflect.Field;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import unnamed.Formatters;
import unnamed.PaymentViewUtils;

public class InputWidget extends FrameLayout implements ValueAnimator.AnimatorUpdateListener,
        View.OnFocusChangeListener, View.OnClickListener, TextWatcher {

    public EditText editText;
    public EndButtonListener endButtonListener;

    public ValueAnimator hintAnimator;
    public ImageView endButton;
    public boolean isValid;
    public ValidationListener2 validationListener;
    /**
     * When true, an empty field is never valid, whatever the listener returns.
     */
    public boolean required = true;
    public TextView errorView;
    public TextView hintView;

    public View blockView;
    public View divider;

    /**
     * Upward shift in pixels applied to the error label while it is hidden.
     */
    public float errorTranslation;
    public float largeOffset;
    public int smallOffset;
    /**
     * Set on detach and never cleared in this class. After the first detach, setError,
     * validateInput and notifyValidationListener all do nothing.
     */
    public boolean detached = false;
    /**
     * Small hint size read from the layout before the hint is enlarged to the input size. It is
     * the hint size at animation value 0.
     */
    public float hintTextSize;
    public int errorColor;
    /**
     * True while the hint sits inside the field as a placeholder. animateHint uses it to skip
     * repeat requests.
     */
    public boolean hintShown;
    public boolean hintColorAnimationEnabled;
    public int textColor;

    public int hintColor;

    public InputWidget(Context context) {
        super(context);
        initViews(R.layout.widget_input, null);
    }

    public InputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(R.layout.widget_input, attrs);
    }

    public InputWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(R.layout.widget_input, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Setting the current text again fires afterTextChanged, so validation runs once under
        // typing rules and again through revalidate, where the error may show.
        String text = getText();
        if (!PaymentViewUtils.isBlank(text)) {
            editText.setText(text);
            revalidate();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
    }

    public void setOnValidateListener(ValidationListener2 listener) {
        this.validationListener = listener;
    }

    /**
     * Ignored when there is no error view or after detach. Listeners hear about the invalid state
     * before the error text and animation change.
     */
    public void setError(CharSequence errorText) {
        if (errorView != null && !detached) {
            isValid = false;
            ValidationListener2 validationListener = this.validationListener;
            if (validationListener != null) {
                validationListener.onInputChanged(this);
            }
            errorView.setText(errorText);
            showError(true, true);
        }
    }

    public void setErrorText(String text) {
        errorView.setText(text);
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // An unchanged state returns early, so focusability and overlay visibility are not redone.
        if (isEnabled() == enabled) {
            return;
        }
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);
        setFocusable(enabled);
        blockView.setVisibility(enabled ? GONE : VISIBLE);
    }

    public String getHint() {
        return hintView.getText().toString();
    }

    public void setHint(String hint) {
        hintView.setText(hint);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // This validates the text present before the restore. setText below replaces it, and its
        // text watcher validates again under typing rules.
        revalidate();
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setText(savedState.text);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        // Only the text is saved. initViews turns off the EditText's own state saving, so this is
        // where the text survives a restore.
        savedState.text = getText();
        return savedState;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On focus, the hint always floats and any error fades out. On blur, the hint drops back
        // only when the field is blank, and the field is checked with the error display allowed.
        if (hasFocus) {
            animateHint(false, true);
            showError(false, true);
            divider.setBackgroundColor(textColor);
        } else {
            animateHint(PaymentViewUtils.isBlank(getText()), true);
            divider.setBackgroundColor(hintColor);
            validateInput(false);
            notifyValidationListener();
        }
    }

    public final void animateHint(boolean state, boolean animate) {
        // Returns early when hint animation is off or the hint is already where requested, so
        // repeated focus events do not restart it.
        if (!hintColorAnimationEnabled || hintShown == state) {
            return;
        }
        hintShown = state;
        // Moving to placeholder cancels a running animation and waits 50 ms; floating starts at
        // once. With animate false the duration is zero, so the hint jumps to its end value.
        if (state) {
            hintAnimator.cancel();
        }
        hintAnimator.setStartDelay(state ? 50 : 0);
        hintAnimator.setDuration(animate ? 100 : 0);
        if (state) {
            hintAnimator.setFloatValues(0, 1);
        } else {
            hintAnimator.setFloatValues(1, 0);
        }
        hintAnimator.start();
    }

    public void showError(boolean now, boolean animate) {
        // An error label with blank text is never animated. Showing fades the label to alpha 1 at
        // its laid-out position; hiding fades it to 0 while shifting it up by errorTranslation.
        if (this.errorView != null && !PaymentViewUtils.isBlank(errorView.getText())) {
            errorView.animate().setDuration(animate ? 150 : 0)
                    .alpha(now ? 1 : 0)
                    .translationY(now ? 0 : -errorTranslation)
                    .withLayer();
        }
    }

    public final void notifyValidationListener() {
        if (!detached) {
            ValidationListener2 listener = this.validationListener;
            if (listener != null) {
                listener.onInputChanged(this);
            }
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public void clearFocus() {
        super.clearFocus();
        editText.clearFocus();
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public boolean isFocused() {
        return editText.isFocused();
    }

    /**
     * The direction and previous rect are ignored, and focus goes straight to the edit text.
     */
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        return editText.requestFocus();
    }

    public boolean hasOverlappingRendering() {
        return false;
    }

    public void setGravity(int gravity) {
        hintView.setGravity(gravity);
        editText.setGravity(gravity);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        EditText editText = this.editText;
        // Top padding is half of smallOffset and bottom padding the full value; for example, 16 px
        // gives 8 px top and 16 px bottom. Left and right padding are kept.
        int r = editText.getPaddingRight();
        int l = editText.getPaddingLeft();
        int padding = smallOffset;
        editText.setPadding(l, (int) (.5f * padding), r, padding);
    }

    public void initViews(int resource, AttributeSet attrs) {
        Context context = getContext();
        Resources resources = getResources();
        inflate(context, resource, this);
        editText = (EditText) findViewById(R.id.etxt_input_widget);
        blockView = findViewById(R.id.block_input_widget);
        divider = findViewById(R.id.divider_input_widget);
        errorView = (TextView) findViewById(R.id.txt_input_widget_error);
        hintView = (TextView) findViewById(R.id.txt_input_widget_hint);
        endButton = (ImageView) findViewById(R.id.btn_input_widget_end);
        smallOffset = (int) resources.getDimension(R.dimen.offset_small);
        resources.getDimension(R.dimen.etxt_widget_offset_horizontal);
        errorTranslation = resources.getDimension(R.dimen.offset_tiny);
        largeOffset = resources.getDimension(R.dimen.offset_larger);

        // Listeners are cleared so this widget is the animator's only update listener;
        // onAnimationUpdate maps the value to hint size and padding.
        hintAnimator = new ValueAnimator();
        hintAnimator.removeAllUpdateListeners();
        hintAnimator.removeAllListeners();
        hintAnimator.addUpdateListener(this);

        // Each attribute falls back to a colour or dimension resource when unset. The array is
        // recycled in finally even if a lookup throws.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.InputWidget);
        try {
            setHint(a.getString(R.styleable.InputWidget_android_hint));
            hintColor = a.getColor(R.styleable.InputWidget_hintTextColor,
                    ContextCompat.getColor(getContext(), R.color.grey_medium));
            editText.setImeOptions(a.getInt(R.styleable.InputWidget_android_imeOptions, 0));
            hintView.setTextColor(hintColor);
            textColor = a.getColor(R.styleable.InputWidget_android_textColor,
                    ContextCompat.getColor(getContext(), R.color.grey_black));
            editText.setTextColor(textColor);
            errorColor = a.getColor(R.styleable.InputWidget_errorTextColor,
                    ContextCompat.getColor(getContext(), R.color.primary));
            errorView.setTextColor(errorColor);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimensionPixelSize(R.styleable.InputWidget_android_textSize,
                            getResources().getDimensionPixelSize(R.dimen.text_large)));

            // Typeface setup is skipped in the layout editor preview.
            if (!isInEditMode()) {
                Typeface font = Typeface.create("sans-serif", Typeface.NORMAL);

                editText.setTypeface(font);
                errorView.setTypeface(font);
                errorView.setIncludeFontPadding(false);

                hintView.setTypeface(font);
                hintView.setIncludeFontPadding(false);
            }
        } finally {
            a.recycle();
        }
        editText.setIncludeFontPadding(false);
        editText.setLinkTextColor(0);
        editText.setSingleLine();
        editText.setEllipsize(TextUtils.TruncateAt.END);
        editText.setHorizontalFadingEdgeEnabled(true);
        editText.setFadingEdgeLength((int) resources.getDimension(R.dimen.offset_regular));
        // The hint starts as a placeholder with no animation, and the error starts hidden.
        setHintColorAnimationEnabled(true);
        animateHint(true, false);
        showError(false, false);
        editText.setOnFocusChangeListener(this);
        editText.addTextChangedListener(this);
        // If the reflective write fails, the exception is only printed; the widget keeps the
        // default cursor and still works.
        try {
            // Custom cursor drawable set through the hidden TextView field
            Field cursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorDrawableRes.setAccessible(true);
            cursorDrawableRes.set(editText, R.drawable.cursor_etxt_widget);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The text is saved through SavedState instead, so the inner view does not restore a
        // second copy.
        editText.setSaveEnabled(false);
        // The small hint size is read before the hint is set to the input's text size, which
        // matches the placeholder state.
        hintTextSize = hintView.getTextSize();
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, editText.getTextSize());
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        if (hintView == null) {
            return;
        }
        Float value = (float) animation.getAnimatedValue();
        // Linear blend: value 0 gives hintTextSize and value 1 the input's text size. Example: a
        // 12 px hint, an 18 px input and value 0.5 give 15 px, with top padding at half of
        // largeOffset.
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize + value * (editText.getTextSize() - hintTextSize));

        hintView.setPadding(hintView.getPaddingLeft(), (int) (value * largeOffset),
                hintView.getPaddingRight(), hintView.getPaddingBottom());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Typing mode stores and reports the verdict but never reveals the error while the user
        // types.
        validateInput(true);
        notifyValidationListener();
    }

    public String getText() {
        return String.valueOf(editText.getText());
    }

    public void setText(String text) {
        editText.setText(text);
        // Blank text returns the hint to placeholder; any other text floats it.
        animateHint(PaymentViewUtils.isBlank(text), true);
    }

    public void setAmountText(double amount) {
        setText(Formatters.amountFormat.format(amount));
    }

    public void setHintColorAnimationEnabled(boolean hintColorAnimationEnabled) {
        this.hintColorAnimationEnabled = hintColorAnimationEnabled;
    }

    public void revalidate() {
        validateInput(false);
        notifyValidationListener();
    }

    /**
     * null leaves the filters untouched; otherwise one length filter replaces all existing
     * filters.
     */
    public void setMaxLength(Integer len) {
        if (len != null) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(len)});
        }
    }

    public void setStyle(EditTextStyle editTextStyle) {
        applyStyle(editTextStyle, true);
    }

    /**
     * A colour of -1 or a font id of 0 leaves that part unchanged. The hint colour also recolours
     * the divider and, when applyToButtonLogo is true, tints the end button.
     */
    public void applyStyle(EditTextStyle editTextStyle, boolean applyToButtonLogo) {
        if (editTextStyle != null) {
            if (editTextStyle.getHintTextColor() != -1) {
                hintColor = editTextStyle.getHintTextColor();
                hintView.setTextColor(hintColor);
                divider.setBackgroundColor(hintColor);
                if (applyToButtonLogo) {
                    endButton.setColorFilter(hintColor);
                }
            }
            if (editTextStyle.getErrorTextColor() != -1) {
                errorColor = editTextStyle.getErrorTextColor();
                errorView.setTextColor(editTextStyle.getErrorTextColor());
            }
            if (editTextStyle.getTextColor() != -1) {
                textColor = editTextStyle.getTextColor();
                editText.setTextColor(editTextStyle.getTextColor());
            }
            if (editTextStyle.getTextFont() != 0) {
                editText.setTypeface(ResourcesCompat.getFont(getContext(), editTextStyle.getTextFont()));
            }
            if (editTextStyle.getHintFont() != 0) {
                hintView.setTypeface(ResourcesCompat.getFont(getContext(), editTextStyle.getHintFont()));
            }
            if (editTextStyle.getErrorFont() != 0) {
                errorView.setTypeface(ResourcesCompat.getFont(getContext(), editTextStyle.getErrorFont()));
            }
        }
    }

    public void validateInput(boolean typing) {
        // Without a listener, or after detach, nothing is checked and isValid keeps its old value.
        if (validationListener == null || detached) return;
        String text = getText();
        boolean validationResult = validationListener.onValidate(this, text);
        // The error appears only when the listener rejects non-blank text outside typing; blank
        // text never shows an error here.
        if (!validationResult && !PaymentViewUtils.isBlank(getText()) && !typing) {
            divider.setBackgroundColor(errorColor);
            showError(true, true);
        }
        // Example: required, empty text and a listener returning true give false; not required,
        // empty text and a listener returning true give true.
        isValid = !(required && text.length() == 0) && validationResult;
    }

    public void setEndButton(int drawableId, EndButtonListener listener) {
        endButton.setImageResource(drawableId);
        endButton.setVisibility(VISIBLE);
        endButtonListener = listener;
        ImageView endButton = this.endButton;
        // Clicks go through onClick only when a listener exists; null removes the button's click
        // handler.
        endButton.setOnClickListener(listener == null ? null : this);
    }

    @Override
    public void onClick(View v) {
        // Only the end button's id is handled. endButtonListener is non-null whenever this widget
        // is the button's click listener, because setEndButton sets both together.
        if (v.getId() == R.id.btn_input_widget_end) {
            endButtonListener.onEndButtonClick(this);
        }
    }

    /**
     * Gives the widget a blocked look: margins cleared, overlay shown, divider and error hidden,
     * then disabled. If the widget is already disabled, setEnabled returns early, but the overlay
     * shown here stays visible.
     */
    public void resetState() {
        MarginLayoutParams editTextLP = (MarginLayoutParams) editText.getLayoutParams();
        editTextLP.bottomMargin = 0;
        MarginLayoutParams endButtonLP = (MarginLayoutParams) endButton.getLayoutParams();
        endButtonLP.bottomMargin = 0;
        blockView.setVisibility(VISIBLE);
        divider.setVisibility(INVISIBLE);
        errorView.setVisibility(GONE);
        setEnabled(false);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // A non-null listener makes the whole widget clickable and turns off long clicks on it and
        // on the edit text. Clicks on the edit text are forwarded with this widget as the source
        // view. Passing null reverses all of this.
        super.setOnClickListener(l);
        boolean enabled = l != null;
        setAddStatesFromChildren(enabled);
        setClickable(enabled);
        setLongClickable(!enabled);
        getEditText().setClickable(enabled);
        getEditText().setLongClickable(!enabled);
        getEditText().setOnClickListener(enabled ? v -> dispatchClick(enabled, l, v) : null);
    }

    private void dispatchClick(boolean enabled, OnClickListener l, View v) {
        if (enabled) l.onClick(this);
    }

    public String getRawCardNumber() {
        return PaymentViewUtils.normalizeCardNumber(getText());
    }

    /**
     * Carries only the text; writeToParcel and the Parcel constructor must read and write it in
     * the same order after the super state.
     */
    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
        public String text;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            this.text = in.readString();
        }

        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(this.text);
        }
    }

    /**
     * onValidate returns the verdict for the given text. onInputChanged is called after each
     * validation and when setError marks the field invalid.
     */
    public interface ValidationListener2 {
        boolean onValidate(InputWidget widget, String input);
        void onInputChanged(InputWidget widget);
    }

    public interface EndButtonListener {
        void onEndButtonClick(InputWidget inputWidget);
    }
}

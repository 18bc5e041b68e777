/*
 * Shows the screen where the user types a numeric verification code and confirms it. initViews
 * sets up a centered number field of at most 6 digits and the confirm button. Pressing confirm, or
 * Done on the soft keyboard, puts the screen into loading and hands the code to the presenter when
 * it is a TokenListener. newArguments builds the Bundle that Verify3dFragment reads under
 * TRANSACTION.
 */
package unnamed;

import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.data.style.AppStyle;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.ui.widget.BtnWidget;
import com.velvetec.ecomsdk.ui.widget.InputWidget;

public abstract class VerifyCodeFragment extends BasePaymentFragment implements PaymentViewBase, View.OnClickListener, InputWidget.ValidationListener2, ResultCodeProvider {

    public BtnWidget confirmButton;
    public InputWidget codeInput;

    public static Bundle newArguments(BasePaymentTransaction transaction) {
        final Bundle arguments = new Bundle();
        // The key must match the one the receiving fragment reads.
        arguments.putSerializable("TRANSACTION", transaction);
        return arguments;
    }

    @Override
    public void applyAppStyle(AppStyle appStyle) {
        super.applyAppStyle(appStyle);

        if (appStyle == null) {
            return;
        }

        final TextView descriptionView = (TextView) containerView.findViewById(R.id.txt_verify_2d_description);

        codeInput.setStyle(appStyle.getEditTextStyle());
        // Applying the style also moves focus to the code field.
        codeInput.requestFocus();

        confirmButton.setStyle(appStyle.getButtonStyle());

        PaymentViewUtils.applyTextStyle(descriptionView, appStyle.getDescriptionTextStyle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_2d;
    }

    @Override
    public void initViews() {
        codeInput = (InputWidget) containerView.findViewById(R.id.iw_verify_2d_code);
        confirmButton = (BtnWidget) containerView.findViewById(R.id.btn_verify_2d_confirm);

        confirmButton.setOnClickListener(this);
        codeInput.setOnValidateListener(this);
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeInput.setGravity(Gravity.CENTER_HORIZONTAL);
        codeInput.setMaxLength(6);

        final VerifyCodeFragment fragment = this;
        // About 300 ms after setup, hideKeyboard passes the edit text to
        // SoftKeyboardDetector.showKeyboard, provided the fragment is alive and the input exists
        // by then.
        codeInput.postDelayed(fragment::hideKeyboard, 300);

        codeInput.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Done on the soft keyboard goes through onEditorAction, so it behaves like tapping
        // confirm.
        codeInput.getEditText().setOnEditorActionListener((TextView v, int actionId, KeyEvent event)
                -> onEditorAction(v, actionId, event));
    }

    @Override
    public boolean onValidate(InputWidget source, String editable) {
        // Every text passes here, so this method never blocks the confirm button.
        return true;
    }

    @Override
    public int getCode() {
        return R.string.verify_2d_title;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_verify_2d_confirm) {
            // Loading starts before the code is handed over, which disables both the button and
            // the field.
            setLoading(true);
            if (presenter instanceof TokenListener) {
                ((TokenListener) presenter).onTokenReceived(codeInput.getText());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A MeasureSpec of 0 means unspecified with no size, so the input measures to its content.
        codeInput.measure(0, 0);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done acts only while confirm is enabled; returning false leaves the default IME handling
        // in place.
        if (actionId == EditorInfo.IME_ACTION_DONE && confirmButton.isEnabled()) {
            hideKeyboardIfAttached();
            onClick(confirmButton);
        }

        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        confirmButton.setLoading(loading);
        codeInput.setEnabled(!loading);
    }

    private void hideKeyboard() {
        // The delayed call can fire after the fragment is gone, so both checks guard it.
        if (!isDead() && codeInput != null) {
            SoftKeyboardDetector.showKeyboard(codeInput.getEditText());
        }
    }

    @Override
    public void onInputChanged(InputWidget source) {
        // Confirm follows the validity of the widget that changed.
        confirmButton.setEnabled(source.isValid);
    }
}

/*
 * CVV field built on InputWidget: it accepts at most three digits, masks them as a password, and
 * adds a help button at the end that opens a dialog describing the code.
 */
package com.velvetec.ecomsdk.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import com.velvetec.ecomsdk.R;

import unnamed.InfoDialog;

public class CvvInputWidget extends InputWidget implements InputWidget.EndButtonListener {

    public CvvInputWidget(Context context) {
        super(context);
    }

    public CvvInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CvvInputWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews(int defStyleAttr, AttributeSet attrs) {
        // super.initViews runs first; the settings below then replace its transformation, input
        // type, filters and key listener.
        super.initViews(defStyleAttr, attrs);

        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editText.setRawInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        // This widget is its own end-button listener, so a tap on the help icon calls
        // onEndButtonClick.
        setEndButton(R.drawable.ic_help, this);
    }

    @Override
    public void onEndButtonClick(InputWidget inputWidget) {
        // A new dialog with the CVV title and description strings is built on every tap.
        InfoDialog infoDialog = new InfoDialog(getContext());
        infoDialog.titleView.setText(R.string.dialog_cvv_title);
        infoDialog.messageView.setText(R.string.dialog_cvv_description);
        infoDialog.buttonView.setText("ok");
        infoDialog.show();
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Focus goes straight to the edit text; direction and rect are ignored.
        return getEditText().requestFocus();
    }
}

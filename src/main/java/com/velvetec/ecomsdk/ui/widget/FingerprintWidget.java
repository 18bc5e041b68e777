/*
 * Shows a fingerprint result as one of two icons and, after a success, hands the result on once a
 * two-second timer runs out. setState swaps icon visibility and activation, and it starts the
 * shared animator for success or error. The widget is its own animator listener, so onAnimationEnd
 * decides what happens when the timer finishes: on a success end it fills card data through the
 * registered listener and dismisses that listener's dialog. The cancelled flag links
 * onAnimationCancel to the onAnimationEnd call that follows it.
 */
package com.velvetec.ecomsdk.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velvetec.ecomsdk.R;

import unnamed.TokenPaymentDetailsFragment;

public class FingerprintWidget extends FrameLayout implements Animator.AnimatorListener {

    /**
     * The animator only serves as a timer: no update listener reads its 0-to-1 value, so only its
     * end matters.
     */
    public final ValueAnimator animator = new ValueAnimator() {
        {
            setDuration(2000);
            setFloatValues(0.f, 1.f);
            addListener(FingerprintWidget.this);
        }
    };
    public int state = 0;
    /**
     * Set by onAnimationCancel and cleared by the next onAnimationEnd. ValueAnimator.cancel calls
     * both in that order, so only the end caused by a cancel is swallowed.
     */
    private boolean cancelled;
    public ImageView successIcon;
    public ImageView errorIcon;
    public FingerprintListener listener;

    public FingerprintWidget(Context context) {
        super(context);
        initViews(context);
    }

    public FingerprintWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public FingerprintWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_fingerprint, this, true);
        successIcon = (ImageView) findViewById(R.id.iv_fp_success);
        errorIcon = (ImageView) findViewById(R.id.iv_fp_error);
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // State is read when the timer ends, not when it started. A timer that ends after a switch
        // to idle or error does nothing. A cancelled timer does nothing either.
        if (cancelled) {
            cancelled = false;
            return;
        }
        if (state == 1) {
            FingerprintListener listener = this.listener;
            if (listener != null) {
                // The listener must be a TokenPaymentDetailsFragment, or this cast throws. The raw
                // card number and a fixed string literal go to the presenter before the dialog
                // closes.
                TokenPaymentDetailsFragment fragment = (TokenPaymentDetailsFragment) listener;
                fragment.presenter.fillCardData(fragment.cardNumberInput.getRawCardNumber(), "ff\u00b0");
                fragment.getOrCreateFingerprintDialog().dismiss();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    // 0 - idle, 1 - success, 2 - error; other values are ignored
    public void setState(int state) {
        this.state = state;
        switch (state) {
            case 1:
                // Clearing both icons and then activating the success icon makes it go through an
                // activation change, even when it was already active.
                successIcon.setActivated(false);
                errorIcon.setActivated(false);
                successIcon.setActivated(true);
                successIcon.setVisibility(VISIBLE);
                errorIcon.setVisibility(INVISIBLE);
                // Calling success twice restarts the timer: the cancel's end is swallowed, start
                // runs again below, and the fill happens 2000 ms after the latest call.
                if (animator.isRunning()) {
                    animator.cancel();
                }
                break;
            case 2:
                successIcon.setActivated(false);
                errorIcon.setActivated(false);
                errorIcon.setActivated(true);
                successIcon.setVisibility(INVISIBLE);
                errorIcon.setVisibility(VISIBLE);
                // Example: success at 0 ms, then error at 500 ms. The error cancels the timer and
                // restarts it, and at 2500 ms the end sees state 2 and does nothing.
                if (animator.isRunning()) {
                    animator.cancel();
                }
                break;
            // Idle leaves a running timer alone; when it ends, state 0 makes the end a no-op.
            case 0:
                successIcon.setActivated(false);
                errorIcon.setActivated(false);
                successIcon.setVisibility(VISIBLE);
                errorIcon.setVisibility(INVISIBLE);
                break;
            default:
                return;
        }
        // Only 0, 1 and 2 reach this line because default returns early; the timer starts only for
        // success and error.
        if (state == 1 || state == 2) {
            animator.start();
        }
    }

    public void setListener(FingerprintListener listener) {
        this.listener = listener;
    }

    public interface FingerprintListener {
    }
}

/*
 * Binds the countdown layout's views. bind looks up ten required children in a fixed order under a
 * ConstraintLayout root and keeps them in final fields that callers read directly. Before each
 * lookup, bind stores that view's id in missingId, so a null result falls through the nested
 * checks to a single throw that names the id. An instance exists only when the whole tree
 * resolves; the constructor is private, so bind is the sole entry point.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

/**
 * Holds three value/label text pairs for days, hours and minutes, the card wrapper around each
 * pair, and a start label; every field is set once in the constructor.
 */
public final class LayoutEventTimerBinding implements ViewBinding {
    public final TextView dayValue;
    public final TextView days;
    public final CardView daysWrapper;
    public final TextView hourValue;
    public final TextView hours;
    public final CardView hoursWrapper;
    public final TextView minuteValue;
    public final TextView minutes;
    public final CardView minutesWrapper;
    /**
     * The root is private and reached through getRoot, which returns it typed as ConstraintLayout
     * rather than as a plain View.
     */
    private final ConstraintLayout rootView;
    public final TextView startAfter;

    /**
     * The argument order puts all seven TextViews before the three CardViews, unlike the field
     * order; a new view must go in the same position here and in the call inside bind, since
     * same-typed neighbours would still compile if swapped.
     */
    private LayoutEventTimerBinding(ConstraintLayout rootView, TextView dayValue, TextView days, TextView hourValue, TextView hours, TextView minuteValue, TextView minutes, TextView startAfter, CardView daysWrapper, CardView hoursWrapper, CardView minutesWrapper) {
        this.rootView = rootView;
        this.dayValue = dayValue;
        this.days = days;
        this.hourValue = hourValue;
        this.hours = hours;
        this.minuteValue = minuteValue;
        this.minutes = minutes;
        this.startAfter = startAfter;
        this.daysWrapper = daysWrapper;
        this.hoursWrapper = hoursWrapper;
        this.minutesWrapper = minutesWrapper;
    }

    /**
     * Requires view to be this layout's root: it is cast to ConstraintLayout only after every
     * lookup succeeds, so a root of another type throws ClassCastException at that point.
     */
    public static LayoutEventTimerBinding bind(View view) {
        // missingId always holds the id about to be looked up; if tv_days is absent, missingId
        // equals tv_days when that lookup returns null, the exception names it, and the seven
        // later lookups never run.
        int missingId = R.id.tv_day_value;
        TextView dayValue = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day_value);
        if (dayValue != null) {
            missingId = R.id.tv_days;
            TextView days = (TextView) ViewBindings.findChildViewById(view, R.id.tv_days);
            if (days != null) {
                missingId = R.id.tv_hour_value;
                TextView hourValue = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hour_value);
                if (hourValue != null) {
                    missingId = R.id.tv_hours;
                    TextView hours = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hours);
                    if (hours != null) {
                        missingId = R.id.tv_minute_value;
                        TextView minuteValue = (TextView) ViewBindings.findChildViewById(view, R.id.tv_minute_value);
                        if (minuteValue != null) {
                            missingId = R.id.tv_minutes;
                            TextView minutes = (TextView) ViewBindings.findChildViewById(view, R.id.tv_minutes);
                            if (minutes != null) {
                                missingId = R.id.tv_start_after;
                                TextView startAfter = (TextView) ViewBindings.findChildViewById(view, R.id.tv_start_after);
                                if (startAfter != null) {
                                    missingId = R.id.wrp_days;
                                    CardView daysWrapper = (CardView) ViewBindings.findChildViewById(view, R.id.wrp_days);
                                    if (daysWrapper != null) {
                                        missingId = R.id.wrp_hours;
                                        CardView hoursWrapper = (CardView) ViewBindings.findChildViewById(view, R.id.wrp_hours);
                                        if (hoursWrapper != null) {
                                            missingId = R.id.wrp_minutes;
                                            CardView minutesWrapper = (CardView) ViewBindings.findChildViewById(view, R.id.wrp_minutes);
                                            if (minutesWrapper != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null views; the casts above also throw
                                                // ClassCastException if a child has a different
                                                // widget type.
                                                return new LayoutEventTimerBinding((ConstraintLayout) view, dayValue, days, hourValue, hours, minuteValue, minutes, startAfter, daysWrapper, hoursWrapper, minutesWrapper);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check ends here; getResourceName turns the integer id into its resource
        // name for the message, and the exception goes to the caller of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

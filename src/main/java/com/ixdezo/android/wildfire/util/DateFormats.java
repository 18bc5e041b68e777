/*
 * Two shared date formats that use the device default locale: one runs year, month and day
 * together as digits, the other is day-first with dots.
 */
package com.ixdezo.android.wildfire.util;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

@SuppressLint("SimpleDateFormat")
public class DateFormats {
    public static final DateFormat yyyyMMdd = new SimpleDateFormat("yyyyMMdd");
    public static final DateFormat ddMMyyyy = new SimpleDateFormat("dd.MM.yyyy");
}

/*
 * Two shared static date formats, one with year, month and day digits run together and one
 * dot-separated day-month-year, both built with the default locale.
 */
package com.brimetec.util;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

@SuppressLint("SimpleDateFormat")
@SuppressWarnings({"WeakerAccess", "unused"})
public class DateFormats
{
    public final static DateFormat
        compactDateFormat = new SimpleDateFormat("yyyyMMdd");
    public final static DateFormat
        dottedDateFormat = new SimpleDateFormat("dd.MM.yyyy");
}

/*
 * Gathers operator, network, Wi-Fi, identifier and time-zone details into one shared sorted map
 * and sends them to Crashlytics as string keys. collectParameters fills or overwrites the map and
 * getEntries copies its entries out. reportToCrashlytics runs both under syncLock and then sends
 * each pair outside the lock. After construction, the map is touched only while syncLock is held.
 */
package ru.valvonex.logging;

import android.content.Context;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import ru.valvonex.constants.GeneralConstants;
import ru.valvonex.utils.Assert;
import ru.valvonex.utils.NetworkUtils;

public enum DeviceParametersLogger {

    INSTANCE;

    /**
     * Keyed by label text. The TreeMap keeps entries in label order, and a repeated put replaces
     * the old value, so each collect overwrites instead of appending.
     */
    private final Map<String, String> mParametersMap;

    private static final Object syncLock = new Object();
    /**
     * Raised and lowered inside syncLock, so only a call nested on the same thread can see it
     * above zero.
     */
    private static volatile int pendingCalls = 0;

    DeviceParametersLogger() {
        mParametersMap = new TreeMap<>();
    }

    /**
     * Only AssertionError is caught and logged, after which the result falls back to
     * Date.toString(); other exceptions propagate.
     */
    private String formatDateSafely(DateFormat fmt, Date date) {
        try {
            return fmt.format(date);
        } catch (AssertionError e) {
            ErrorLogger.logException(e);
        }
        return date.toString();
    }

    /**
     * A fresh instance per call is needed because collectParameters switches its time zone to UTC
     * after the first use.
     */
    private static DateFormat createDateFormat() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
    }

    /**
     * Entries are only added, never removed: a profileId of 0 or less, or an empty sessionId,
     * leaves any ID or Session value from an earlier call in place.
     */
    private void addIdentifiers(long profileId, String sessionId) {
        if (profileId > 0) {
            mParametersMap.put("ID: ", Long.toString(profileId));
        }
        if (!TextUtils.isEmpty(sessionId)) {
            mParametersMap.put("Session: ", sessionId);
        }
    }

    public static void reportToCrashlytics(Context context) {
        Collection<Map.Entry<String, String>> parameters;
        // Java monitors are reentrant, so a report reached on the same thread from inside
        // collectParameters passes this lock, and the pendingCalls check then returns instead of
        // recursing.
        synchronized (syncLock) {
            // skip while parameters are being collected
            if (pendingCalls > 0) {
                return;
            }
            INSTANCE.collectParameters(context, 0, null);
            parameters = INSTANCE.getEntries();
        }
        Assert.assertNotNullWithMessage("parameters == null : 4028818A53A3D46E0153A3FF9E4F0001", parameters);
        for (final Map.Entry<String, String> entry : parameters) {
            // A Throwable on one key is swallowed so the remaining keys are still sent.
            try {
                Crashlytics.setString(entry.getKey(), entry.getValue());
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Copying under syncLock lets callers iterate without the lock while a later collect adds
     * keys.
     */
    public Collection<Map.Entry<String, String>> getEntries() {
        synchronized (syncLock) {
            return new ArrayList<>(mParametersMap.entrySet());
        }
    }

    public void collectParameters(Context context, long profileId, String sessionId) {
        synchronized (syncLock) {
            // The finally block lowers the count even when a NetworkUtils call throws, so a failed
            // collect does not block later reports.
            pendingCalls++;
            try {
                mParametersMap.put("Operator name: ", NetworkUtils.getOperatorName(context));
                mParametersMap.put("Active network:", NetworkUtils.getActiveNetworkInfo(context));
                mParametersMap.put("Available networks: ", NetworkUtils.getAvailableNetworksInfo(context));
                addIdentifiers(profileId, sessionId);
                mParametersMap.put("Android TV UI: ", String.valueOf(GeneralConstants.sUsingAndroidTvUiNow));
                NetworkUtils.WifiDetails wifiInfo = NetworkUtils.getWifiInfo(context);
                // Without Wi-Fi details only the broadcast key is rewritten; the current-info and
                // enterprise keys keep values from earlier calls.
                if (wifiInfo != null) {
                    mParametersMap.put("Current WiFi info: ", wifiInfo.currentInfo);
                    mParametersMap.put("WiFi broadcast info: ", wifiInfo.broadcastInfo);
                    mParametersMap.put("WiFi is enterprise: ", String.valueOf(wifiInfo.isEnterprise));
                } else {
                    mParametersMap.put("WiFi broadcast info: ", "unavailable");
                }
                String gsmSignalInfo = NetworkUtils.getGsmSignalInfo(context);
                mParametersMap.put("Gsm signal info: ", TextUtils.isEmpty(gsmSignalInfo) ? "unavailable" : gsmSignalInfo);
                Date date = new Date(System.currentTimeMillis());
                final DateFormat formatter = createDateFormat();
                // The local time must be formatted before the formatter is switched to UTC;
                // swapping the two steps would make both entries UTC.
                mParametersMap.put("Date: ", formatDateSafely(formatter, date));
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                mParametersMap.put("GMT date: ", formatDateSafely(formatter, date));
                TimeZone tzone = TimeZone.getDefault();
                if (tzone != null) {
                    int rawOffset = tzone.getRawOffset();
                    // For example, 10800000 ms gives "GMT+3:00", and -19800000 gives -5 from the
                    // truncating division and 30 from the absolute remainder, so "GMT-5:30".
                    String currentOffset = String.format(Locale.getDefault(),
                            "GMT%+02d:%02d",
                            rawOffset / 3600000,
                            Math.abs(rawOffset) % 3600000 / 60000);
                    String currentDst = "";
                    // For example, savings of 3600000 ms append " +1:00DST"; the same check picks
                    // the daylight short name.
                    if (tzone.inDaylightTime(date)) {
                        int dstValue = tzone.getDSTSavings();
                        currentDst = String.format(Locale.getDefault(),
                                " %+02d:%02dDST",
                                dstValue / 3600000,
                                Math.abs(dstValue) % 3600000 / 60000);
                    }
                    String zoneString = " (\"" + tzone.getDisplayName(tzone.inDaylightTime(date), TimeZone.SHORT) + "\")";
                    mParametersMap.put("Timezone: ", currentOffset + currentDst + zoneString);
                }
            } finally {
                pendingCalls--;
            }
        }
    }
}

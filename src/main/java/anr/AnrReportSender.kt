/*
 * Sends stored ANR reports and starts the watchdog that records new ones. enable() does its work
 * at most once per process: it may send saved reports, then starts AnrWatchdog. sendReports()
 * turns each file from ReportUtils into an InstrumentData, keeps those passing f(), sorts them
 * with compareReports and posts at most five as a JSON array under "anr_reports". When the
 * response reports success, it calls a() on the valid reports. Each method catches Throwable and
 * passes it to FensaTix.recordCrash.
 */
package anr

import app.fensatix.FensaTix

import com.facebook.e_2
import com.facebook.h_2
import com.facebook.internal.d_2
import com.facebook.internal.instrument.InstrumentData

import instrument.ReportUtils

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.min

import org.json.JSONException
import org.json.JSONArray

internal object AnrReportSender {
    /**
     * Set to true by the first enable() call that passes the isReported check; nothing sets it
     * back to false.
     */
    private val enabled = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun enable() {
        if (FensaTix.isReported(AnrReportSender::class.java)) {
            return
        }
        try {
            // getAndSet returns the previous value, so only the first caller goes on. The flag is
            // set before any work, so if sending or starting throws, later calls still return
            // here.
            if (enabled.getAndSet(true)) {
                return
            }
            if (e_2.q()) {
                sendReports()
            }
            // The watchdog starts whether or not e_2.q() returned true.
            AnrWatchdog.start()
        } catch (e: Throwable) {
            FensaTix.recordCrash(e, AnrReportSender::class.java)
        }
    }

    @JvmStatic
    fun sendReports() {
        if (FensaTix.isReported(AnrReportSender::class.java)) {
            return
        }
        try {
            // The whole send is skipped when d_2.U() returns true.
            if (!d_2.U()) {
                val reports: MutableList<InstrumentData> = ArrayList()
                val reportFiles = ReportUtils.listReportFiles()
                for (file in reportFiles) {
                    reports.add(InstrumentData.a_2.d(file))
                }

                // Keep only valid reports
                val validReports: List<InstrumentData> =
                    reports
                        .filter { it.f() }
                        .sortedWith(Comparator { o1, o2 -> compareReports(o1, o2) })

                // With 8 valid reports, indices 0 to 4 are sent; with 3, all 3 are sent.
                val limit = 5
                val reportsArray = JSONArray()
                for (i in 0 until min(validReports.size, limit)) {
                    reportsArray.put(validReports[i])
                }

                ReportUtils.sendReports("anr_reports", reportsArray) callback@{ response: h_2 ->
                    if (FensaTix.isReported(AnrReportSender::class.java)) {
                        return@callback
                    }
                    try {
                        try {

                            // A non-null b() ends the callback without touching any report.
                            if (response.b() != null) {
                                return@callback
                            }

                            val jsonResponse = response.d() ?: return@callback
                            // getBoolean throws JSONException when "success" is missing or not a
                            // boolean. That exception is caught and ignored below, so the reports
                            // are left as they are.
                            val success = jsonResponse.getBoolean("success")
                            if (success) {
                                for (report in validReports) {
                                    report.a()
                                }
                            }
                        } catch (e: JSONException) {
                            // ignore
                        }
                    } catch (e: Throwable) {
                        FensaTix.recordCrash(e, AnrReportSender::class.java)
                    }
                }
            }
        } catch (e: Throwable) {
            FensaTix.recordCrash(e, AnrReportSender::class.java)
        }
    }

    /**
     * Returns 0 on any failure, which treats the pair as equal so the sort can still finish.
     */
    private fun compareReports(o1: InstrumentData, o2: InstrumentData): Int {
        if (FensaTix.isReported(AnrReportSender::class.java)) {
            return 0
        }
        try {
            return o1.b(o2)
        } catch (e: Throwable) {
            FensaTix.recordCrash(e, AnrReportSender::class.java)
        }
        return 0
    }
}

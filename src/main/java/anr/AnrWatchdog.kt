/*
 * Polls every 500 ms on one background thread for entries that ActivityManager lists as not
 * responding under this app's uid. Each new main-thread stack trace is stored as a report. start()
 * schedules pollRunnable, and each run gets the ActivityManager from e_2.m() and passes it to
 * checkProcesses. lastThreadState holds the last trace that was recorded, so an ANR that lasts
 * across many polls produces one report.
 */
package anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process

import app.fensatix.FensaTix

import com.facebook.e_2
import com.facebook.internal.instrument.InstrumentData

import instrument.ReportUtils

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

internal object AnrWatchdog {
    /**
     * Read once when the object is created, and compared against each error entry's uid.
     */
    private val processUid: Int = Process.myUid()
    /**
     * A single thread means polls never overlap, so checks started by the poller never touch
     * lastThreadState concurrently.
     */
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    // Main thread stack trace of the last reported ANR
    private var lastThreadState = ""

    @JvmStatic
    fun start() {
        // Once FensaTix has recorded a crash for this class, every entry point becomes a no-op.
        if (FensaTix.isReported(AnrWatchdog::class.java)) {
            return
        }
        try {
            // The first check runs at once. The 500 ms delay counts from the end of one check to
            // the start of the next.
            executor.scheduleWithFixedDelay(pollRunnable, 0, 500, TimeUnit.MILLISECONDS)
        } catch (e: Throwable) {
            FensaTix.recordCrash(e, AnrWatchdog::class.java)
        }
    }

    private fun checkAnr() {
        if (FensaTix.isReported(AnrWatchdog::class.java)) {
            return
        }
        try {
            // A failed cast or lookup throws an Exception. That is dropped silently by the branch
            // below, so only non-Exception Throwables are recorded.
            val am =
                e_2
                    .m()
                    .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            checkProcesses(am)
        } catch (e: Exception) {
            // ignore
        } catch (t: Throwable) {
            FensaTix.recordCrash(t, AnrWatchdog::class.java)
        }
    }

    @JvmStatic
    fun checkProcesses(am: ActivityManager?) {
        if (FensaTix.isReported(AnrWatchdog::class.java)) {
            return
        }
        try {
            if (am == null) {
                return
            }
            // processesInErrorState is null when no process is in an error state.
            val procs = am.processesInErrorState ?: return
            for (proc in procs) {
                if (proc.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                    proc.uid == processUid
                ) {
                    val mainThread = Looper.getMainLooper().thread
                    val currentThreadState = ReportUtils.getStackTrace(mainThread)
                    // A trace equal to the last recorded one is skipped, so polling the same hang
                    // does not record it again.
                    if (currentThreadState == lastThreadState) {
                        continue
                    }

                    if (!ReportUtils.isReportableThread(mainThread)) {
                        // do not update the thread state for a thread that is not reported
                        continue
                    }
                    lastThreadState = currentThreadState

                    // The report is built from the system's short ANR message and the new trace,
                    // then g() is called on it.
                    InstrumentData.a_2.a(proc.shortMsg, currentThreadState).g()
                }
            }
        } catch (e: Throwable) {
            FensaTix.recordCrash(e, AnrWatchdog::class.java)
        }
    }

    /**
     * This is initialized with the object, so it is set before start() can hand it to the
     * executor.
     */
    private val pollRunnable = Runnable { checkAnr() }
}

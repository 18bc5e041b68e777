// Stands in for the NPAW plugin SDK's core (com.npaw, served only from its maker's repository; no
// file of the tree holds it), written from the tree's analytics Session: tells its listeners when
// the app comes to the foreground or goes to the background (androidx's process lifecycle), and
// makes each new root session with a fresh token.
package com.npaw.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.npaw.core.listeners.background.BackgroundDetectionListener
import com.npaw.core.sessions.CoreSession
import com.npaw.shared.core.sessions.Session
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class CoreAnalytics {
    private val backgroundDetectionListeners = CopyOnWriteArrayList<BackgroundDetectionListener>()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> backgroundDetectionListeners.forEach { it.onEnterForeground() }
                Lifecycle.Event.ON_STOP -> backgroundDetectionListeners.forEach { it.onEnterBackground() }
                else -> Unit
            }
        })
    }

    fun addBackgroundDetectionListener(listener: BackgroundDetectionListener) {
        backgroundDetectionListeners.addIfAbsent(listener)
    }

    fun removeBackgroundDetectionListener(listener: BackgroundDetectionListener) {
        backgroundDetectionListeners.remove(listener)
    }

    fun generateNewSession(): CoreSession = CoreSession(Session.Config(UUID.randomUUID().toString()))
}

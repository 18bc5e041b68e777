// Stands in for firebase-perf's Kotlin extension Firebase.performance (see FirebasePerformance).
package com.google.firebase.perf

import com.google.firebase.Firebase

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()

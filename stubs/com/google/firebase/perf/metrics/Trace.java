// Stands in for Firebase Performance Monitoring's Trace (see FirebasePerformance): a plain stand-in;
// what a trace is given is reported nowhere, so it is not kept.
package com.google.firebase.perf.metrics;

public class Trace {
    private final String name;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
    }

    public void stop() {
    }

    public void putMetric(String metricName, long value) {
    }

    public void putAttribute(String attribute, String value) {
    }

    @Override
    public String toString() {
        return "Trace(" + name + ")";
    }
}

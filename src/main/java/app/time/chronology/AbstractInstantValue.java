/*
 * Orders, compares and hashes e_2 values by the number m() returns, combined with getChronology()
 * for equality and hashing. Text output is delegated to c_2.
 */
package app.time.chronology;

import org.joda.time.e_2;
import org.joda.time.field.d_2;

import wk.c_2;

public abstract class AbstractInstantValue implements e_2 {

    protected AbstractInstantValue() {
        super();
    }


    public int compareInstant(e_2 instant) {
        if (this == instant) {
            return 0;
        }
        // thisMillis holds the argument's m() and otherMillis this object's. The result is -1 when
        // this object's value is smaller, 1 when larger, and 0 when they are equal. A null
        // argument throws NullPointerException here.
        long thisMillis = instant.m();
        long otherMillis = m();
        if (otherMillis == thisMillis) {
            return 0;
        }
        return (otherMillis < thisMillis ? -1 : 1);
    }

    @Override
    public int compareTo(Object instant) {
        // Any argument that is not an e_2 throws ClassCastException.
        return compareInstant((e_2) instant);
    }


    @Override
    public boolean equals(Object instant) {
        if (this == instant) {
            return true;
        }
        if (instant instanceof e_2) {
            e_2 other = (e_2) instant;
            return (m() == other.m() &&
                    d_2.a(getChronology(), other.getChronology()));
        }
        return false;
    }


    @Override
    public int hashCode() {
        long m = m();
        // Folds the 64-bit value into 32 bits by XOR of its halves, then adds the chronology's
        // hash. For m = 2^32 + 5, the halves 1 and 5 give 4.
        return (int) (m ^ (m >>> 32)) + getChronology().hashCode();
    }


    @Override
    public String toString() {
        return c_2.b().f(this);
    }
}

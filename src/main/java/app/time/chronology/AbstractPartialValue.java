/*
 * Adds day-of-month, year and pattern formatting on top of AbstractInstantValue. Each one reads
 * through getChronology() with this object's m() value.
 */
package app.time.chronology;

import org.joda.time.e_2;

public abstract class AbstractPartialValue extends AbstractInstantValue implements e_2 {

    protected AbstractPartialValue() {
        super();
    }


    public int getDayOfMonth() {
        return getChronology().D().b(m());
    }

    public int getYear() {
        return getChronology().I().b(m());
    }

    public String formatWith(final String format) {
        // A null pattern falls back to toString instead of being passed to the formatter.
        return format == null ? toString() : org.joda.time.format.a_2.d(format).f(this);
    }


    @Override
    public String toString() {
        return super.toString();
    }
}

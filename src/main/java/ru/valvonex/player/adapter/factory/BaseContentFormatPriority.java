/*
 * Keeps an ordered list of ContentFormat classes, itself a LinkedList, and exposes a comparator
 * that ranks format providers by it. The comparator asserts that each provider's format is
 * non-null. It then finds the runtime class of that format with indexOf, which matches exact
 * classes only, so a subclass that was not added itself is not found and fails the assertion.
 * getComparator returns the same comparator instance on every call.
 */
package ru.valvonex.player.adapter.factory;

import java.util.Comparator;
import java.util.LinkedList;

import ru.valvonex.models.format.ContentFormat;
import ru.valvonex.models.format.FormatProvider;
import ru.valvonex.models.format.MediaFormat;
import ru.valvonex.utils.Assert;

public class BaseContentFormatPriority<F extends ContentFormat> extends LinkedList<Class<F>> implements FormatPriority<F> {
    // Orders by the position of the format class in this list; formats of the same media class are ordered by quality
    public final Comparator<FormatProvider> COMPARATOR = new Comparator<FormatProvider>() {
        @Override
        public int compare(final FormatProvider a1, final FormatProvider a2) {
            final ContentFormat format1 = a1.getFormat();
            final ContentFormat format2 = a2.getFormat();
            Assert.assertNotNull(format1);
            Assert.assertNotNull(format2);

            // The same format instance compares as equal at once, before any list lookup.
            if (format1 == format2) return 0;

            final Class<? extends ContentFormat> class1 = format1.getClass();
            final Class<? extends ContentFormat> class2 = format2.getClass();

            final int index1 = indexOf(class1);
            final int index2 = indexOf(class2);
            Assert.assertTrue(index1 >= 0);
            Assert.assertTrue(index2 >= 0);

            if (class1 == class2 && format1 instanceof MediaFormat && format2 instanceof MediaFormat) {
                return ((MediaFormat) format1).Quality.compareTo(((MediaFormat) format2).Quality);
            }

            // Example: classes at indexes 0 and 2 give 0 - 2 = -2, so the first provider sorts
            // ahead; both indexes are non-negative positions, so the subtraction cannot overflow.
            return index1 - index2;
        }
    };

    @Override
    public Comparator<FormatProvider> getComparator() {
        return COMPARATOR;
    }
}

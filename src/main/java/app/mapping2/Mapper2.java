package app.mapping2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.u_2;

public interface Mapper2 {
    Object mapSingle(Object item);

    public abstract class ListMappers {
        /**
         * Output keeps input order, one mapped element per item; duplicates and null items are
         * each passed to mapSingle.
         */
        public static List mapList(Mapper2 mapper, List value) {
            if (value != null) {
                Iterable iterable = value;
                Collection destination = new ArrayList(u_2.x(iterable, 10));
                Iterator iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    Object mapped = mapper.mapSingle(item);
                    destination.add(mapped);
                }

                return (List) destination;
            } else {
                // A null list never reaches the mapper; this fallback is returned instead.
                return u_2.m();
            }
        }
    }
}

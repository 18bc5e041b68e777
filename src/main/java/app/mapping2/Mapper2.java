/*
 * Declares a one-item mapping from S to D and derives list mapping from it. mapList hands off to
 * ListMappers, which calls mapSingle on each element in iteration order. The results are collected
 * into a new ArrayList. A null input list yields an empty list rather than null.
 */
package app.mapping2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public interface Mapper2<S, D> {
    D mapSingle(S item);

    default List<D> mapList(List<S> value) {
        return ListMappers.mapList(this, value);
    }

    public abstract class ListMappers {
        public static <S, D> List<D> mapList(Mapper2<S, D> mapper, List<S> value) {
            if (value != null) {
                Iterable<S> iterable = value;
                // Presizes the list to the input's size because any List is a Collection; the
                // fallback of 10 applies only to non-collection Iterables.
                Collection<D> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator<S> iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    S item = iterator.next();
                    D mapped = mapper.mapSingle(item);
                    destination.add(mapped);
                }

                return (List<D>) destination;
            } else {
                return CollectionsKt.emptyList();
            }
        }
    }
}

/*
 * Converts values to and from string-keyed maps, building objects by name.
 */
package app.mapping;

import java.util.Map;

public interface MapConverter {
    Object createFromMap(String name, Map<String, Object> map);

    Map<String, Object> toMap(Object value);
}

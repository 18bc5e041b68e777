/*
 * Registers five WIDEVINE-type formats, "WIDEVINE-HD1080" through "WIDEVINE-lo", through
 * BaseWidevine. They share that type's ContentFormats set with the formats of WidevineAdaptive.
 */
package ru.valvonex.models.format;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Widevine extends BaseWidevine {

    private static final Set<Widevine> instances = new HashSet<>();
    private static final Map<String, Widevine> byName = new HashMap<>();

    static {
        Collections.unmodifiableSet(instances);
        new Widevine("HD1080");
        new Widevine("HD720");
        new Widevine("SHQ");
        new Widevine("hi");
        new Widevine("lo");
    }

    private Widevine(String suffix) {
        super(ContentType.WIDEVINE, suffix);
        instances.add(this);
        byName.put(Name, this);
    }
}

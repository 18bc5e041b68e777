/*
 * Base for Parcelable objects that travel as an id, a class name and a JSON body. Each instance
 * registers in a shared weak cache under its class name and id. Unparcelling in the same process
 * returns that live object while it is still reachable and otherwise rebuilds it from JSON through
 * PackUtils. Lookups and stores on the cache in this class all happen inside synchronized
 * (sCache).
 */
package com.ixdezo.android.wildfire.util.serialization;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.ixdezo.android.wildfire.util.WeakCache;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class JsonParcelable implements Parcelable {

    /**
     * Supplies a fresh instance for an id, plus the class that get uses both for the cache key and
     * for its isInstance check.
     */
    public interface Builder <T> {
        T build(String id);
        Class<T> getType();
    }

    private static final WeakCache<JsonParcelable> sCache = new WeakCache<>();

    static WeakCache getCache() {
        return sCache;
    }

    private static AtomicInteger sCounter = new AtomicInteger();

    private static class Id {
        final String baseId;
        final String className;

        private Id(String className, String baseId) {
            this.baseId = baseId;
            this.className = className;
        }

        private Id(Class<?> clazz, String baseId) {
            this.baseId = baseId;
            this.className = clazz.getName();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof Id) {
                Id id = (Id)obj;
                return id.className.equals(className) && id.baseId.equals(baseId);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Hashes the base id only; two classes sharing a base id land in the same bucket, and
            // equals tells them apart by class name.
            return baseId.hashCode();
        }
    }

    @JsonIgnore
    private Id mId;

    protected JsonParcelable() {
        this(null);
    }

    protected JsonParcelable(String id) {
        // Without an id, the key becomes the counter, an underscore and the milliseconds since
        // boot; the seventh instance created this way gets "7_" followed by elapsedRealtime.
        id = id == null ? sCounter.incrementAndGet() + "_" + SystemClock.elapsedRealtime() : id;
        mId = new Id(getClass(), id);
        synchronized (sCache) {
            sCache.put(mId, this);
        }
    }

    protected static <T extends JsonParcelable> T get(String id, Builder<T> builder) {
        synchronized (sCache) {
            Class<T> clazz = builder.getType();
            Id cache_id = new Id(clazz, id);
            JsonParcelable res = sCache.get(cache_id);
            // A miss returns null, which also fails isInstance, so either a miss or an entry that
            // is not a clazz instance leads to building a new object, cached under that object's
            // own id.
            if (!clazz.isInstance(res)) {
                T t = builder.build(id);
                sCache.put(((JsonParcelable) t).mId, t);
                return t;
            } else {
                return clazz.cast(res);
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public String getJsonParcelableId() {
        return mId.baseId;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // These three writes must stay in the order createFromParcel reads them; mId is
        // @JsonIgnore, so the JSON body itself carries no id.
        dest.writeString(mId.baseId);
        dest.writeString(mId.className);
        dest.writeString(PackUtils.packJson(this));
    }

    public static final Parcelable.Creator<JsonParcelable> CREATOR
            = new Parcelable.Creator<JsonParcelable>() {
        @Override
        public JsonParcelable createFromParcel(Parcel source) {
            try {
                String id = source.readString();
                String className = source.readString();
                String data = source.readString();

                // reuse the live instance if it is still cached, otherwise rebuild it from JSON
                synchronized (sCache) {
                    JsonParcelable cached = sCache.get(new Id(className, id));
                    if (cached != null) {
                        return cached;
                    }
                    Class<? extends JsonParcelable> clazz = Class
                            .forName(className, false, JsonParcelable.class.getClassLoader())
                            .asSubclass(JsonParcelable.class);
                    // When packJson failed in writeToParcel it wrote "", so unpackJson returns
                    // null here and the caller receives null.
                    JsonParcelable res = PackUtils.unpackJson(clazz, data);
                    if (res != null) {
                        // Keep the parcelled id rather than the one generated by the constructor.
                        res.mId = new Id(className, id);
                        sCache.put(res.mId, res);
                    }
                    return res;
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public JsonParcelable[] newArray(int size) {
            return new JsonParcelable[size];
        }
    };
}

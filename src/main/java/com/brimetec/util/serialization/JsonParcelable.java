package com.brimetec.util.serialization;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.brimetec.util.WeakCache;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Parcels objects as JSON plus an id. An object still alive in this process is handed back by
 * identity instead of being rebuilt.
 */
@SuppressWarnings({"WeakerAccess", "ConstantConditions"})
public abstract class JsonParcelable implements Parcelable {
    private static final WeakCache<JsonParcelable> sCache = new WeakCache<JsonParcelable>();
    private static AtomicInteger sCounter = new AtomicInteger();
    public static final Creator<JsonParcelable> CREATOR = new Creator<JsonParcelable>() {
        @Override
        public JsonParcelable createFromParcel(Parcel source) {

            try {
                // The read order must match writeToParcel: id, type name, JSON.
                String id = source.readString();
                String typeName = source.readString();
                String json = source.readString();
                JsonParcelable result = null;

                synchronized (getCache()) {
                    result = (JsonParcelable) getCache().get(new Id(typeName, id));

                    if (result == null) {
                        // Not cached or already collected, so it is rebuilt from JSON. A failed
                        // parse yields null.
                        return (JsonParcelable) PackUtils.fromJson(
                                Class.forName(typeName),
                                json);
                    }
                    return result;
                }

            } catch (Exception e) {
                // Wraps, for example, an unknown class name.
                throw new RuntimeException(e);
            }
        }

        @Override
        public JsonParcelable[] newArray(int size) {
            return new JsonParcelable[size];
        }
    };
    // The id never goes into the JSON; it travels as separate parcel strings.
    @JsonIgnore
    private final Id
            mId;

    protected JsonParcelable() {
        this(null);
    }

    static WeakCache
    getCache() {
        return sCache;
    }

    // A cache miss, or a cached object of another type, means building a new one and caching it
    // under the built object's own id.
    protected static <T extends JsonParcelable> T
    get(String id, Builder<T> builder) {
        synchronized (sCache) {
            Class<T> type = (Class<T>) builder.getType();
            JsonParcelable cached = sCache.get(new Id(type, id));

            if (!type.isInstance(cached)) {
                JsonParcelable result = (JsonParcelable) builder.build(id);
                sCache.put(result.mId, result);
                return (T) result;
            }
            return type.cast(cached);
        }
    }

    public String getJsonParcelableId() {
        return mId.identifier;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void
    writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId.identifier);
        dest.writeString(mId.typeName);
        dest.writeString(PackUtils.toJson(this));
    }

    protected JsonParcelable(String id) {
        // A generated id combines a counter and uptime, for example "7_123456". Every instance is
        // cached on construction.
        this.mId = new Id(getClass(), id == null ? (sCounter.incrementAndGet() + "_" + SystemClock.elapsedRealtime()) : id);
        synchronized (sCache) {
            sCache.put(mId, this);
        }
    }

    private static class Id {
        final String
                identifier;
        final String
                typeName;

        @Override
        public boolean equals(Object o) {
            if (o instanceof Id) {
                Id id = (Id) o;

                // equals compares type and id, while hashCode uses only the id.
                return id.typeName.equals(typeName) && id.identifier.equals(identifier);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return identifier.hashCode();
        }

        private Id(Class<?> type, String identifier) {
            this.identifier = identifier;
            // The class name is stored so Class.forName can reload it from a parcel.
            this.typeName = type.getName();
        }

        private Id(String typeName, String identifier) {
            this.identifier = identifier;
            this.typeName = typeName;
        }
    }

    public interface Builder<T> {
        Class<T> getType();

        T
        build(String serverId);

    }
}

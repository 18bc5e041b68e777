/*
 * Builds the Apollo GraphQL query that asks for playback details of one video-on-demand item, and
 * turns the server's JSON reply into typed objects. A caller uses the Builder or the constructor
 * with an id and two optional Input wrappers. Variables then serves them both as a map and through
 * an InputFieldMarshaller when composeRequestBody hands the query to OperationRequestBodyComposer.
 * On the way back, parse gives the body to SimpleOperationResponseParser, which uses
 * responseFieldMapper(): DataMapper reads playVodV4, PlayVodV4Mapper reads __typename and then the
 * fragment, and FragmentsMapper builds a fragment.PlayAssetResponseField. Each response class can
 * write itself back through marshaller() and caches its hash code and string form after first use.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.ixdezo.android_avocado.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class PlayVodQueryV4Query implements Query<PlayVodQueryV4Query.Data, PlayVodQueryV4Query.Data, PlayVodQueryV4Query.Variables> {
    /**
     * The query text and its PlayAssetResponseField fragment are joined and minified once, at
     * class load. The names $id, $timestamp and $audioTrackLanguageCode must match the keys
     * Variables writes and the variableName entries in Data.fields, or the arguments will not line
     * up.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PlayVodQueryV4($id: ID!, $timestamp: String, $audioTrackLanguageCode: String) {\n" +
            "  playVodV4(id: $id, timestamp: $timestamp, audioTrackLanguageCode: $audioTrackLanguageCode) {\n" +
            "    __typename\n" +
            "    ... PlayAssetResponseField\n" +
            "  }\n" +
            "}\n" +
            "fragment PlayAssetResponseField on Play {\n" +
            "  __typename\n" +
            "  url\n" +
            "  drmRequired\n" +
            "  playingKeepAliveSeconds\n" +
            "  type\n" +
            "  providerName\n" +
            "  providerExternalId\n" +
            "}");

    /**
     * One shared instance; the name it returns is the one written after the query keyword in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "PlayVodQueryV4";
        }
    };

    /**
     * Built once in the constructor and returned by variables() on every call.
     */
    private final PlayVodQueryV4Query.Variables variables;

    /**
     * Variables reads timestamp.defined and audioTrackLanguageCode.defined without checks, so neither wrapper
     * may be null.
     */
    public PlayVodQueryV4Query(String id, Input<String> timestamp,
                               Input<String> audioTrackLanguageCode) {
        // Each argument is checked up front so a missing value fails here rather than during
        // request composition. An optional variable is left out by passing Input.absent(), not
        // null.
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(timestamp, "timestamp == null");
        Utils.checkNotNull(audioTrackLanguageCode, "audioTrackLanguageCode == null");
        variables = new PlayVodQueryV4Query.Variables(id, timestamp, audioTrackLanguageCode);
    }

    @Override
    public String operationId() {
        // A fixed string returned unchanged on every call. Request composition reads it through
        // this method, while the document text itself comes from queryDocument().
        return "03f882dc81e07d310728370d207d321db4dafd983831133c9193775c19cee87e";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public PlayVodQueryV4Query.Data wrapData(PlayVodQueryV4Query.Data data) {
        // Both type parameters of Query are Data, so the parsed data is already the exposed type
        // and nothing needs wrapping.
        return data;
    }

    @Override
    public ResponseFieldMapper<PlayVodQueryV4Query.Data> responseFieldMapper() {
        // A new mapper on each call, and it builds its own nested PlayVodV4 and Fragments mappers,
        // so no mapper is shared between parses.
        return new PlayVodQueryV4Query.Data.DataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public PlayVodQueryV4Query.Variables variables() {
        return variables;
    }

    /**
     * The Builder starts with timestamp and audioTrackLanguageCode absent; only id must be set
     * before build().
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The variables are kept twice: as valueMap for valueMap(), and as writes in marshaller(). Both test the same
     * .defined flags, so a variable added to one must be added to the other.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * The values are kept so marshaller() can write them later; valueMap is filled from the
         * same values once, in the constructor.
         */
        private final String id;

        private final Input<String> timestamp;

        private final Input<String> audioTrackLanguageCode;

        /**
         * Marked transient, so it stays out of Java serialization. LinkedHashMap keeps the put
         * order id, timestamp, audioTrackLanguageCode.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String id, Input<String> timestamp,
                  Input<String> audioTrackLanguageCode) {
            this.id = id;
            this.timestamp = timestamp;
            this.audioTrackLanguageCode = audioTrackLanguageCode;
            // id is always put. The other two are put only when their .defined flag is set.
            valueMap.put("id", id);
            // Example: Input.fromNullable(null) is defined and carries a null value, so the map
            // gets timestamp mapped to null. Input.absent() adds no key at all.
            if (timestamp.defined) {
                this.valueMap.put("timestamp", timestamp.value);
            }
            if (audioTrackLanguageCode.defined) {
                this.valueMap.put("audioTrackLanguageCode", audioTrackLanguageCode.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // id goes through writeCustom with CustomType.ID, so the scalar adapters given
                    // to composeRequestBody decide its JSON form. The two optional strings use
                    // writeString, and a defined null value is still passed on to it.
                    writer.writeCustom("id", CustomType.ID, id);
                    if (timestamp.defined) {
                        writer.writeString("timestamp", (String) timestamp.value);
                    }
                    if (audioTrackLanguageCode.defined) {
                        writer.writeString("audioTrackLanguageCode", (String) audioTrackLanguageCode.value);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view; the backing map stays inside this instance.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Data class representing GraphQL response
     */
    public static class Data implements Operation.Data {
        /**
         * One object field, playVodV4, whose three arguments point by variableName to the query
         * variables. The true flag marks it optional, so DataMapper can produce a Data whose
         * playVodV4 is null.
         */
        static final ResponseField[] fields = {
                ResponseField.forObject("playVodV4", "playVodV4", new UnmodifiableMapBuilder<String, Object>(3)
                        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "id")
                                .build()
                        )
                        .put("timestamp", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "timestamp")
                                .build()
                        )
                        .put("audioTrackLanguageCode", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "audioTrackLanguageCode")
                                .build()
                        )
                        .build(), true, Collections.emptyList())
        };

        /**
         * May be null, as the optional field allows; marshaller, equals, hashCode and toString
         * each test for that.
         */
        final PlayVodV4 playVodV4;

        private transient volatile String stringCache;

        /**
         * A separate computed flag lets a hash of 0 still be cached. Two threads may both compute
         * it, but they get the same number because it depends only on final fields.
         */
        private transient volatile int hashCodeValue;
        private transient volatile boolean hashCodeComputed;


        public Data(PlayVodV4 playVodV4) {
            this.playVodV4 = playVodV4;
        }

        public PlayVodV4 getPlayVodV4() {
            return this.playVodV4;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // For an absent playVodV4 this writes null for the field instead of calling a
                    // marshaller.
                    writer.writeObject(fields[0], playVodV4 != null ? playVodV4.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PlayVodQueryV4Query.Data) {
                PlayVodQueryV4Query.Data that = (PlayVodQueryV4Query.Data) o;
                return ((this.playVodV4 == null) ? (that.playVodV4 == null) : this.playVodV4.equals(that.playVodV4));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Example: a null playVodV4 gives 1 * 1000003 ^ 0 = 1000003.
                h ^= (playVodV4 == null) ? 0 : playVodV4.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            // Built on the first call and then reused; it reads only the final playVodV4 field.
            if (stringCache == null) {
                stringCache = "Data{"
                        + "playVodV4=" + playVodV4
                        + "}";
            }
            return stringCache;
        }

        public static final class DataMapper implements ResponseFieldMapper<PlayVodQueryV4Query.Data> {
            /**
             * Created once per DataMapper and reused for every map() call on it.
             */
            final PlayVodQueryV4Query.PlayVodV4.PlayVodV4Mapper playVodV4Mapper = new PlayVodQueryV4Query.PlayVodV4.PlayVodV4Mapper();

            @Override
            public PlayVodQueryV4Query.Data map(ResponseReader reader) {
                // readObject calls the ObjectReader only when the field holds an object. For a
                // JSON null it returns null, and the result is a Data with a null playVodV4.
                final PlayVodQueryV4Query.PlayVodV4 playVodV4 = reader.readObject(Data.fields[0], new ResponseReader.ObjectReader<PlayVodQueryV4Query.PlayVodV4>() {
                    @Override
                    public PlayVodQueryV4Query.PlayVodV4 read(ResponseReader reader) {
                        return playVodV4Mapper.map(reader);
                    }
                });
                return new Data(playVodV4);
            }
        }
    }

    public static class PlayVodV4 {
        /**
         * Only fields[0] is read by PlayVodV4Mapper and written by marshaller(). Both entries
         * describe the same non-optional __typename string.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        /**
         * Holds the PlayAssetResponseField fragment's fields, which come from the same JSON object
         * as typename rather than from a nested one.
         */
        private final PlayVodQueryV4Query.PlayVodV4.Fragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public PlayVodV4(String typename, Fragments fragments) {
            // Both values are required. A reply without __typename, or a fragment read that
            // returned null, stops construction here.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The typename is written first, and the fragment's fields then go into the
                    // same object, in the same order PlayVodV4Mapper reads them.
                    writer.writeString(fields[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PlayVodQueryV4Query.PlayVodV4) {
                PlayVodQueryV4Query.PlayVodV4 that = (PlayVodQueryV4Query.PlayVodV4) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Each field is folded in by multiplying by 1000003 and then xoring its hash. Both
                // fields are non-null by the constructor check, so no null branch is needed.
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "PlayVodV4{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return stringCache;
        }

        /**
         * Groups the fragment results for one PlayVodV4. Its single fragment,
         * PlayAssetResponseField, is required.
         */
        public static class Fragments {
            final fragment.PlayAssetResponseField playAssetResponseField;

            private transient volatile String stringCache;

            private transient volatile int hashCodeValue;

            private transient volatile boolean hashCodeComputed;

            public Fragments(fragment.PlayAssetResponseField playAssetResponseField) {
                this.playAssetResponseField = Utils.checkNotNull(playAssetResponseField, "playAssetResponseField == null");
            }

            public fragment.PlayAssetResponseField getPlayAssetResponseField() {
                return this.playAssetResponseField;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the fragment's fields into the current object
                        // instead of adding a nested key.
                        writer.writeFragment(playAssetResponseField.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PlayVodQueryV4Query.PlayVodV4.Fragments) {
                    PlayVodQueryV4Query.PlayVodV4.Fragments that = (PlayVodQueryV4Query.PlayVodV4.Fragments) o;
                    return this.playAssetResponseField.equals(that.playAssetResponseField);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= playAssetResponseField.hashCode();
                    hashCodeValue = h;
                    hashCodeComputed = true;
                }
                return hashCodeValue;
            }

            @Override
            public String toString() {
                if (stringCache == null) {
                    stringCache = "Fragments{"
                            + "playAssetResponseField=" + playAssetResponseField
                            + "}";
                }
                return stringCache;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<PlayVodQueryV4Query.PlayVodV4.Fragments> {
                /**
                 * A fragment pseudo-field with a type condition on Play. readFragment runs the
                 * ObjectReader only when the object's __typename is Play; for any other type it
                 * returns null, and the Fragments constructor then rejects that null.
                 */
                static final ResponseField[] fields = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Play"})))
                };

                /**
                 * Created once per FragmentsMapper and reused on each map() call.
                 */
                final fragment.PlayAssetResponseField.PlayAssetResponseFieldMapper playAssetResponseFieldMapper = new fragment.PlayAssetResponseField.PlayAssetResponseFieldMapper();

                @Override
                public PlayVodQueryV4Query.PlayVodV4.Fragments map(ResponseReader reader) {
                    final fragment.PlayAssetResponseField playAssetResponseField = reader.readFragment(fields[0], new ResponseReader.ObjectReader<fragment.PlayAssetResponseField>() {
                        @Override
                        public fragment.PlayAssetResponseField read(ResponseReader reader) {
                            return playAssetResponseFieldMapper.map(reader);
                        }
                    });
                    return new PlayVodQueryV4Query.PlayVodV4.Fragments(playAssetResponseField);
                }
            }
        }

        public static final class PlayVodV4Mapper implements ResponseFieldMapper<PlayVodQueryV4Query.PlayVodV4> {
            final PlayVodQueryV4Query.PlayVodV4.Fragments.FragmentsMapper fragmentsMapper = new PlayVodQueryV4Query.PlayVodV4.Fragments.FragmentsMapper();

            @Override
            public PlayVodQueryV4Query.PlayVodV4 map(ResponseReader reader) {
                String __typename = reader.readString(PlayVodQueryV4Query.PlayVodV4.fields[0]);
                // Both reads use the same reader, so the fragment's fields are taken from the same
                // JSON object as __typename.
                PlayVodQueryV4Query.PlayVodV4.Fragments fragments = fragmentsMapper.map(reader);
                return new PlayVodQueryV4Query.PlayVodV4(__typename, fragments);
            }
        }
    }

    public static final class Builder {
        /**
         * Stays null until id(...) is called, and build() rejects it while it is null.
         */
        private String id;

        /**
         * Defaults come from Input.absent(). The setters replace them with Input.fromNullable(value), even when
         * value is null.
         */
        private Input<String> timestamp = Input.absent();

        private Input<String> audioTrackLanguageCode = Input.absent();

        Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder timestamp(String timestamp) {
            // Example: timestamp(null) makes the query send an explicit null timestamp, while
            // never calling the setter leaves the variable out entirely.
            this.timestamp = Input.fromNullable(timestamp);
            return this;
        }

        public Builder audioTrackLanguageCode(String audioTrackLanguageCode) {
            this.audioTrackLanguageCode = Input.fromNullable(audioTrackLanguageCode);
            return this;
        }

        public PlayVodQueryV4Query build() {
            // Checked here as well as in the query constructor, so a missing id fails at build().
            Utils.checkNotNull(id, "id == null");
            return new PlayVodQueryV4Query(id, timestamp, audioTrackLanguageCode);
        }
    }

    @Override
    public Response<PlayVodQueryV4Query.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. The parser reads the reply through responseFieldMapper()
        // and returns the mapped Data inside a Response.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<PlayVodQueryV4Query.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
        // parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<PlayVodQueryV4Query.Data> parse(BufferedSource source) throws IOException {
        // Falls back to ScalarTypeAdapters.DEFAULT when no adapters are given.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<PlayVodQueryV4Query.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // autoPersistQueries and withQueryDocument are passed straight through. The two shorter
        // overloads set them to false and true, so they always include the full query text.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}

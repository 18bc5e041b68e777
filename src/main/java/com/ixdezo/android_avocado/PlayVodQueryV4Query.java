package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.ixdezo.android_avocado.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query for a single VOD play response. Data is both the response type and the wrapped result
 * type, and Variables carries id plus two optional arguments.
 */
public final class PlayVodQueryV4Query implements Query<PlayVodQueryV4Query.Data, PlayVodQueryV4Query.Data, PlayVodQueryV4Query.Variables> {
    /**
     * The operation name, the three $-variables and the "on Play" type condition in this text must
     * stay in step with OPERATION_NAME, Variables, Data.fields and FragmentsMapper.fields.
     */
    public static final String QUERY_DOCUMENT = g2.b_2.a("query PlayVodQueryV4($id: ID!, $timestamp: String, $audioTrackLanguageCode: String) {\n" +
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

    public static final z1.g OPERATION_NAME = new z1.g() {
        @Override
        public String name() {
            // Must equal the operation name declared in QUERY_DOCUMENT.
            return "PlayVodQueryV4";
        }
    };

    private final PlayVodQueryV4Query.Variables variables;

    /**
     * Variables reads timestamp.b and audioTrackLanguageCode.b without checks, so neither wrapper
     * may be null.
     */
    public PlayVodQueryV4Query(String id, z1.c_2<String> timestamp,
                               z1.c_2<String> audioTrackLanguageCode) {
        b2.e_2.b(id, "id == null");
        b2.e_2.b(timestamp, "timestamp == null");
        b2.e_2.b(audioTrackLanguageCode, "audioTrackLanguageCode == null");
        variables = new PlayVodQueryV4Query.Variables(id, timestamp, audioTrackLanguageCode);
    }

    @Override
    public String a() {
        return "03f882dc81e07d310728370d207d321db4dafd983831133c9193775c19cee87e";
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public PlayVodQueryV4Query.Data d(PlayVodQueryV4Query.Data data) {
        // Data is both type parameters, so the response is returned unchanged.
        return data;
    }

    @Override
    public z1.i_2<PlayVodQueryV4Query.Data> b() {
        return new PlayVodQueryV4Query.Data.DataMapper();
    }

    @Override
    public z1.g name() {
        return OPERATION_NAME;
    }

    @Override
    public PlayVodQueryV4Query.Variables e() {
        return variables;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The variables are kept twice: as valueMap for c(), and as writes in b(). Both test the same
     * .b flags, so a variable added to one must be added to the other.
     */
    public static final class Variables extends com.apollographql.apollo.api.a_2.b_2 {
        private final String id;

        private final z1.c_2<String> timestamp;

        private final z1.c_2<String> audioTrackLanguageCode;

        /**
         * LinkedHashMap keeps insertion order: id, then timestamp, then audioTrackLanguageCode.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String id, z1.c_2<String> timestamp,
                  z1.c_2<String> audioTrackLanguageCode) {
            this.id = id;
            this.timestamp = timestamp;
            this.audioTrackLanguageCode = audioTrackLanguageCode;
            // id is always put. The other two are put only when their .b flag is set.
            valueMap.put("id", id);
            if (timestamp.b) {
                this.valueMap.put("timestamp", timestamp.a);
            }
            if (audioTrackLanguageCode.b) {
                this.valueMap.put("audioTrackLanguageCode", audioTrackLanguageCode.a);
            }
        }

        @Override
        public z1.d_2 b() {
            return new z1.d_2() {
                @Override
                public void a(z1.e_2 writer) throws IOException {
                    // Same order and same conditions as valueMap in the constructor.
                    writer.e("id", CustomType.ID, id);
                    if (timestamp.b) {
                        writer.a("timestamp", (String) timestamp.a);
                    }
                    if (audioTrackLanguageCode.b) {
                        writer.a("audioTrackLanguageCode", (String) audioTrackLanguageCode.a);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // This is a read-only view, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Data class representing GraphQL response
     */
    public static class Data implements com.apollographql.apollo.api.a_2.a_3 {
        /**
         * Each argument points to a variable by name. These names must match the Variables keys
         * and the $-variables in QUERY_DOCUMENT.
         */
        static final ResponseField[] fields = {
                ResponseField.j("playVodV4", "playVodV4", new b2.d_2<String, Object>(3)
                        .b("id", new b2.d_2<String, Object>(2)
                                .b("kind", "Variable")
                                .b("variableName", "id")
                                .a()
                        )
                        .b("timestamp", new b2.d_2<String, Object>(2)
                                .b("kind", "Variable")
                                .b("variableName", "timestamp")
                                .a()
                        )
                        .b("audioTrackLanguageCode", new b2.d_2<String, Object>(2)
                                .b("kind", "Variable")
                                .b("variableName", "audioTrackLanguageCode")
                                .a()
                        )
                        .a(), true, Collections.emptyList())
        };

        /**
         * This may be null. The marshaller, equals and hashCode all check for it.
         */
        final PlayVodV4 playVodV4;

        private transient volatile String stringCache;

        private transient volatile int hashCodeValue;
        private transient volatile boolean hashCodeComputed;


        public Data(PlayVodV4 playVodV4) {
            this.playVodV4 = playVodV4;
        }

        public PlayVodV4 getPlayVodV4() {
            return this.playVodV4;
        }

        @Override
        public z1.j_2 a() {
            return new z1.j_2() {
                @Override
                public void a(com.apollographql.apollo.api.c_2 writer) {
                    writer.c(fields[0], playVodV4 != null ? playVodV4.marshaller() : null);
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
            // Computed once, then cached. hashCodeValue is written before the volatile
            // hashCodeComputed flag, so a thread that sees the flag also sees the value. Threads
            // racing here compute the same number. With playVodV4 null the result is 1 * 1000003 ^
            // 0 = 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (playVodV4 == null) ? 0 : playVodV4.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            // Built on the first call and reused after that.
            if (stringCache == null) {
                stringCache = "Data{"
                        + "playVodV4=" + playVodV4
                        + "}";
            }
            return stringCache;
        }

        public static final class DataMapper implements z1.i_2<PlayVodQueryV4Query.Data> {
            final PlayVodQueryV4Query.PlayVodV4.PlayVodV4Mapper playVodV4Mapper = new PlayVodQueryV4Query.PlayVodV4.PlayVodV4Mapper();

            @Override
            public PlayVodQueryV4Query.Data a(com.apollographql.apollo.api.b_2 reader) {
                final PlayVodQueryV4Query.PlayVodV4 playVodV4 = reader.b(Data.fields[0], new com.apollographql.apollo.api.b_2.c_2<PlayVodQueryV4Query.PlayVodV4>() {
                    @Override
                    public PlayVodQueryV4Query.PlayVodV4 a(com.apollographql.apollo.api.b_2 reader) {
                        return playVodV4Mapper.a(reader);
                    }
                });
                return new Data(playVodV4);
            }
        }
    }

    /**
     * Response object holding __typename and the PlayAssetResponseField fragment. Both are
     * required, because equals, hashCode and the marshaller dereference them without null checks.
     */
    public static class PlayVodV4 {
        static final ResponseField[] fields = {
                ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.k("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final PlayVodQueryV4Query.PlayVodV4.Fragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public PlayVodV4(String typename, Fragments fragments) {
            this.typename = b2.e_2.b(typename, "__typename == null");
            this.fragments = b2.e_2.b(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public z1.j_2 marshaller() {
            return new z1.j_2() {
                @Override
                public void a(com.apollographql.apollo.api.c_2 writer) {
                    // __typename is written before the fragment fields, the same order
                    // PlayVodV4Mapper reads them.
                    writer.g(fields[0], typename);
                    fragments.marshaller().a(writer);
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
            // The mix is h = (1000003 ^ typename.hashCode()) * 1000003 ^ fragments.hashCode(). The
            // int multiplication wraps on overflow.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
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

        public static class Fragments {
            final fragment.PlayAssetResponseField playAssetResponseField;

            private transient volatile String stringCache;

            private transient volatile int hashCodeValue;

            private transient volatile boolean hashCodeComputed;

            public Fragments(fragment.PlayAssetResponseField playAssetResponseField) {
                this.playAssetResponseField = b2.e_2.b(playAssetResponseField, "playAssetResponseField == null");
            }

            public fragment.PlayAssetResponseField getPlayAssetResponseField() {
                return this.playAssetResponseField;
            }

            public z1.j_2 marshaller() {
                return new z1.j_2() {
                    @Override
                    public void a(com.apollographql.apollo.api.c_2 writer) {
                        writer.d(playAssetResponseField.marshaller());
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

            public static final class FragmentsMapper implements z1.i_2<PlayVodQueryV4Query.PlayVodV4.Fragments> {
                /**
                 * "Play" here must match "fragment PlayAssetResponseField on Play" in
                 * QUERY_DOCUMENT.
                 */
                static final ResponseField[] fields = {
                        ResponseField.g("__typename", "__typename", Arrays.asList(ResponseField.b_2.a(new String[]{"Play"})))
                };

                final fragment.PlayAssetResponseField.PlayAssetResponseFieldMapper playAssetResponseFieldMapper = new fragment.PlayAssetResponseField.PlayAssetResponseFieldMapper();

                @Override
                public PlayVodQueryV4Query.PlayVodV4.Fragments a(com.apollographql.apollo.api.b_2 reader) {
                    final fragment.PlayAssetResponseField playAssetResponseField = reader.h(fields[0], new com.apollographql.apollo.api.b_2.c_2<fragment.PlayAssetResponseField>() {
                        @Override
                        public fragment.PlayAssetResponseField a(com.apollographql.apollo.api.b_2 reader) {
                            return playAssetResponseFieldMapper.a(reader);
                        }
                    });
                    return new PlayVodQueryV4Query.PlayVodV4.Fragments(playAssetResponseField);
                }
            }
        }

        public static final class PlayVodV4Mapper implements z1.i_2<PlayVodQueryV4Query.PlayVodV4> {
            final PlayVodQueryV4Query.PlayVodV4.Fragments.FragmentsMapper fragmentsMapper = new PlayVodQueryV4Query.PlayVodV4.Fragments.FragmentsMapper();

            @Override
            public PlayVodQueryV4Query.PlayVodV4 a(com.apollographql.apollo.api.b_2 reader) {
                String __typename = reader.g(PlayVodQueryV4Query.PlayVodV4.fields[0]);
                // The fragment is read from the same reader as __typename, not from a nested
                // object.
                PlayVodQueryV4Query.PlayVodV4.Fragments fragments = fragmentsMapper.a(reader);
                return new PlayVodQueryV4Query.PlayVodV4(__typename, fragments);
            }
        }
    }

    public static final class Builder {
        private String id;

        /**
         * Defaults come from z1.c_2.a(). The setters replace them with z1.c_2.b(value), even when
         * value is null.
         */
        private z1.c_2<String> timestamp = z1.c_2.a();

        private z1.c_2<String> audioTrackLanguageCode = z1.c_2.a();

        Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder timestamp(String timestamp) {
            this.timestamp = z1.c_2.b(timestamp);
            return this;
        }

        public Builder audioTrackLanguageCode(String audioTrackLanguageCode) {
            this.audioTrackLanguageCode = z1.c_2.b(audioTrackLanguageCode);
            return this;
        }

        /**
         * Only id is checked here. timestamp and audioTrackLanguageCode always hold either their
         * default or a setter value.
         */
        public PlayVodQueryV4Query build() {
            b2.e_2.b(id, "id == null");
            return new PlayVodQueryV4Query(id, timestamp, audioTrackLanguageCode);
        }
    }
}

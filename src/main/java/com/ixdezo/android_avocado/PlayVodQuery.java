/*
 * Describes one GraphQL query that asks the server to play a video-on-demand item by id, with an
 * optional timestamp and audio track language, and maps the reply into immutable objects. The
 * builder or constructor fixes the variables. The Apollo runtime then reads queryDocument,
 * operationId and the variables' marshaller through composeRequestBody. When a reply arrives,
 * parse hands it to responseFieldMapper, which descends through PlayVodQueryData, PlayVodV2 and
 * PlayVodV2Fragments to the PlayAssetResponseField fragment. Result objects compute their toString
 * and hashCode once and keep them.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.ixdezo.android_avocado.type.CustomType;
import fragment.PlayAssetResponseField;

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

/**
 * Data is used as both the parsed and the wrapped result type, so wrapData needs no conversion.
 */
public final class PlayVodQuery implements Query<PlayVodQuery.PlayVodQueryData, PlayVodQuery.PlayVodQueryData, PlayVodQuery.PlayVodQueryVariables> {
  /**
   * The minified text includes the fragment definition because the selection spreads it. Its
   * fields are the ones the fragment mapper reads from the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PlayVodQuery($id: ID!, $timestamp: String, $audioTrackLanguageCode: String) {\n  playVodV2(id: $id, timestamp: $timestamp, audioTrackLanguageCode: $audioTrackLanguageCode) {\n    __typename\n    ... PlayAssetResponseField\n  }\n}\nfragment PlayAssetResponseField on Play {\n  __typename\n  url\n  drmRequired\n  playingKeepAliveSeconds\n  type\n  providerName\n  providerExternalId\n}");

  /**
   * The name returned here is the one given after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PlayVodQuery";
    }
  };

  private final PlayVodQueryVariables variables;

  /**
   * All three arguments must be non-null. The id is the required ID! variable, while timestamp and
   * audioTrackLanguageCode are wrappers, so use Input.absent() to omit them.
   */
  public PlayVodQuery(String id, Input<String> timestamp,
      Input<String> audioTrackLanguageCode) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(timestamp, "timestamp == null");
    Utils.checkNotNull(audioTrackLanguageCode, "audioTrackLanguageCode == null");
    variables = new PlayVodQueryVariables(id, timestamp, audioTrackLanguageCode);
  }

  @Override
  public String operationId() {
    // A fixed identifier for this operation, read by the request composer when persisted queries
    // are requested.
    return "92d10cd84abc67b4927b57aa3c596d1a1edb1949203b883b002494bdb3049cd5";
  }

  @Override
  public ResponseFieldMapper<PlayVodQueryData> responseFieldMapper() {
    // Builds a new mapper on each call; the mapper keeps only its child mapper.
    return new PlayVodQueryData.PlayVodQueryDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PlayVodQueryData wrapData(PlayVodQueryData data) {
    // The parsed Data is already the wrapped type, so it is returned as is.
    return data;
  }

  @Override
  public PlayVodQueryVariables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static PlayVodQueryBuilder builder() {
    return new PlayVodQueryBuilder();
  }

  /**
   * The id must be set before build(). The timestamp and language both start absent, and an absent
   * variable is missing from the request altogether.
   */
  public static final class PlayVodQueryBuilder {
    private String id;

    private Input<String> timestamp = Input.absent();

    private Input<String> audioTrackLanguageCode = Input.absent();

    PlayVodQueryBuilder() {
    }

    public PlayVodQueryBuilder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even for null. Calling this with null sends an
     * explicit null timestamp, while never calling it leaves the variable out.
     */
    public PlayVodQueryBuilder timestamp(String timestamp) {
      this.timestamp = Input.fromNullable(timestamp);
      return this;
    }

    /**
     * The same rule as timestamp applies: a null argument still sends the variable with a null
     * value.
     */
    public PlayVodQueryBuilder audioTrackLanguageCode(String audioTrackLanguageCode) {
      this.audioTrackLanguageCode = Input.fromNullable(audioTrackLanguageCode);
      return this;
    }

    /**
     * Only id is checked; the other two fields start as Input.absent() and the setters replace
     * them only with Input values, so they are never null.
     */
    public PlayVodQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new PlayVodQuery(id, timestamp, audioTrackLanguageCode);
    }
  }

  /**
   * Keeps the variables both as a name-to-value map and as a marshaller that writes the JSON
   * variables object.
   */
  public static final class PlayVodQueryVariables extends Operation.Variables {
    /**
     * Insertion order gives id, then timestamp, then audioTrackLanguageCode, with each optional
     * key present only when defined. Being transient, the map is left out of Java serialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    private final Input<String> timestamp;

    private final Input<String> audioTrackLanguageCode;

    PlayVodQueryVariables(String id, Input<String> timestamp, Input<String> audioTrackLanguageCode) {
      this.id = id;
      this.timestamp = timestamp;
      this.audioTrackLanguageCode = audioTrackLanguageCode;
      this.valueMap.put("id", id);
      // For example, a builder with only id and timestamp set produces the map {id, timestamp},
      // and marshaller writes the same two keys.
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
          // The id goes through the custom ID scalar, so its JSON form depends on the
          // ScalarTypeAdapters in use. The optional variables are written as plain strings.
          writer.writeCustom("id", CustomType.ID, id);
          // These conditions mirror those in the constructor, so the written JSON and valueMap
          // always agree.
          if (timestamp.defined) {
            writer.writeString("timestamp", timestamp.value);
          }
          if (audioTrackLanguageCode.defined) {
            writer.writeString("audioTrackLanguageCode", audioTrackLanguageCode.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view; the variables cannot be changed once the query is built.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class PlayVodQueryData implements Operation.Data {
    /**
     * All three arguments are of kind Variable and name the query variables the runtime resolves
     * them from. The true flag makes the field nullable, so playVodV2 can be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("playVodV2", "playVodV2", new UnmodifiableMapBuilder<String, Object>(3)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("timestamp", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "timestamp")
        .build())
        .put("audioTrackLanguageCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "audioTrackLanguageCode")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server answered the field with null.
     */
    final PlayVodV2 playVodV2;

    /**
     * Filled on first toString. It is volatile for visibility across threads, and since the fields
     * are final, a repeated computation yields the same text.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag so that a hash equal to 0 is still recognised as cached.
     */
    private transient volatile boolean hashCodeComputed;

    public PlayVodQueryData(PlayVodV2 playVodV2) {
      this.playVodV2 = playVodV2;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child becomes a JSON null instead of calling its marshaller.
          writer.writeObject(RESPONSE_FIELDS[0], playVodV2 != null ? playVodV2.marshaller() : null);
        }
      };
    }

    public PlayVodV2 getPlayVodV2() {
      return this.playVodV2;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "playVodV2=" + playVodV2
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlayVodQueryData) {
        PlayVodQueryData that = (PlayVodQueryData) o;
        // Two Data objects are equal when both children are null or the children are equal.
        return ((this.playVodV2 == null) ? (that.playVodV2 == null) : this.playVodV2.equals(that.playVodV2));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With a null child the result is 1 * 1000003 ^ 0 = 1000003; a non-null child's hash is
        // XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (playVodV2 == null) ? 0 : playVodV2.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PlayVodQueryDataMapper implements ResponseFieldMapper<PlayVodQueryData> {
      final PlayVodV2.PlayVodV2Mapper playVodV2Mapper = new PlayVodV2.PlayVodV2Mapper();

      @Override
      public PlayVodQueryData map(ResponseReader reader) {
        // The callback runs only for a JSON object; a null field yields null without calling the
        // mapper.
        final PlayVodV2 playVodV2 = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PlayVodV2>() {
          @Override
          public PlayVodV2 read(ResponseReader reader) {
            return playVodV2Mapper.map(reader);
          }
        });
        return new PlayVodQueryData(playVodV2);
      }
    }
  }

  public static class PlayVodV2 {
    /**
     * Only index 0 is used by the marshaller and mapper in this class.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final PlayVodV2Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PlayVodV2(String typename, PlayVodV2Fragments fragments) {
      // Either null throws NullPointerException, so a reply without __typename or a matching
      // fragment fails mapping here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PlayVodV2Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename, then the fragment fields into the same object, reproducing the flat
          // shape of the reply.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PlayVodV2{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlayVodV2) {
        PlayVodV2 that = (PlayVodV2) o;
        // Both fields are non-null by construction, so equals is called on them directly.
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Computes h = ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash; the extra
        // multiply keeps the two fields from cancelling when their hashes are equal.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PlayVodV2Mapper implements ResponseFieldMapper<PlayVodV2> {
      final PlayVodV2Fragments.PlayVodV2FragmentsMapper fragmentsMapper = new PlayVodV2Fragments.PlayVodV2FragmentsMapper();

      @Override
      public PlayVodV2 map(ResponseReader reader) {
        // The fragment mapper reads from the same reader as __typename, because the fragment's
        // fields sit in this object beside it.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final PlayVodV2Fragments fragments = fragmentsMapper.map(reader);
        return new PlayVodV2(typename, fragments);
      }
    }

    /**
     * Holds the fragments spread into playVodV2, currently only PlayAssetResponseField.
     */
    public static class PlayVodV2Fragments {
      final PlayAssetResponseField playAssetResponseField;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public PlayVodV2Fragments(PlayAssetResponseField playAssetResponseField) {
        this.playAssetResponseField = Utils.checkNotNull(playAssetResponseField, "playAssetResponseField == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment's fields into the enclosing object rather than as a nested
            // object.
            writer.writeFragment(playAssetResponseField.marshaller());
          }
        };
      }

      public PlayAssetResponseField getPlayAssetResponseField() {
        return this.playAssetResponseField;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          StringBuilder sb = new StringBuilder("Fragments{");
          sb.append("playAssetResponseField=").append(playAssetResponseField);
          sb.append("}");
          cachedToString = sb.toString();
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PlayVodV2Fragments) {
          PlayVodV2Fragments that = (PlayVodV2Fragments) o;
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
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class PlayVodV2FragmentsMapper implements ResponseFieldMapper<PlayVodV2Fragments> {
        /**
         * The fragment applies only when the object's __typename is Play.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{"Play"}))),
        };

        final PlayAssetResponseField.PlayAssetResponseFieldMapper playAssetResponseFieldMapper = new PlayAssetResponseField.PlayAssetResponseFieldMapper();

        @Override
        public PlayVodV2Fragments map(ResponseReader reader) {
          // When the type condition fails, the reader returns null without calling the callback,
          // and the constructor's null check then throws.
          final PlayAssetResponseField playAssetResponseField = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PlayAssetResponseField>() {
            @Override
            public PlayAssetResponseField read(ResponseReader reader) {
              return playAssetResponseFieldMapper.map(reader);
            }
          });
          return new PlayVodV2Fragments(playAssetResponseField);
        }
      }
    }
  }

  @Override
  public Response<PlayVodQuery.PlayVodQueryData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other parse overloads all land here, where the parser drives responseFieldMapper with
    // the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PlayVodQuery.PlayVodQueryData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the stream-based overload can consume them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PlayVodQuery.PlayVodQueryData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PlayVodQuery.PlayVodQueryData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags choose whether the body carries operationId, the document text, or both.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the defaults: no persisted-query mode, with the full document in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}

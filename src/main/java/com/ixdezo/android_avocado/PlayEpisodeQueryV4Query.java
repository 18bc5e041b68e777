/*
 * Describes one GraphQL query that asks the server to play an episode by id, with an optional
 * audio track language, and turns the JSON reply into immutable objects. Callers fix the variables
 * through the builder or the constructor. The Apollo runtime then calls composeRequestBody, which
 * draws on queryDocument, operationId and the variables' marshaller. Later it calls parse, which
 * runs responseFieldMapper down through PlayEpisodeQueryData, PlayEpisodeV4 and its Fragments
 * holder to the PlayAssetResponseField fragment. Each level of the result caches its toString and
 * hashCode after the first call.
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
 * The same Data type serves as both the raw and the wrapped result, which is why wrapData hands
 * its argument back unchanged.
 */
public final class PlayEpisodeQueryV4Query implements Query<PlayEpisodeQueryV4Query.PlayEpisodeQueryData, PlayEpisodeQueryV4Query.PlayEpisodeQueryData, PlayEpisodeQueryV4Query.PlayEpisodeQueryVariables> {
  /**
   * The minifier strips the newlines and indentation before the text is sent. The fragment
   * definition travels with the query because the selection uses it by spread, so its field list
   * is what the server returns for the fragment mapper to read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PlayEpisodeQueryV4($id: ID!, $audioTrackLanguageCode: String) {\n  playEpisodeV4(id: $id, audioTrackLanguageCode: $audioTrackLanguageCode) {\n    __typename\n    ... PlayAssetResponseField\n  }\n}\nfragment PlayAssetResponseField on Play {\n  __typename\n  url\n  drmRequired\n  playingKeepAliveSeconds\n  type\n  providerName\n  providerExternalId\n}");

  /**
   * The name reported to the runtime matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PlayEpisodeQueryV4";
    }
  };

  private final PlayEpisodeQueryVariables variables;

  /**
   * Both arguments must be non-null. The id fills the required ID! variable, and
   * audioTrackLanguageCode is a wrapper, so pass Input.absent() rather than null to leave the
   * variable out.
   */
  public PlayEpisodeQueryV4Query(String id,
      Input<String> audioTrackLanguageCode) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(audioTrackLanguageCode, "audioTrackLanguageCode == null");
    variables = new PlayEpisodeQueryVariables(id, audioTrackLanguageCode);
  }

  @Override
  public String operationId() {
    // A fixed identifier for this operation, used by the request composer when composeRequestBody
    // is asked to persist queries.
    return "a6711f6bb3d6beed4abd1cee4f99cb77595f30eaa43e7ab415e475539d27dbda";
  }

  @Override
  public ResponseFieldMapper<PlayEpisodeQueryData> responseFieldMapper() {
    // Returns a fresh mapper on each call; it holds only child mappers and no per-response state.
    return new PlayEpisodeQueryData.PlayEpisodeQueryDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PlayEpisodeQueryData wrapData(PlayEpisodeQueryData data) {
    return data;
  }

  @Override
  public PlayEpisodeQueryVariables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static PlayEpisodeQueryBuilder builder() {
    return new PlayEpisodeQueryBuilder();
  }

  /**
   * The id has no default, and build() rejects a missing one. The language starts absent, so an
   * unset language is left out of the request entirely.
   */
  public static final class PlayEpisodeQueryBuilder {
    private String id;

    private Input<String> audioTrackLanguageCode = Input.absent();

    PlayEpisodeQueryBuilder() {
    }

    public PlayEpisodeQueryBuilder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. Passing null here
     * therefore sends an explicit null for the variable, unlike never calling this setter.
     */
    public PlayEpisodeQueryBuilder audioTrackLanguageCode(String audioTrackLanguageCode) {
      this.audioTrackLanguageCode = Input.fromNullable(audioTrackLanguageCode);
      return this;
    }

    /**
     * Throws NullPointerException if id was never set. The language needs no check because its
     * field always holds an Input, never null.
     */
    public PlayEpisodeQueryV4Query build() {
      Utils.checkNotNull(id, "id == null");
      return new PlayEpisodeQueryV4Query(id, audioTrackLanguageCode);
    }
  }

  /**
   * Holds the variables in two forms: valueMap for lookups by name, and marshaller for writing the
   * JSON variables object.
   */
  public static final class PlayEpisodeQueryVariables extends Operation.Variables {
    /**
     * The map keeps insertion order, so id comes first, then the language if it is defined. Being
     * transient, the map is not part of Java serialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    private final Input<String> audioTrackLanguageCode;

    PlayEpisodeQueryVariables(String id, Input<String> audioTrackLanguageCode) {
      this.id = id;
      this.audioTrackLanguageCode = audioTrackLanguageCode;
      this.valueMap.put("id", id);
      // The language is skipped when absent, so the map holds the same keys that marshaller
      // writes. A defined null still adds the key with a null value.
      if (audioTrackLanguageCode.defined) {
        this.valueMap.put("audioTrackLanguageCode", audioTrackLanguageCode.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The id is written through the custom ID scalar, so the ScalarTypeAdapters given to
          // composeRequestBody decide its JSON form.
          writer.writeCustom("id", CustomType.ID, id);
          if (audioTrackLanguageCode.defined) {
            writer.writeString("audioTrackLanguageCode", audioTrackLanguageCode.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class PlayEpisodeQueryData implements Operation.Data {
    /**
     * Each argument entry of kind Variable names a query variable, which the runtime resolves to
     * that variable's value. The true flag marks the field as nullable, which is why playEpisodeV4
     * may be null below.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("playEpisodeV4", "playEpisodeV4", new UnmodifiableMapBuilder<String, Object>(2)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("audioTrackLanguageCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "audioTrackLanguageCode")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returned null for the field.
     */
    final PlayEpisodeV4 playEpisodeV4;

    /**
     * Filled on first use. It is volatile so other threads see the written value, and because
     * every field is final, two threads racing here only build the same string twice.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag lets a computed hash of 0 still count as cached.
     */
    private transient volatile boolean hashCodeComputed;

    public PlayEpisodeQueryData(PlayEpisodeV4 playEpisodeV4) {
      this.playEpisodeV4 = playEpisodeV4;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child writes a JSON null for the field instead of calling the child's
          // marshaller.
          writer.writeObject(RESPONSE_FIELDS[0], playEpisodeV4 != null ? playEpisodeV4.marshaller() : null);
        }
      };
    }

    public PlayEpisodeV4 getPlayEpisodeV4() {
      return this.playEpisodeV4;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "playEpisodeV4=" + playEpisodeV4
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlayEpisodeQueryData) {
        PlayEpisodeQueryData that = (PlayEpisodeQueryData) o;
        return ((this.playEpisodeV4 == null) ? (that.playEpisodeV4 == null) : this.playEpisodeV4.equals(that.playEpisodeV4));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // For a null child, h = 1 * 1000003 ^ 0 = 1000003; otherwise the child's hash is XORed
        // into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (playEpisodeV4 == null) ? 0 : playEpisodeV4.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PlayEpisodeQueryDataMapper implements ResponseFieldMapper<PlayEpisodeQueryData> {
      final PlayEpisodeV4.PlayEpisodeV4Mapper playEpisodeV4Mapper = new PlayEpisodeV4.PlayEpisodeV4Mapper();

      @Override
      public PlayEpisodeQueryData map(ResponseReader reader) {
        // readObject calls the callback only when the field holds a JSON object; for a JSON null
        // it returns null, and the Data then holds null.
        final PlayEpisodeV4 playEpisodeV4 = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PlayEpisodeV4>() {
          @Override
          public PlayEpisodeV4 read(ResponseReader reader) {
            return playEpisodeV4Mapper.map(reader);
          }
        });
        return new PlayEpisodeQueryData(playEpisodeV4);
      }
    }
  }

  public static class PlayEpisodeV4 {
    /**
     * The code in this class reads and writes only index 0.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final PlayEpisodeV4Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PlayEpisodeV4(String typename,
        PlayEpisodeV4Fragments fragments) {
      // Both checks throw NullPointerException, so a reply missing __typename or the fragment
      // fails during mapping.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PlayEpisodeV4Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then the fragment's fields into the same object, giving the
          // flat shape of the server's reply.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PlayEpisodeV4{"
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
      if (o instanceof PlayEpisodeV4) {
        PlayEpisodeV4 that = (PlayEpisodeV4) o;
        // No null checks are needed because the constructor rejects null fields.
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Computes h = ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash, so swapping the
        // two fields would give a different result.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PlayEpisodeV4Mapper implements ResponseFieldMapper<PlayEpisodeV4> {
      final PlayEpisodeV4Fragments.PlayEpisodeV4FragmentsMapper fragmentsMapper = new PlayEpisodeV4Fragments.PlayEpisodeV4FragmentsMapper();

      @Override
      public PlayEpisodeV4 map(ResponseReader reader) {
        // Both reads use the same reader over the same JSON object, so the fragment mapper finds
        // its fields beside __typename, not in a nested object.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final PlayEpisodeV4Fragments fragments = fragmentsMapper.map(reader);
        return new PlayEpisodeV4(typename, fragments);
      }
    }

    /**
     * Groups the fragments spread into playEpisodeV4; here there is only PlayAssetResponseField.
     */
    public static class PlayEpisodeV4Fragments {
      final PlayAssetResponseField playAssetResponseField;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public PlayEpisodeV4Fragments(PlayAssetResponseField playAssetResponseField) {
        this.playAssetResponseField = Utils.checkNotNull(playAssetResponseField, "playAssetResponseField == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object rather than
            // nesting them.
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
        if (o instanceof PlayEpisodeV4Fragments) {
          PlayEpisodeV4Fragments that = (PlayEpisodeV4Fragments) o;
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

      public static final class PlayEpisodeV4FragmentsMapper implements ResponseFieldMapper<PlayEpisodeV4Fragments> {
        /**
         * The type condition limits the fragment to objects whose __typename is Play.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{"Play"}))),
        };

        final PlayAssetResponseField.PlayAssetResponseFieldMapper playAssetResponseFieldMapper = new PlayAssetResponseField.PlayAssetResponseFieldMapper();

        @Override
        public PlayEpisodeV4Fragments map(ResponseReader reader) {
          // If __typename does not meet the condition, the reader returns null without calling the
          // callback, and the constructor below then throws.
          final PlayAssetResponseField playAssetResponseField = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PlayAssetResponseField>() {
            @Override
            public PlayAssetResponseField read(ResponseReader reader) {
              return playAssetResponseFieldMapper.map(reader);
            }
          });
          return new PlayEpisodeV4Fragments(playAssetResponseField);
        }
      }
    }
  }

  @Override
  public Response<PlayEpisodeQueryV4Query.PlayEpisodeQueryData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. The parser builds the Response using
    // responseFieldMapper and the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PlayEpisodeQueryV4Query.PlayEpisodeQueryData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the stream-based overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PlayEpisodeQueryV4Query.PlayEpisodeQueryData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PlayEpisodeQueryV4Query.PlayEpisodeQueryData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries and withQueryDocument decide whether the body carries operationId, the
    // document text, or both.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // By default the body skips persisted-query mode and includes the full document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}

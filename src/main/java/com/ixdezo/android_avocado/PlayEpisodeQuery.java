/*
 * Describes one GraphQL query that fetches the play asset of an episode by its id, with an
 * optional audio track language code, and maps the JSON reply into typed objects. The id is a
 * required String, while the language code is carried as an Input. This lets the query tell a code
 * that was never set apart from one that was. Variables turns both into a map and a marshaller
 * that list the same keys. To read a reply, parse sends the source through the Apollo parser,
 * which uses DataMapper, then PlayEpisodeV2Mapper for __typename, then FragmentsMapper for the
 * fragment fields on the same reader. The marshallers write that tree back in the same order, and
 * composeRequestBody builds the request.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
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

public final class PlayEpisodeQuery implements Query<PlayEpisodeQuery.Data, PlayEpisodeQuery.Data, PlayEpisodeQuery.Variables> {
  /**
   * $id is declared ID! while $audioTrackLanguageCode is a nullable String. This matches the
   * constructor, which requires the id but takes the language code as an Input that may be absent.
   * The query text is minified once and shared by every instance.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify("query PlayEpisodeQuery($id: ID!, $audioTrackLanguageCode: String) {\n"
      + "  playEpisodeV2(id: $id, audioTrackLanguageCode: $audioTrackLanguageCode) {\n"
      + "    __typename\n"
      + "    ... PlayAssetResponseField\n"
      + "  }\n"
      + "}\n"
      + "fragment PlayAssetResponseField on Play {\n"
      + "  __typename\n"
      + "  url\n"
      + "  drmRequired\n"
      + "  playingKeepAliveSeconds\n"
      + "  type\n"
      + "  providerName\n"
      + "  providerExternalId\n"
      + "}");

  /**
   * A single anonymous OperationName shared by all instances; its name matches the operation
   * declared in the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PlayEpisodeQuery";
    }
  };

  private final PlayEpisodeQuery.Variables variables;

  /**
   * Both arguments must be non-null references. An unset language code is passed as
   * Input.absent(), not as null. For example, new PlayEpisodeQuery("e1", Input.absent()) yields
   * variables holding only the id key.
   */
  public PlayEpisodeQuery(String id, Input<String> audioTrackLanguageCode) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(audioTrackLanguageCode, "audioTrackLanguageCode == null");
    variables = new PlayEpisodeQuery.Variables(id, audioTrackLanguageCode);
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public String operationId() {
    // A fixed string, the same for every instance, that does not depend on either variable.
    return "7e9d3bf41e1e19d63b7850080211668a504192928c4d9471bc5f5a3b71013328";
  }

  @Override
  public PlayEpisodeQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PlayEpisodeQuery.Data> responseFieldMapper() {
    // A new mapper is returned on each call; it holds only its nested mapper and keeps no state
    // between replies.
    return new Data.DataMapper();
  }

  @Override
  public PlayEpisodeQuery.Data wrapData(PlayEpisodeQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static PlayEpisodeQuery.Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts null; build() rejects it if no id was set.
     */
    private String id;

    /**
     * This starts from Input.absent(), so build() needs only id. audioTrackLanguageCode(String)
     * replaces it with a wrapper that holds the given value.
     */
    private Input<String> audioTrackLanguageCode = Input.absent();

    Builder() {
    }

    public PlayEpisodeQuery.Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Each call replaces the earlier value, so the last call before build() wins.
     */
    public PlayEpisodeQuery.Builder audioTrackLanguageCode(String audioTrackLanguageCode) {
      this.audioTrackLanguageCode = Input.fromNullable(audioTrackLanguageCode);
      return this;
    }

    /**
     * Only id needs a check here, because the language code starts from Input.absent() rather than
     * null.
     */
    public PlayEpisodeQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new PlayEpisodeQuery(id, audioTrackLanguageCode);
    }
  }

  /**
   * Keeps both variables as fields for the marshaller and also in an insertion-ordered map for
   * valueMap. The constructor fills both, so the two views are built from the same arguments.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    private final Input<String> audioTrackLanguageCode;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Trace: with id "e1" and Input.absent(), the map is {id=e1}. With
     * builder().id("e1").audioTrackLanguageCode("fi"), it becomes {id=e1,
     * audioTrackLanguageCode=fi}, in that insertion order.
     */
    Variables(String id, Input<String> audioTrackLanguageCode) {
      this.id = id;
      this.audioTrackLanguageCode = audioTrackLanguageCode;
      this.valueMap.put("id", id);
      // The optional argument is sent only when it was set
      if (audioTrackLanguageCode.defined) {
        this.valueMap.put("audioTrackLanguageCode", audioTrackLanguageCode.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, while the backing map stays owned by this object.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The id goes through the ID custom type, so the scalar adapters in use decide its form,
          // while the language code is written as a plain string.
          writer.writeCustom("id", CustomType.ID, id);
          // This follows the same rule as the valueMap. The language code is written only when its
          // defined flag is set, so both forms of the variables list the same keys.
          if (audioTrackLanguageCode.defined) {
            writer.writeString("audioTrackLanguageCode", audioTrackLanguageCode.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Both arguments of playEpisodeV2 refer to the query variables of the same names. The true
     * flag marks the field optional, so a null value in the reply is accepted.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("playEpisodeV2", "playEpisodeV2", new UnmodifiableMapBuilder<String, Object>(2)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .put("audioTrackLanguageCode", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "audioTrackLanguageCode")
      .build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the reply has no episode object. The marshaller, equals and hashCode each
     * check for that case.
     */
    final PlayEpisodeV2 playEpisodeV2;

    /**
     * toString and hashCode are computed lazily and cached. This works because playEpisodeV2 is
     * final and the object it refers to has only final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode because a computed hash of 0 would otherwise look as if it had
     * never been computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(PlayEpisodeV2 playEpisodeV2) {
      this.playEpisodeV2 = playEpisodeV2;
    }

    public PlayEpisodeV2 getPlayEpisodeV2() {
      return playEpisodeV2;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as a null field, without calling into a marshaller.
          writer.writeObject(fields[0], playEpisodeV2 != null ? playEpisodeV2.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "playEpisodeV2=" + playEpisodeV2
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.playEpisodeV2 == null) ? (that.playEpisodeV2 == null) : this.playEpisodeV2.equals(that.playEpisodeV2));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: a null playEpisodeV2 gives (1 * 1000003) ^ 0 = 1000003. Concurrent first calls
      // compute the same number, so the unsynchronized cache stays consistent.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (playEpisodeV2 == null) ? 0 : playEpisodeV2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per DataMapper and shared by every readObject call it makes.
       */
      final PlayEpisodeV2.PlayEpisodeV2Mapper playEpisodeV2FieldMapper = new PlayEpisodeV2.PlayEpisodeV2Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner ObjectReader hands the nested reader for playEpisodeV2 on to
        // PlayEpisodeV2Mapper.
        final PlayEpisodeV2 playEpisodeV2 = reader.readObject(fields[0], new ResponseReader.ObjectReader<PlayEpisodeV2>() {
          @Override
          public PlayEpisodeV2 read(ResponseReader reader) {
            return playEpisodeV2FieldMapper.map(reader);
          }
        });
        return new Data(playEpisodeV2);
      }
    }
  }

  /**
   * The episode play object: its __typename plus fragment data read from the same JSON object.
   * Both are required to be non-null.
   */
  public static class PlayEpisodeV2 {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PlayEpisodeV2(String typename, Fragments fragments) {
      // These checks let equals, hashCode and the marshaller use both fields without null tests.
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
          // The typename is written first and the fragment fields follow on the same writer,
          // matching the read order in PlayEpisodeV2Mapper.
          writer.writeString(fields[0], typename);
          final ResponseFieldMarshaller $fragmentsMarshaller = fragments.marshaller();
          $fragmentsMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PlayEpisodeV2{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlayEpisodeV2) {
        PlayEpisodeV2 that = (PlayEpisodeV2) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes h = ((1000003 ^ typename.hashCode()) * 1000003) ^ fragments.hashCode() in int
      // arithmetic, which wraps on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the PlayAssetResponseField fragment, read from the same JSON object as the enclosing
     * PlayEpisodeV2.
     */
    public static class Fragments {
      final PlayAssetResponseField playAssetResponseField;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PlayAssetResponseField playAssetResponseField) {
        this.playAssetResponseField = Utils.checkNotNull(playAssetResponseField, "playAssetResponseField == null");
      }

      public PlayAssetResponseField getPlayAssetResponseField() {
        return this.playAssetResponseField;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's own marshaller writes its fields into the current object.
            writer.writeFragment(playAssetResponseField.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "playAssetResponseField=" + playAssetResponseField
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.playAssetResponseField.equals(that.playAssetResponseField));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.playAssetResponseField.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        // Type condition: the fragment applies to Play objects
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Play"})}))
        };

        final PlayAssetResponseField.PlayAssetResponseFieldMapper playAssetResponseFieldFieldMapper = new PlayAssetResponseField.PlayAssetResponseFieldMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The value read here goes straight into the Fragments constructor, which fails if it is
          // null.
          final PlayAssetResponseField playAssetResponseField = reader.readFragment(fields[0], new ResponseReader.ObjectReader<PlayAssetResponseField>() {
            @Override
            public PlayAssetResponseField read(ResponseReader reader) {
              return playAssetResponseFieldFieldMapper.map(reader);
            }
          });
          return new Fragments(playAssetResponseField);
        }
      }
    }

    public static final class PlayEpisodeV2Mapper implements ResponseFieldMapper<PlayEpisodeV2> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public PlayEpisodeV2 map(ResponseReader reader) {
        // __typename is read before the fragment, and both reads share one reader over the same
        // object.
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PlayEpisodeV2(typename, fragments);
      }
    }
  }

  @Override
  public Response<PlayEpisodeQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here, and this query is passed so the parser can use its mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PlayEpisodeQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and delegates to the stream overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PlayEpisodeQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when no adapters are given.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PlayEpisodeQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text is
    // sent.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same shorthand as the overload above, using the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}

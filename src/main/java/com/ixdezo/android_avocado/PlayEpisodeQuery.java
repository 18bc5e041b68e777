package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.ixdezo.android_avocado.type.CustomType;

import fragment.PlayAssetResponseField;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query that fetches playback data for one episode by id. It also takes an optional audio track
 * language code. The response holds a single playEpisodeV2 object, which may be null, built from
 * the PlayAssetResponseField fragment.
 */
public final class PlayEpisodeQuery implements Query<PlayEpisodeQuery.Data, PlayEpisodeQuery.Data, PlayEpisodeQuery.Variables> {
  /**
   * This text must agree with the ResponseField arrays below. playEpisodeV2 takes the variables id
   * and audioTrackLanguageCode and selects __typename plus the fragment declared on Play.
   */
  public static final String OPERATION_DEFINITION = g2.b_2.a("query PlayEpisodeQuery($id: ID!, $audioTrackLanguageCode: String) {\n"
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

  public static final z1.g OPERATION_NAME = new z1.g() {
    @Override
    public String name() {
      return "PlayEpisodeQuery";
    }
  };

  private final PlayEpisodeQuery.Variables variables;

  /**
   * Both arguments are checked. A caller with no language code still passes a wrapper, never null.
   */
  public PlayEpisodeQuery(String id, z1.c_2<String> audioTrackLanguageCode) {
    b2.e_2.b(id, "id == null");
    b2.e_2.b(audioTrackLanguageCode, "audioTrackLanguageCode == null");
    variables = new PlayEpisodeQuery.Variables(id, audioTrackLanguageCode);
  }

  @Override
  public String c() {
    return OPERATION_DEFINITION;
  }

  @Override
  public String a() {
    // This is a fixed string, the same for every instance whatever variables are passed.
    return "7e9d3bf41e1e19d63b7850080211668a504192928c4d9471bc5f5a3b71013328";
  }

  @Override
  public PlayEpisodeQuery.Variables e() {
    return variables;
  }

  @Override
  public z1.i_2<PlayEpisodeQuery.Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public PlayEpisodeQuery.Data d(PlayEpisodeQuery.Data data) {
    return data;
  }

  @Override
  public z1.g name() {
    return OPERATION_NAME;
  }

  public static PlayEpisodeQuery.Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String id;

    /**
     * This starts from z1.c_2.a(), so build() needs only id. audioTrackLanguageCode(String)
     * replaces it with a wrapper that holds the given value.
     */
    private z1.c_2<String> audioTrackLanguageCode = z1.c_2.a();

    Builder() {
    }

    public PlayEpisodeQuery.Builder id(String id) {
      this.id = id;
      return this;
    }

    public PlayEpisodeQuery.Builder audioTrackLanguageCode(String audioTrackLanguageCode) {
      this.audioTrackLanguageCode = z1.c_2.b(audioTrackLanguageCode);
      return this;
    }

    public PlayEpisodeQuery build() {
      // id stays null until id(String) is called, so this check covers a builder that never had it
      // set.
      b2.e_2.b(id, "id == null");
      return new PlayEpisodeQuery(id, audioTrackLanguageCode);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String id;

    private final z1.c_2<String> audioTrackLanguageCode;

    /**
     * LinkedHashMap keeps insertion order: id comes first, then audioTrackLanguageCode when it is
     * present.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id, z1.c_2<String> audioTrackLanguageCode) {
      this.id = id;
      this.audioTrackLanguageCode = audioTrackLanguageCode;
      this.valueMap.put("id", id);
      // The optional argument is sent only when it was set
      if (audioTrackLanguageCode.b) {
        this.valueMap.put("audioTrackLanguageCode", audioTrackLanguageCode.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view. Writes through it throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public z1.d_2 b() {
      return new z1.d_2() {
        @Override
        public void a(z1.e_2 writer) throws IOException {
          // The key must match the variableName "id" that Data.fields refers to.
          writer.e("id", CustomType.ID, id);
          // This follows the same rule as the valueMap. The language code is written only when its
          // b flag is set, so both forms of the variables list the same keys.
          if (audioTrackLanguageCode.b) {
            writer.a("audioTrackLanguageCode", audioTrackLanguageCode.a);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Both arguments refer to variables by name. Those names must match the keys used in
     * Variables.
     */
    static final ResponseField[] fields = {
      ResponseField.j("playEpisodeV2", "playEpisodeV2", new b2.d_2<String, Object>(2)
        .b("id", new b2.d_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "id")
        .a())
      .b("audioTrackLanguageCode", new b2.d_2<String, Object>(2)
        .b("kind", "Variable")
        .b("variableName", "audioTrackLanguageCode")
      .a()).a(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * This may be null. toString, equals, hashCode and the marshaller each handle the absent case.
     */
    final PlayEpisodeV2 playEpisodeV2;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * This is written after $hashCode. Both are volatile, so a thread that sees true also sees the
     * stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(PlayEpisodeV2 playEpisodeV2) {
      this.playEpisodeV2 = playEpisodeV2;
    }

    public PlayEpisodeV2 getPlayEpisodeV2() {
      return playEpisodeV2;
    }

    @Override
    public z1.j_2 a() {
      return new z1.j_2() {
        @Override
        public void a(ResponseWriter writer) {
          // A null marshaller is passed when there is no playEpisodeV2 object to write.
          writer.c(fields[0], playEpisodeV2 != null ? playEpisodeV2.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on first use. Caching holds because every field it reads is final; two
      // threads that race both build the same string.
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
      // When playEpisodeV2 is null, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (playEpisodeV2 == null) ? 0 : playEpisodeV2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements z1.i_2<Data> {
      /**
       * The field mapper is created once per DataMapper and reused for every read.
       */
      final PlayEpisodeV2.PlayEpisodeV2Mapper playEpisodeV2FieldMapper = new PlayEpisodeV2.PlayEpisodeV2Mapper();

      @Override
      public Data a(ResponseReader reader) {
        final PlayEpisodeV2 playEpisodeV2 = reader.b(fields[0], new ResponseReader.ObjectReader<PlayEpisodeV2>() {
          @Override
          public PlayEpisodeV2 read(ResponseReader reader) {
            return playEpisodeV2FieldMapper.a(reader);
          }
        });
        return new Data(playEpisodeV2);
      }
    }
  }

  public static class PlayEpisodeV2 {
    /**
     * Only fields[0] is read and written; both entries describe __typename.
     */
    static final ResponseField[] fields = {
      ResponseField.k("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.k("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PlayEpisodeV2(String typename, Fragments fragments) {
      // Both parts are checked at construction, so equals and hashCode call them without null
      // guards.
      this.typename = b2.e_2.b(typename, "__typename == null");
      this.fragments = b2.e_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public z1.j_2 marshaller() {
      return new z1.j_2() {
        @Override
        public void a(ResponseWriter writer) {
          // __typename is written first. The fragment then writes to the same writer, matching the
          // fragment spread inside the same object in the query.
          writer.writeString(fields[0], typename);
          final z1.j_2 $fragmentsMarshaller = fragments.marshaller();
          $fragmentsMarshaller.a(writer);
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
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field multiplies by 1000003 and then XORs in its hash, with int overflow wrapping:
        // h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ fragments.hashCode().
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final PlayAssetResponseField playAssetResponseField;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PlayAssetResponseField playAssetResponseField) {
        this.playAssetResponseField = b2.e_2.b(playAssetResponseField, "playAssetResponseField == null");
      }

      public PlayAssetResponseField getPlayAssetResponseField() {
        return this.playAssetResponseField;
      }

      public z1.j_2 marshaller() {
        return new z1.j_2() {
          @Override
          public void a(ResponseWriter writer) {
            writer.d(playAssetResponseField.marshaller());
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

      public static final class FragmentsMapper implements z1.i_2<Fragments> {
        // Type condition: the fragment applies to Play objects
        static final ResponseField[] fields = {
          ResponseField.g("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Play"})}))
        };

        final PlayAssetResponseField.PlayAssetResponseFieldMapper playAssetResponseFieldFieldMapper = new PlayAssetResponseField.PlayAssetResponseFieldMapper();

        @Override
        public Fragments a(ResponseReader reader) {
          final PlayAssetResponseField playAssetResponseField = reader.h(fields[0], new ResponseReader.ObjectReader<PlayAssetResponseField>() {
            @Override
            public PlayAssetResponseField read(ResponseReader reader) {
              return playAssetResponseFieldFieldMapper.a(reader);
            }
          });
          return new Fragments(playAssetResponseField);
        }
      }
    }

    public static final class PlayEpisodeV2Mapper implements z1.i_2<PlayEpisodeV2> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public PlayEpisodeV2 a(ResponseReader reader) {
        // __typename is read first. The fragment mapper then reads from the same reader, so the
        // fragment fields come from this same object.
        final String typename = reader.g(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new PlayEpisodeV2(typename, fragments);
      }
    }
  }
}

/*
 * Builds a GraphQL query that asks for search suggestions matching a required text and an optional
 * limit, and turns the JSON reply into immutable value objects. A caller creates the query through
 * the Builder or the constructor, and both pack the arguments into Variables. The Apollo runtime
 * then uses QUERY_DOCUMENT, the variables and composeRequestBody to form the request, and reads
 * the reply through responseFieldMapper. DataMapper reads the suggest list, SuggestMapper reads
 * each item's scalar fields, and FragmentsMapper reads the SearchImageField fragment from that
 * same item object. Each marshaller walks the same tree in the same field order to write the
 * objects back out.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.ixdezo.android_avocado.type.CustomType;

import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import fragment.SearchImageField;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class SearchSuggestionQuery implements Query<SearchSuggestionQuery.Data, SearchSuggestionQuery.Data, SearchSuggestionQuery.Variables> {
  /**
   * The document carries the fragment definition next to the operation because the operation
   * spreads "... SearchImageField" and the server needs the fragment body to resolve it. Minifying
   * runs once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SearchSuggestionQuery($query: String!, $limit: Int) {\n"
      + "  suggest(query: $query, limit: $limit) {\n"
      + "    __typename\n"
      + "    uuid\n"
      + "    purchased\n"
      + "    name\n"
      + "    isPopularProgramVod\n"
      + "    popularProgramVodChannelLogoUrl\n"
      + "    type\n"
      + "    providerName\n"
      + "    ... SearchImageField\n"
      + "  }\n"
      + "}\n"
      + "fragment SearchImageField on PredictiveSearchResult {\n"
      + "  __typename\n"
      + "  image {\n"
      + "    __typename\n"
      + "    sm\n"
      + "    md\n"
      + "    lg\n"
      + "    lg3_1\n"
      + "    lg2_3\n"
      + "    sm2_3\n"
      + "    l3_2\n"
      + "    m3_2\n"
      + "    md2_3\n"
      + "  }\n"
      + "}");

  /**
   * Shared constant whose name matches the operation declared in QUERY_DOCUMENT, so every instance
   * returns the same object from name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchSuggestionQuery";
    }
  };

  private final SearchSuggestionQuery.Variables variables;

  /**
   * Both arguments must be non-null, but limit is a wrapper that may be undefined, and in that
   * case Variables leaves it out of the map and out of the written request.
   */
  public SearchSuggestionQuery(String query, Input<Integer> limit) {
    Utils.checkNotNull(query, "query == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new SearchSuggestionQuery.Variables(query, limit);
  }

  @Override
  public String operationId() {
    return "527c9cf243643f2d8dfea64d0c25c3a5cf9066ae3871374bed21136624c306be";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the raw and the wrapped type parameter, so nothing needs converting and
   * the argument comes back unchanged.
   */
  @Override
  public SearchSuggestionQuery.Data wrapData(SearchSuggestionQuery.Data data) {
    return data;
  }

  @Override
  public SearchSuggestionQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a fresh DataMapper, and each DataMapper holds its own SuggestMapper.
   */
  @Override
  public ResponseFieldMapper<SearchSuggestionQuery.Data> responseFieldMapper() {
    return new SearchSuggestionQuery.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static SearchSuggestionQuery.Builder builder() {
    return new SearchSuggestionQuery.Builder();
  }

  /**
   * Holds the arguments in two forms, a map for key-based access and a marshaller that writes them
   * as request JSON. Both forms apply the same rule, so they always agree on which keys appear.
   */
  public static final class Variables extends Operation.Variables {
    private final String query;

    private final Input<Integer> limit;

    /**
     * LinkedHashMap keeps insertion order, so "query" always comes before "limit". The map is
     * transient, so it is not part of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String query, Input<Integer> limit) {
      this.query = query;
      this.limit = limit;
      this.valueMap.put("query", query);
      // Only a defined limit enters the map. For example, a Builder used without a limit() call
      // yields a map with the single key "query".
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("query", query);
          // This repeats the check made in the constructor, so the written variables match
          // valueMap() key for key.
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the stored arguments through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * limit starts absent, so skipping limit() leaves the variable undefined. Only query is checked,
   * in build().
   */
  public static final class Builder {
    private String query;

    private Input<Integer> limit = Input.absent();

    Builder() {
    }

    public SearchSuggestionQuery.Builder query(String query) {
      this.query = query;
      return this;
    }

    public SearchSuggestionQuery.Builder limit(Integer limit) {
      // Each call replaces any earlier limit, and the last call before build() wins.
      this.limit = Input.optional(limit);
      return this;
    }

    public SearchSuggestionQuery build() {
      // Fails before a query is created if query() was never called or was given null.
      Utils.checkNotNull(query, "query == null");
      return new SearchSuggestionQuery(query, limit);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One list field, "suggest", whose two arguments are bound by name to the variables "query"
     * and "limit". The true flag marks the field optional, which matches Data accepting a null
     * list.
     */
    static final ResponseField[] fields = {ResponseField.forList("suggest", "suggest", new UnmodifiableMapBuilder<String, Object>(2)
      .put("query", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "query")
        .build())
      .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "limit")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * May be null, because the field is optional and the constructor does not check it.
     */
    final List<Suggest> suggest;

    /**
     * toString and hashCode are computed lazily and cached in these fields. volatile makes a write
     * by one thread visible to others. A race can at most compute the same value twice, because
     * the source field is final.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public Data(List<Suggest> suggest) {
      this.suggest = suggest;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under the fields[0] descriptor. The ListWriter receives a raw List,
          // hence the unchecked cast, and it has each element write itself through its own
          // marshaller.
          writer.writeList(fields[0], suggest, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Suggest suggest : (List<Suggest>) items) {
                listItemWriter.writeObject(suggest.marshaller());
              }
            }
          });
        }
      };
    }

    public List<Suggest> getSuggest() {
      return this.suggest;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (SearchSuggestionQuery.Data) o;

        // Null-safe, so two Data objects that both hold a null list compare as equal.
        return ((this.suggest == null) ? (that.suggest == null) : this.suggest.equals(that.suggest));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and XORs in the list's hash. With a null list the
      // result is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= (suggest == null) ? 0 : suggest.hashCode();
        cachedHashCode = h;
        // The flag is set after cachedHashCode is written, so a thread that sees true also sees
        // the stored hash.
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused after that, so it shows the list as it
      // was at that moment.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "suggest=" + suggest
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<SearchSuggestionQuery.Data> {
      final Suggest.SuggestMapper suggestMapper = new Suggest.SuggestMapper();

      @Override
      public SearchSuggestionQuery.Data map(ResponseReader reader) {
        // Every element is read as a nested object, and each one is handed to the single
        // suggestMapper this DataMapper holds.
        final List<Suggest> suggest = reader.readList(fields[0], new ResponseReader.ListReader<Suggest>() {
          @Override
          public Suggest read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Suggest>() {
              @Override
              public Suggest read(ResponseReader reader) {
                return suggestMapper.map(reader);
              }
            });
          }
        });
        return new SearchSuggestionQuery.Data(suggest);
      }
    }
  }

  public static class Suggest {
    /**
     * Descriptors for each suggestion field. SuggestMapper and the marshaller both address them by
     * index 0 to 7, so any reordering must be mirrored in both. __typename and uuid are declared
     * required (false) and the rest optional (true). uuid is read through the custom scalar type
     * CustomType.ID.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("purchased", "purchased", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("isPopularProgramVod", "isPopularProgramVod", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("popularProgramVodChannelLogoUrl", "popularProgramVodChannelLogoUrl", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("providerName", "providerName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    final String uuid;

    final Boolean purchased;

    final String name;

    final Boolean isPopularProgramVod;

    final String popularProgramVodChannelLogoUrl;

    final String type;

    final String providerName;

    /**
     * Holds the SearchImageField fragment read from the same JSON object as the fields above it,
     * not from a nested one.
     */
    private final SearchSuggestionQuery.Suggest.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public Suggest(String typename, String uuid, Boolean purchased,
                   String name, Boolean isPopularProgramVod,
                   String popularProgramVodChannelLogoUrl, String type,
                   String providerName, SearchSuggestionQuery.Suggest.Fragments fragments) {
      // Only typename, uuid and fragments are checked for null. The other values are optional in
      // the reply and may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.purchased = purchased;
      this.name = name;
      this.isPopularProgramVod = isPopularProgramVod;
      this.popularProgramVodChannelLogoUrl = popularProgramVodChannelLogoUrl;
      this.type = type;
      this.providerName = providerName;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String getUuid() {
      return this.uuid;
    }

    public Boolean getPurchased() {
      return this.purchased;
    }

    public String getName() {
      return this.name;
    }

    public Boolean getIsPopularProgramVod() {
      return this.isPopularProgramVod;
    }

    public String getPopularProgramVodChannelLogoUrl() {
      return this.popularProgramVodChannelLogoUrl;
    }

    public String getType() {
      return this.type;
    }

    public String getProviderName() {
      return this.providerName;
    }

    public SearchSuggestionQuery.Suggest.Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the scalars in descriptor order and then lets the fragment write its own fields into
     * the same object, mirroring the order SuggestMapper reads them in.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The cast to CustomTypeField carries the scalar type, so the writer can pick the
          // matching scalar adapter for uuid.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], uuid);
          writer.writeBoolean(fields[2], purchased);
          writer.writeString(fields[3], name);
          writer.writeBoolean(fields[4], isPopularProgramVod);
          writer.writeString(fields[5], popularProgramVodChannelLogoUrl);
          writer.writeString(fields[6], type);
          writer.writeString(fields[7], providerName);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Suggest) {
        Suggest that = (SearchSuggestionQuery.Suggest) o;

        // typename, uuid and fragments are compared directly because the constructor guarantees
        // they are non-null. The optional fields use null-safe comparison.
        return this.typename.equals(that.typename)
          && this.uuid.equals(that.uuid)
          && ((this.purchased == null) ? (that.purchased == null) : this.purchased.equals(that.purchased))
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.isPopularProgramVod == null) ? (that.isPopularProgramVod == null) : this.isPopularProgramVod.equals(that.isPopularProgramVod))
          && ((this.popularProgramVodChannelLogoUrl == null) ? (that.popularProgramVodChannelLogoUrl == null) : this.popularProgramVodChannelLogoUrl.equals(that.popularProgramVodChannelLogoUrl))
          && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
          && ((this.providerName == null) ? (that.providerName == null) : this.providerName.equals(that.providerName))
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR step for each of the nine fields in turn, so the field
      // order changes the result. A null optional field contributes 0.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= (purchased == null) ? 0 : purchased.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (isPopularProgramVod == null) ? 0 : isPopularProgramVod.hashCode();
        h *= 1000003;
        h ^= (popularProgramVodChannelLogoUrl == null) ? 0 : popularProgramVodChannelLogoUrl.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (providerName == null) ? 0 : providerName.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Suggest{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid + ", "
          + "purchased=" + purchased + ", "
          + "name=" + name + ", "
          + "isPopularProgramVod=" + isPopularProgramVod + ", "
          + "popularProgramVodChannelLogoUrl=" + popularProgramVodChannelLogoUrl + ", "
          + "type=" + type + ", "
          + "providerName=" + providerName + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class SuggestMapper implements ResponseFieldMapper<SearchSuggestionQuery.Suggest> {
      final SearchSuggestionQuery.Suggest.Fragments.FragmentsMapper fragmentsMapper = new SearchSuggestionQuery.Suggest.Fragments.FragmentsMapper();

      @Override
      public SearchSuggestionQuery.Suggest map(ResponseReader reader) {
        // Reads in descriptor order. A missing required value reaches the constructor as null and
        // fails its check there.
        final String typename = reader.readString(fields[0]);
        final String uuid = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final Boolean purchased = reader.readBoolean(fields[2]);
        final String name = reader.readString(fields[3]);
        final Boolean isPopularProgramVod = reader.readBoolean(fields[4]);
        final String popularProgramVodChannelLogoUrl = reader.readString(fields[5]);
        final String type = reader.readString(fields[6]);
        final String providerName = reader.readString(fields[7]);
        // Receives the same reader, so the fragment's fields are read from the current suggestion
        // object.
        final SearchSuggestionQuery.Suggest.Fragments fragments = fragmentsMapper.map(reader);
        return new SearchSuggestionQuery.Suggest(typename, uuid, purchased, name, isPopularProgramVod, popularProgramVodChannelLogoUrl, type, providerName, fragments);
      }
    }

    public static class Fragments {
      final SearchImageField searchImageField;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeCalculated;

      public Fragments(SearchImageField searchImageField) {
        // A suggestion cannot be built without its image fragment.
        this.searchImageField = Utils.checkNotNull(searchImageField, "searchImageField == null");
      }

      public SearchImageField getSearchImageField() {
        return this.searchImageField;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $searchImageFieldMarshaller = searchImageField.marshaller();
            // writeFragment merges the fragment's fields into the enclosing object instead of
            // nesting them under a key.
            writer.writeFragment($searchImageFieldMarshaller);
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;

          return this.searchImageField.equals(that.searchImageField);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= searchImageField.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "searchImageField=" + searchImageField
            + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<SearchSuggestionQuery.Suggest.Fragments> {
        final SearchImageField.Mapper searchImageFieldMapper = new SearchImageField.Mapper();

        /**
         * A fragment descriptor keyed on __typename with a type condition of
         * PredictiveSearchResult, matching the "on PredictiveSearchResult" clause in
         * QUERY_DOCUMENT.
         */
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename",
        Arrays.asList(new ResponseField.Condition[]{
          ResponseField.Condition.typeCondition(new String[]{"PredictiveSearchResult"})
        }))};

        @Override
        public SearchSuggestionQuery.Suggest.Fragments map(ResponseReader reader) {
          // Whatever readFragment returns goes straight into the Fragments constructor, so a null
          // result fails its null check.
          SearchImageField searchImageField = reader.readFragment(fields[0], new ResponseReader.ObjectReader<SearchImageField>() {
            @Override
            public SearchImageField read(ResponseReader reader) {
              return searchImageFieldMapper.map(reader);
            }
          });
          return new SearchSuggestionQuery.Suggest.Fragments(searchImageField);
        }
      }
    }
  }

  /**
   * All four parse overloads end here. The ByteString overloads copy their bytes into a Buffer
   * first, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<SearchSuggestionQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SearchSuggestionQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Buffer turns the ByteString into a BufferedSource for the overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SearchSuggestionQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SearchSuggestionQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so their
   * request body includes the full query document.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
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

/*
 * Defines a GraphQL query that fetches the list of filter groups for one content area id, along
 * with the typed model and mappers the Apollo runtime uses to send it and read the reply. The
 * single argument becomes Variables, whose marshaller writes it as a string. On a reply,
 * Data.Mapper reads the filterGroups list and hands each entry to FilterGroup.Mapper. That mapper
 * reads __typename and passes the same reader to Fragments.Mapper, which reads the FilterResponse
 * fragment holding the group's selected fields. Each marshaller writes the same tree back out in
 * that order.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import fragment.FilterResponse;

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

/**
 * Data serves as both the parsed type and the wrapped type, so wrapData returns its argument
 * unchanged.
 */
public final class FiltersByContentAreaQuery implements Query<FiltersByContentAreaQuery.Data, FiltersByContentAreaQuery.Data, FiltersByContentAreaQuery.Variables> {
  /**
   * $contentAreaId is declared String!, so Variables.marshaller writes it as a plain string.
   * FilterElementsResponse adds different fields per element type through inline fragments. It is
   * defined here because FilterResponse spreads it for both filterElements and
   * pinnedFilterElements.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query FiltersByContentAreaQuery($contentAreaId: String!) {\n"
      + "  filterGroups(contentAreaId: $contentAreaId) {\n"
      + "    __typename\n"
      + "    ...FilterResponse\n"
      + "  }\n"
      + "}\n"
      + "fragment FilterResponse on FilterGroup {\n"
      + "  __typename\n"
      + "  uuid\n"
      + "  displayName\n"
      + "  multiSelectionEnabled\n"
      + "  filterElements {\n"
      + "    __typename\n"
      + "    ...FilterElementsResponse\n"
      + "  }\n"
      + "  pinnedFilterElements {\n"
      + "    __typename\n"
      + "    ...FilterElementsResponse\n"
      + "  }\n"
      + "}\n"
      + "fragment FilterElementsResponse on FilterElement {\n"
      + "  __typename\n"
      + "  uuid\n"
      + "  displayName\n"
      + "  ... on AudioTrackFilterElement {\n"
      + "    languages\n"
      + "  }\n"
      + "  ... on CountriesFilterElement {\n"
      + "    countries\n"
      + "  }\n"
      + "  ... on GenresFilterElement {\n"
      + "    genres\n"
      + "  }\n"
      + "  ... on RatingFilterElement {\n"
      + "    fromRating\n"
      + "    toRating\n"
      + "  }\n"
      + "  ... on ReleaseYearFilterElement {\n"
      + "    fromYear\n"
      + "    toYear\n"
      + "  }\n"
      + "  ... on SubTitleFilterElement {\n"
      + "    languages\n"
      + "  }\n"
      + "  ... on TagsFilterElement {\n"
      + "    tags\n"
      + "  }\n"
      + "  ... on CategoryFilterElement {\n"
      + "    contentAreaAssetId\n"
      + "  }\n"
      + "}");

  /**
   * A single static object shared by every instance, returning the same label each time.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FiltersByContentAreaQuery";
    }
  };

  /**
   * Set once in the constructor and returned as-is by variables().
   */
  private final Variables variables;

  /**
   * The argument is required and is passed through Utils.checkNotNull with a message naming it.
   */
  public FiltersByContentAreaQuery(String contentAreaId) {
    Utils.checkNotNull(contentAreaId, "contentAreaId == null");
    // Variables does no check of its own, so this check is what keeps a null id out of it.
    variables = new Variables(contentAreaId);
  }

  @Override
  public String operationId() {
    // A fixed identifier returned for every instance, whatever the content area id.
    return "5e14fd6737d709d48a654061ea85442988dade4272f8c871167a32db6f4792e2";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh Data.Mapper on each call, with its own FilterGroup, Fragments and FilterResponse
    // mappers created as fields.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * contentAreaId starts null. build() runs the same Utils.checkNotNull check as the constructor.
   */
  public static final  class Builder {
    /**
     * Stays null until contentAreaId is called. A null passed to that setter is also caught only
     * in build().
     */
    private String contentAreaId;

    Builder() {
    }

    public FiltersByContentAreaQuery.Builder contentAreaId(String contentAreaId) {
      this.contentAreaId = contentAreaId;
      return this;
    }

    public FiltersByContentAreaQuery build() {
      Utils.checkNotNull(contentAreaId, "contentAreaId == null");
      return new FiltersByContentAreaQuery(contentAreaId);
    }
  }

  /**
   * Keeps the value both as a field for marshaller and in valueMap under contentAreaId, the name
   * that Data.FIELDS refers to.
   */
  public static final class Variables extends Operation.Variables {
    private final String contentAreaId;

    /**
     * LinkedHashMap keeps insertion order; transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String contentAreaId) {
      this.contentAreaId = contentAreaId;
      this.valueMap.put("contentAreaId", contentAreaId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("contentAreaId", contentAreaId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The contentAreaId argument is a map with kind Variable, so it refers to the operation
     * variable by that name instead of holding a literal. The false marks the list as non-null in
     * the reply.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("filterGroups", "filterGroups", new UnmodifiableMapBuilder<String, Object>(1)
        .put("contentAreaId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "contentAreaId")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Stored as given and not copied. An empty list is valid; only null is rejected.
     */
    final List<FilterGroup> filterGroups;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<FilterGroup> filterGroups) {
      this.filterGroups = Utils.checkNotNull(filterGroups, "filterGroups == null");
    }

    public List<FilterGroup> getFilterGroups() {
      return this.filterGroups;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each group is written as an object through its own marshaller, in list order. The cast
          // is needed because ListWriter receives an untyped List.
          writer.writeList(FIELDS[0], filterGroups, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (FilterGroup item : (List<FilterGroup>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string, but the text is equal, so the race only repeats
      // work.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "filterGroups=" + filterGroups
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.filterGroups.equals(that.filterGroups);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is 1000003 ^ filterGroups.hashCode(). For an empty list, whose List hash is 1,
      // that gives 1000002.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= filterGroups.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final FilterGroup.Mapper filterGroupMapper = new FilterGroup.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each entry is read as an object and handed to the single FilterGroup.Mapper kept by this
        // Mapper. A null list then fails in the Data constructor.
        final List<FilterGroup> filterGroups = reader.readList(FIELDS[0], new ResponseReader.ListReader<FilterGroup>() {
          @Override
          public FilterGroup read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FilterGroup>() {
              @Override
              public FilterGroup read(ResponseReader reader) {
                return filterGroupMapper.map(reader);
              }
            });
          }
        });
        return new Data(filterGroups);
      }
    }
  }

  /**
   * Holds only __typename; the fields selected in FilterResponse are reached through Fragments.
   */
  public static class FilterGroup {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public FilterGroup(String typename, Fragments fragments) {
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
          // typename goes first and the fragment writes into the same writer, giving one flat
          // object, the shape that Mapper reads back.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "FilterGroup{"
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
      if (o instanceof FilterGroup) {
        FilterGroup that = (FilterGroup) o;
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
        h ^= typename.hashCode();
        h *= 1000003;
        // Each step multiplies by 1000003 and XORs in the next field, wrapping on int overflow, so
        // swapping typename and fragments would change the hash.
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FilterGroup> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public FilterGroup map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Hands over the same reader, since the fragment's fields sit beside __typename in one
        // object.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new FilterGroup(typename, fragments);
      }
    }

    public static class Fragments {
      final FilterResponse filterResponse;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(FilterResponse filterResponse) {
        this.filterResponse = Utils.checkNotNull(filterResponse, "filterResponse == null");
      }

      public FilterResponse getFilterResponse() {
        return this.filterResponse;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment puts FilterResponse's fields into the enclosing group object rather
            // than nesting them.
            writer.writeFragment(filterResponse.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "filterResponse=" + filterResponse
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.filterResponse.equals(that.filterResponse);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= filterResponse.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Ties the FilterResponse spread to the type condition FilterGroup, under which
         * readFragment reads it.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"FilterGroup"})}))
        };

        final FilterResponse.Mapper filterResponseMapper = new FilterResponse.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If the reader yields null for the fragment, the Fragments constructor fails with
          // filterResponse == null.
          final FilterResponse filterResponse = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FilterResponse>() {
            @Override
            public FilterResponse read(ResponseReader reader) {
              return filterResponseMapper.map(reader);
            }
          });
          return new Fragments(filterResponse);
        }
      }
    }
  }

  @Override
  public Response<FiltersByContentAreaQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Does the actual parse through SimpleOperationResponseParser; the other three overloads all
    // end up here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FiltersByContentAreaQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a new okio Buffer for the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FiltersByContentAreaQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FiltersByContentAreaQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries and withQueryDocument are passed through unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Always sends the full document and does not request persisted queries.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}

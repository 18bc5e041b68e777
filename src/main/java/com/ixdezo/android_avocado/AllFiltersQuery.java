/*
 * Describes a GraphQL query with no variables that fetches all filter groups and maps each into an
 * immutable FilterGroup wrapping the FilterResponse fragment. The Apollo runtime parses a reply by
 * running Data.DataMapper. That mapper reads the filterGroups list item by item through
 * FilterGroupMapper and then FragmentsMapper, and the marshallers write the same tree back out in
 * that order. The variables are always Operation.EMPTY_VARIABLES, so the constructor and the
 * Builder take no input and every instance builds the same request.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import fragment.FilterResponse;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import java.io.IOException;

public final class AllFiltersQuery implements Query<AllFiltersQuery.Data, AllFiltersQuery.Data, Operation.Variables> {
  /**
   * The nested FilterElementsResponse fragment serves both filterElements and
   * pinnedFilterElements, and its type-conditioned branches select fields per element type. This
   * class reads only down to FilterResponse and leaves everything below it to
   * FilterResponse.Mapper.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify("query AllFiltersQuery {\n"
      + "  filterGroups(contentAreaId: null) {\n"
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
   * Operation name reported to the runtime; it matches the name after the query keyword in
   * OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AllFiltersQuery";
    }
  };

  private final Operation.Variables variables;

  public AllFiltersQuery() {
    // Shared empty variables instance; the document declares no variables, so none are marshalled.
    variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String operationId() {
    // Constant identifier paired with OPERATION_DEFINITION; nothing in this class computes it or
    // checks it against the document.
    return "b225c2a8335656b4e33e8385b38b70b255464c20020f5a1f0209098703b7f42c";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is already the type callers receive, so it is returned unchanged.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper chain is built on each call, with DataMapper holding FilterGroupMapper, which
    // holds FragmentsMapper.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has nothing to set. build returns a fresh query, made the same way as by the public
   * constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public AllFiltersQuery build() {
      return new AllFiltersQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes filterGroups as a required list: the false flag means it is not optional. It is
     * passed with an argument map that lists contentAreaId, the argument the document also names.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forList("filterGroups", "filterGroups", new UnmodifiableMapBuilder<String, Object>(1).put("contentAreaId", "null").build(), false, Collections.emptyList())};

    final List<FilterGroup> filterGroups;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<FilterGroup> filterGroups) {
      // A null list throws. An empty list is accepted and gives a Data with no groups.
      this.filterGroups = Utils.checkNotNull(filterGroups, "filterGroups == null");
    }

    public List<FilterGroup> filterGroups() {
      return this.filterGroups;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The raw items list is the filterGroups passed just above, which is why the cast to
          // List<FilterGroup> holds. Each group writes itself through its own marshaller, so the
          // list keeps its order.
          writer.writeList(RESPONSE_FIELDS[0], filterGroups, new ResponseWriter.ListWriter() {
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
      if ($toString == null) {
        $toString = "Data{"
          + "filterGroups=" + filterGroups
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
        // Relies on List.equals, so two Data are equal only when they hold equal groups in the
        // same order.
        return this.filterGroups.equals(that.filterGroups);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call. Worked case: for an empty list List.hashCode is 1, so h = 1 *
      // 1000003 ^ 1 = 1000002, because XOR with 1 clears the low bit of the odd 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= filterGroups.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final FilterGroup.FilterGroupMapper filterGroupMapper = new FilterGroup.FilterGroupMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this reader once per element and collects the results in order. Each
        // element is read as an object through the single shared FilterGroupMapper.
        final List filterGroups = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<FilterGroup>() {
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
   * One filter group in the reply. It keeps __typename directly and reaches all its other fields
   * through the FilterResponse fragment held in Fragments.
   */
  public static class FilterGroup {
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. A null typename or a null fragments throws, so a group without
     * __typename cannot be built.
     */
    public FilterGroup(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename before the fragment fields, matching the order in which
          // FilterGroupMapper reads them.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FilterGroup{"
          + "__typename=" + typename + ", "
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
      if (o instanceof FilterGroup) {
        FilterGroup that = (FilterGroup) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same mixing as in Data. h goes 1, then 1000003, then XOR with the typename hash, times
        // 1000003 again, then XOR with the fragments hash.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class FilterGroupMapper implements ResponseFieldMapper<FilterGroup> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public FilterGroup map(ResponseReader reader) {
        // Reads __typename and then lets the fragment mapper read from the same reader, so the
        // fragment's fields come from this group's own object.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new FilterGroup(typename, fragments);
      }
    }

    /**
     * Holds the parsed FilterResponse fragment. If readFragment yields null, the constructor's
     * null check throws and mapping that group fails.
     */
    public static class Fragments {
      final FilterResponse filterResponse;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FilterResponse filterResponse) {
        this.filterResponse = Utils.checkNotNull(filterResponse, "filterResponse == null");
      }

      public FilterResponse filterResponse() {
        return this.filterResponse;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment adds the fragment's fields to the group's object instead of nesting
            // them under a new key.
            writer.writeFragment(filterResponse.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "filterResponse=" + filterResponse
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
          return this.filterResponse.equals(that.filterResponse);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= filterResponse.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        // Fragment fields are read under a __typename condition
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"FilterGroup"})}))};

        /**
         * Created once per FragmentsMapper and reused for every group in the list.
         */
        final FilterResponse.Mapper filterResponseMapper = new FilterResponse.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The condition in RESPONSE_FIELDS[0] limits the fragment to a __typename of
          // FilterGroup. The matching object is handed to FilterResponse.Mapper.
          final FilterResponse filterResponse = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<FilterResponse>() {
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
  public Response<AllFiltersQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here. The other three only turn a ByteString into a Buffer or fill
    // in ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AllFiltersQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a fresh okio Buffer so that the source-based parser above can read
    // them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AllFiltersQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AllFiltersQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The shorter overloads below pass false for autoPersistQueries and true for
    // withQueryDocument, so by default the full document text is included in the body.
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

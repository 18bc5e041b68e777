/*
 * Describes one GraphQL query that sends an optional compilation ID and an optional list of filter
 * element IDs, and reads back one nullable object that holds a type name and a nullable list of
 * IDs. Callers go through Builder or the constructor, which pass two Input wrappers to Variables.
 * Variables records the defined inputs in an ordered map and writes them as ID-typed request
 * variables. The parse overloads hand response bytes to SimpleOperationResponseParser, which runs
 * Data.Mapper and then ContentAreaActiveFilter.Mapper to build immutable result objects.
 * composeRequestBody turns this query into the outgoing body, and both result classes cache their
 * toString text and hash after first use.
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
 * Data is both the raw and the wrapped result type, so the response needs no conversion step.
 * Variables carries the request inputs.
 */
public final class ContentAreaActiveFilterElementsIdQuery implements Query<ContentAreaActiveFilterElementsIdQuery.Data, ContentAreaActiveFilterElementsIdQuery.Data, ContentAreaActiveFilterElementsIdQuery.Variables> {
  /**
   * OPERATION_ID is returned by operationId() alongside QUERY_DOCUMENT. The two constants are kept side by
   * side for the same operation.
   */
  public static final String OPERATION_ID = "df7deb473947b49292f7c963db8ed65c03f28bdcb85b3a67ad1eec3d8a1d6e7b";

  /**
   * Minified once at class load, so queryDocument() returns the same string on every call. The
   * variable $filtersElementIds feeds the argument filterElementIds, and these two spellings must
   * match the keys used in Variables and in Data.fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ContentAreaActiveFilterElementsId($compilationId: ID, $filtersElementIds: [ID]) {\n"
      + "  contentAreaActiveFilters(compilationId: $compilationId, filterElementIds: $filtersElementIds) {\n"
      + "    __typename\n"
      + "    filterElementIds\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance is returned by name(), and it reports the same name that follows the
   * query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ContentAreaActiveFilterElementsId";
    }
  };

  /**
   * Set once in the constructor and never replaced, so an instance always sends the same inputs.
   */
  private final Variables variables;

  /**
   * Variables reads compilationId.defined and filtersElementIds.defined straight away, so neither wrapper may
   * be null. The Builder passes Input.absent() for any value left unset.
   */
  public ContentAreaActiveFilterElementsIdQuery(Input<String> compilationId,
      Input<List<String>> filtersElementIds) {
    Utils.checkNotNull(compilationId, "compilationId == null");
    Utils.checkNotNull(filtersElementIds, "filtersElementIds == null");
    variables = new Variables(compilationId, filtersElementIds);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The raw and wrapped types are the same Data class, so the object passes through untouched.
   */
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
    // A new mapper is built on each call, and it creates its own nested mapper for the filter
    // object.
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
   * Holds the inputs in two forms: the Input wrappers that marshaller() reads, and the plain map
   * that valueMap() returns. Both apply the same defined test, so the two forms list the same
   * variables.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> compilationId;

    private final Input<List<String>> filtersElementIds;

    /**
     * Filled only in the constructor, and afterwards read only through the read-only view from
     * valueMap().
     */
    private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

    Variables(Input<String> compilationId, Input<List<String>> filtersElementIds) {
      this.compilationId = compilationId;
      this.filtersElementIds = filtersElementIds;
      // A variable enters the map only when its defined flag is set, so an unset one is left out
      // entirely rather than stored as null. Insertion order is compilationId, then
      // filtersElementIds.
      if (compilationId.defined) {
        variableValues.put("compilationId", compilationId.value);
      }
      if (filtersElementIds.defined) {
        variableValues.put("filtersElementIds", filtersElementIds.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call returns a new marshaller, which reads the final Input fields when marshal runs.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // An undefined compilationId is skipped, so no compilationId key is written.
          if (compilationId.defined) {
            writer.writeCustom("compilationId", CustomType.ID, compilationId.value != null ? compilationId.value : null);
          }
          if (filtersElementIds.defined) {
            // A list whose defined flag is set but whose value is null is written as null. Otherwise
            // each element is written as an ID in list order, and an empty list runs the loop zero
            // times.
            writer.writeList("filtersElementIds", filtersElementIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : (List<String>) filtersElementIds.value) {
                  listItemWriter.writeCustom(CustomType.ID, $item);
                }
              }
            } : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the map, not a copy. Callers cannot change it, and it
      // reflects the map as the constructor filled it.
      return Collections.unmodifiableMap(variableValues);
    }
  }

  public static final class Builder {
    /**
     * Both values start from Input.absent() and change only through the setters, so build() may be
     * called without setting either one.
     */
    private Input<String> compilationId = Input.absent();

    private Input<List<String>> filtersElementIds = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even for null. So setCompilationId(null) sends
     * an explicit null, while never calling the setter leaves the variable out.
     */
    public Builder setCompilationId(String compilationId) {
      this.compilationId = Input.fromNullable(compilationId);
      return this;
    }

    public Builder setFiltersElementIds(List<String> filtersElementIds) {
      // An empty list is also defined, so it is sent as an empty list rather than left out.
      this.filtersElementIds = Input.fromNullable(filtersElementIds);
      return this;
    }

    public ContentAreaActiveFilterElementsIdQuery build() {
      // No null check is needed, because both fields start as Input.absent() and the setters only
      // replace them with Input values.
      return new ContentAreaActiveFilterElementsIdQuery(compilationId, filtersElementIds);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry describes the contentAreaActiveFilters object. Its argument map ties argument
     * compilationId to variable compilationId and argument filterElementIds to variable
     * filtersElementIds. The true flag marks the field optional, which matches the unchecked
     * constructor and the null-safe equals and hashCode.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("contentAreaActiveFilters", "contentAreaActiveFilters", new UnmodifiableMapBuilder<String, Object>(2)
        .put("compilationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "compilationId")
        .build())
        .put("filterElementIds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filtersElementIds")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * May be null, so every use below checks for null first.
     */
    final ContentAreaActiveFilter contentAreaActiveFilters;

    private transient volatile String toStringValue;

    /**
     * hashCodeValue is written before the volatile flag hashCodeMemoized is set, so a thread that
     * sees the flag true also sees the stored hash. Threads that race here only compute the same
     * number twice.
     */
    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Data(ContentAreaActiveFilter contentAreaActiveFilters) {
      this.contentAreaActiveFilters = contentAreaActiveFilters;
    }

    /**
     * Area's active filters
     */
    public ContentAreaActiveFilter getContentAreaActiveFilters() {
      return this.contentAreaActiveFilters;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ResponseField $field = fields[0];
          // A null object is written as null instead of calling marshaller() on it.
          writer.writeObject($field, contentAreaActiveFilters != null ? contentAreaActiveFilters.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "contentAreaActiveFilters=" + contentAreaActiveFilters
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.contentAreaActiveFilters == null) ? (that.contentAreaActiveFilters == null) : this.contentAreaActiveFilters.equals(that.contentAreaActiveFilters));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null field the result is 1 * 1000003 ^ 0 = 1000003. Otherwise the field's hash is
      // XORed into 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (contentAreaActiveFilters == null) ? 0 : contentAreaActiveFilters.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final ContentAreaActiveFilter.Mapper contentAreaActiveFilterFieldMapper = new ContentAreaActiveFilter.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader passes the nested object's reader to the shared
        // ContentAreaActiveFilter.Mapper.
        ContentAreaActiveFilter contentAreaActiveFilters = reader.readObject(fields[0], new ResponseReader.ObjectReader<ContentAreaActiveFilter>() {
          @Override
          public ContentAreaActiveFilter read(ResponseReader reader) {
            return contentAreaActiveFilterFieldMapper.map(reader);
          }
        });
        return new Data(contentAreaActiveFilters);
      }
    }
  }

  /**
   * Content area's active filter elements
   */
  public static class ContentAreaActiveFilter {
    /**
     * Index 0 is the required __typename string and index 1 is the optional ID list. The
     * marshaller and the Mapper address the fields by these positions.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("filterElementIds", "filterElementIds", null, true, Collections.emptyList())};

    final String typename;

    final List<String> filterElementIds;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public ContentAreaActiveFilter(String typename,
                      List<String> filterElementIds) {
      // Only typename is required, and equals and hashCode dereference it without a guard. The ID
      // list may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.filterElementIds = filterElementIds;
    }

    /**
     * Active filters in the area
     */
    public List<String> getFilterElementIds() {
      return this.filterElementIds;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // writeList receives the list and calls this ListWriter back with its items, writing
          // each one as the ID custom scalar.
          writer.writeList(fields[1], filterElementIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeCustom(CustomType.ID, item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "ContentAreaActiveFilters{"
          + "__typename=" + typename + ", "
          + "filterElementIds=" + filterElementIds
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentAreaActiveFilter) {
        ContentAreaActiveFilter that = (ContentAreaActiveFilter) o;
        return this.typename.equals(that.typename)
         && ((this.filterElementIds == null) ? (that.filterElementIds == null) : this.filterElementIds.equals(that.filterElementIds));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Example: with a null list the result is (1000003 ^ typename.hashCode()) * 1000003 ^ 0.
        // Multiplying by 1000003 between fields makes the result depend on field order.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (filterElementIds == null) ? 0 : filterElementIds.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<ContentAreaActiveFilter> {
      @Override
      public ContentAreaActiveFilter map(ResponseReader reader) {
        // Reads the fields by the same indexes that marshaller writes them.
        String __typename = reader.readString(fields[0]);
        List<String> filterElementIds = reader.readList(fields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // Each item is read as the ID custom scalar and cast to String.
            return (String) listItemReader.readCustomType(CustomType.ID);
          }
        });
        return new ContentAreaActiveFilter(__typename, filterElementIds);
      }
    }
  }

  /**
   * The other three parse overloads all end up in this one.
   */
  @Override
  public Response<ContentAreaActiveFilterElementsIdQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ContentAreaActiveFilterElementsIdQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is itself a BufferedSource, and reuses the
    // source overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ContentAreaActiveFilterElementsIdQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ContentAreaActiveFilterElementsIdQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged to the composer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to automatic persisted queries off and the full query document included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}

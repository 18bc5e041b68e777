/*
 * Defines a GraphQL query that fetches compilations, optionally filtered by a contentAreaId
 * variable, and maps the reply into immutable value objects. The builder or constructor wraps
 * contentAreaId in an Input, and its defined flag decides whether the variable is sent at all.
 * Variables turns that Input into both a value map and a marshaller. When reading, Data.Mapper
 * walks the compilations array, and for each item Compilation.Mapper reads __typename before
 * Fragments.Mapper reads the same object as a CompilationResponse, which is accepted for five
 * concrete compilation types. Each parse and request-body overload forwards to a single library
 * call, with default adapters and flags.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import fragment.CompilationResponse;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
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

public final class CompilationsQuery implements Query<CompilationsQuery.Data, CompilationsQuery.Data, CompilationsQuery.Variables> {

  /**
   * Minified once at class load. The query declares $contentAreaId as a nullable String and passes
   * it straight to compilations, and the fragment selects extra fields depending on the concrete
   * compilation type.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CompilationsQuery($contentAreaId: String) {\n  compilations(contentAreaId: $contentAreaId) {\n    __typename\n    ...CompilationResponse\n  }\n}\nfragment CompilationResponse on Compilation {\n  __typename\n  uuid\n  displayName\n  compilationElementType\n  ... on AssetCompilation {\n    assetId\n    assetType\n  }\n  ... on LinkCompilation {\n    link\n  }\n  ... on BuyAssetCompilation {\n    uuid\n  }\n  ... on PurchasedAssetCompilation {\n    uuid\n  }\n  ... on SubscriptionAssetCompilation {\n    uuid\n  }\n}");

  /**
   * One shared name instance, returned by name() on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CompilationsQuery";
    }
  };

  private final CompilationsQuery.Variables variables;

  /**
   * The Input wrapper itself must not be null; to leave the variable out, pass Input.absent(),
   * which is what the builder does by default.
   */
  public CompilationsQuery(Input<String> contentAreaId) {
    Utils.checkNotNull(contentAreaId, "contentAreaId == null");
    variables = new CompilationsQuery.Variables(contentAreaId);
  }

  @Override
  public String operationId() {
    // Fixed operation identifier, returned unchanged whatever contentAreaId holds.
    return "f725f95c470cb514ddc2b2d488e97e0d37e045bf859394b6a4d3ca90e4cb5ca5";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CompilationsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper per call; it holds only nested mappers and no state from earlier responses.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Data wrapData(Data data) {
    // Raw and wrapped data share one type here, so the value is returned as is.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so calling build() without contentAreaId(...) leaves the variable out of the
     * request entirely.
     */
    private Input<String> contentAreaId = Input.absent();

    Builder() {
    }

    public Builder contentAreaId(String contentAreaId) {
      // fromNullable marks the input as defined even when the value is null, so passing null sends
      // an explicit null instead of omitting the variable.
      this.contentAreaId = Input.fromNullable(contentAreaId);
      return this;
    }

    public CompilationsQuery build() {
      return new CompilationsQuery(contentAreaId);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map that is filled only in the constructor; transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> contentAreaId;

    Variables(Input<String> contentAreaId) {
      this.contentAreaId = contentAreaId;
      // Only a defined input is recorded: an absent one leaves the map empty, while a defined null
      // adds the key with a null value.
      if (contentAreaId.defined) {
       valueMap.put("contentAreaId", contentAreaId.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the value map: the field is written only when defined, and a defined null is
          // written as null.
          if (contentAreaId.defined) {
            writer.writeString("contentAreaId", contentAreaId.value);
          }
        }
      };
    }


    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's contentAreaId argument to the operation variable of the
     * same name, so its value is resolved from this query's Variables instead of being fixed in
     * the descriptor; the false flag marks compilations as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("compilations", "compilations", new UnmodifiableMapBuilder<String, Object>(1)
        .put("contentAreaId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "contentAreaId")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Compilation> compilations;

    /**
     * Lazily filled cache for toString and hashCode; transient excludes these fields from
     * serialization, and volatile makes a cached value visible across threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Compilation> compilations) {
      // Rejects a null list; an empty list is a valid result.
      this.compilations = Utils.checkNotNull(compilations, "compilations == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each Compilation as a nested object through its own marshaller, in list order.
          writer.writeList($responseFields[0], compilations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Compilation $item : (List<Compilation>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Get compilations
     */
    public List<Compilation> getCompilations() {
      return this.compilations;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equal when both lists hold equal Compilations in the same order.
        return this.compilations.equals(that.compilations);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call and cached. Example: an empty compilations list has hashCode 1,
      // so h = 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= compilations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once; later changes inside the list do not show up in the cached string.
      if ($toString == null) {
        $toString = "Data{"
          + "compilations=" + compilations
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every element of the array.
       */
      final Compilation.Mapper compilationFieldMapper = new Compilation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this reader once per array element, and each element is read as a JSON
        // object and mapped into a Compilation.
        final List<Compilation> compilations = reader.readList($responseFields[0], new ResponseReader.ListReader<Compilation>() {
          @Override
          public Compilation read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Compilation>() {
              @Override
              public Compilation read(ResponseReader reader) {
                return compilationFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor's null check turns a missing compilations list into an immediate
        // failure.
        return new Data(compilations);
      }
    }
  }

  public static class Compilation {
    /**
     * Index 0 is the __typename descriptor read by Compilation.Mapper and written by the
     * marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Fragment view of this same JSON object, not a nested field of its own.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Compilation(String typename, Fragments fragments) {
      // A Compilation needs both its type name and its fragment data; null in either one fails
      // construction.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns marshaller instance
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // The fragment's fields are added into the current object next to __typename, so the
          // written item has a single flat field set.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments getFragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Compilation) {
        Compilation that = (Compilation) o;
        // Both the type name and the fragment data have to match.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With two fields, h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash, so the
        // order of fields affects the result.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Compilation{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static class Fragments {
      final CompilationResponse compilationResponse;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CompilationResponse compilationResponse) {
        // A null result from readFragment, such as for a __typename outside the accepted list,
        // fails here.
        this.compilationResponse = Utils.checkNotNull(compilationResponse, "compilationResponse == null");
      }

      /**
       * Returns marshaller instance
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates the whole write to the CompilationResponse marshaller, into the enclosing
            // object.
            writer.writeFragment(compilationResponse.marshaller());
          }
        };
      }

      public CompilationResponse getCompilationResponse() {
        return compilationResponse;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.compilationResponse.equals(that.compilationResponse);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= compilationResponse.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "compilationResponse=" + compilationResponse
            + "}";
        }
        return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Lists the five concrete compilation types that the fragment applies to; objects with any
         * other __typename do not get the fragment read.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
            ResponseField.Condition.typeCondition(new String[] {
              "AssetCompilation",
              "BuyAssetCompilation",
              "LinkCompilation",
              "PurchasedAssetCompilation",
              "SubscriptionAssetCompilation"
            })
          }))
        };

        /**
         * One CompilationResponse mapper per Fragments.Mapper, shared by every item it reads.
         */
        final CompilationResponse.Mapper compilationResponseFieldMapper = new CompilationResponse.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CompilationResponse compilationResponse = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CompilationResponse>() {
            @Override
            public CompilationResponse read(ResponseReader reader) {
              // Reads the fragment's fields from the same object that holds __typename.
              return compilationResponseFieldMapper.map(reader);
            }
          });
          return new Fragments(compilationResponse);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Compilation> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Compilation map(ResponseReader reader) {
        // Reads __typename first, then hands the same reader to the fragment mapper for the
        // remaining fields of this object.
        final String $typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Compilation($typename,fragments);
      }
    }
  }

  @Override
  public Response<CompilationsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the library parser applies this query's response mapper to
    // the data part of the reply.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CompilationsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the source-based overload can consume them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CompilationsQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to the library's default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CompilationsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The full form lets callers choose automatic persisting and whether the query text is sent;
    // the variables come from variables().
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults: no automatic persisting, and the query text is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // The same defaults as above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}

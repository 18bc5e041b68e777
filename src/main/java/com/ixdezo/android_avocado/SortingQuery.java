/*
 * Fetches the list of available sort options with a GraphQL query that takes no arguments, and
 * maps each returned element to an immutable SortElement holding an id and a display name. Builder
 * holds no state, and variables() returns the shared empty constant. DataMapper reads the
 * sortElements list and passes each item to SortElementMapper, and the marshallers write the same
 * tree back out in the same field order. Every field here is declared required, so each
 * constructor rejects null and equals and hashCode need no null handling.
 */
package com.ixdezo.android_avocado;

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

import com.apollographql.apollo.api.internal.Utils;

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

public final class SortingQuery implements Query<SortingQuery.Data, SortingQuery.Data, Operation.Variables> {
  /**
   * Names the three fields requested for each sort element. The operation declares no variables,
   * so the document is the whole request definition.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SortingQuery {\n"
      + "  sortElements {\n"
      + "    __typename\n"
      + "    uuid\n"
      + "    displayName\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SortingQuery";
    }
  };

  /**
   * The query takes no arguments, so it uses the library's shared empty variables object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return "5d3aa52fdb82d2b90403893e6eba8673f5a9ff8654cae93423b57540b4bcaf9c";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SortingQuery.Data wrapData(SortingQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SortingQuery.Data> responseFieldMapper() {
    return new SortingQuery.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static SortingQuery.Builder builder() {
    return new SortingQuery.Builder();
  }

  /**
   * There is nothing to configure, and each build() call returns a new query.
   */
  public static final class Builder {
    Builder() {
    }

    public SortingQuery build() {
      return new SortingQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The list field has no arguments (null) and is declared required (false), which matches the
     * null check in the constructor.
     */
    static final ResponseField[] fields = {ResponseField.forList("sortElements", "sortElements", null, false, Collections.<ResponseField.Condition>emptyList())};

    final List<SortElement> sortElements;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public Data(List<SortElement> sortElements) {
      // Rejects a null list, so the list fields in equals, hashCode and toString are always safe
      // to dereference.
      this.sortElements = Utils.checkNotNull(sortElements, "sortElements == null");
    }

    public List<SortElement> getSortElements() {
      return this.sortElements;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Has each element write itself through its own marshaller. The unchecked cast is needed
          // because ListWriter hands over a raw List.
          writer.writeList(fields[0], sortElements, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SortElement sortElement : (List<SortElement>) items) {
                listItemWriter.writeObject(sortElement.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;

        return this.sortElements.equals(that.sortElements);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same 1, multiply by 1000003, XOR scheme as the other value classes. With an empty
      // list, whose hash is 1, the result is 1000003 ^ 1 = 1000002.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= sortElements.hashCode();
        cachedHashCode = h;
        // The flag is written after the value, so a thread reading true through the volatile flag
        // also sees the stored hash.
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Built on the first call and cached, so it shows the list as it was at that moment.
        cachedToString = "Data{"
          + "sortElements=" + sortElements
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<SortingQuery.Data> {
      final SortElement.SortElementMapper sortElementMapper = new SortElement.SortElementMapper();

      @Override
      public SortingQuery.Data map(ResponseReader reader) {
        // Every element is read as a nested object and mapped by the single sortElementMapper this
        // DataMapper holds.
        final List<SortElement> sortElements = reader.readList(fields[0], new ResponseReader.ListReader<SortElement>() {
          @Override
          public SortElement read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<SortElement>() {
              @Override
              public SortElement read(ResponseReader reader) {
                return sortElementMapper.map(reader);
              }
            });
          }
        });
        return new SortingQuery.Data(sortElements);
      }
    }
  }

  public static class SortElement {
    /**
     * SortElementMapper and the marshaller address these descriptors by index 0 to 2, so any
     * reordering must be mirrored in both. All three fields are required, and uuid uses the custom
     * scalar type CustomType.ID.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("displayName", "displayName", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    final String uuid;

    final String displayName;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    /**
     * Each of the three values is checked, so a reply missing any of them fails here rather than
     * producing a partial element.
     */
    public SortElement(String typename, String uuid, String displayName) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.displayName = Utils.checkNotNull(displayName, "displayName == null");
    }

    public String getUuid() {
      return this.uuid;
    }

    public String getDisplayName() {
      return this.displayName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The cast to CustomTypeField carries the scalar type, so the writer can pick the
          // matching adapter for uuid.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], uuid);
          writer.writeString(fields[2], displayName);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SortElement) {
        SortElement that = (SortElement) o;

        // No null checks are needed because the constructor rejects nulls.
        return this.typename.equals(that.typename)
          && this.uuid.equals(that.uuid)
          && this.displayName.equals(that.displayName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in turn with a multiply by 1000003 and an XOR, so swapping two field
      // values generally changes the hash.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= displayName.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SortElement{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid + ", "
          + "displayName=" + displayName
          + "}";
      }
      return cachedToString;
    }

    public static final class SortElementMapper implements ResponseFieldMapper<SortingQuery.SortElement> {
      @Override
      public SortingQuery.SortElement map(ResponseReader reader) {
        // Reads in descriptor order. A null from any read fails the check in the SortElement
        // constructor.
        final String typename = reader.readString(fields[0]);
        final String uuid = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String displayName = reader.readString(fields[2]);
        return new SortingQuery.SortElement(typename, uuid, displayName);
      }
    }
  }

  /**
   * All four parse overloads end here. The ByteString overloads first wrap their bytes in a
   * Buffer, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<SortingQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SortingQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SortingQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SortingQuery.Data> parse(ByteString byteString) throws IOException {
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

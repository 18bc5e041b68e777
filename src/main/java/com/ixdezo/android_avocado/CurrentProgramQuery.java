/*
 * Describes one GraphQL query that asks for the currentPrograms entries (asset id, start, finish,
 * title and description) belonging to a list of ids, and maps the JSON answer into immutable value
 * objects. The list given to the constructor or Builder is kept in Variables, and its marshaller
 * writes the list element by element when the request body is composed. On the response side,
 * parse relies on Data.Mapper, which reads the currentPrograms array and builds each entry with
 * CurrentProgram.Mapper in FIELDS order. The marshallers write the same fields back in the same
 * order, and the value classes cache their toString and hashCode.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.ixdezo.android_avocado.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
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
 * Loads the current program data for the given ids.
 */

public final class CurrentProgramQuery implements Query<CurrentProgramQuery.Data, CurrentProgramQuery.Data, CurrentProgramQuery.Variables> {
  /**
   * $ids is declared as [String]!, so the list itself is required while its elements may be null.
   * The selection spreads no fragments, so no fragment definitions follow the query.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query CurrentProgramQuery($ids: [String]!) {\n"
          + "  currentPrograms(ids: $ids) {\n"
          + "    __typename\n"
          + "    assetId\n"
          + "    start\n"
          + "    finish\n"
          + "    title\n"
          + "    desc\n"
          + "  }\n"
          + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CurrentProgramQuery";
    }
  };

  private final Variables variables;

  /**
   * A null list is rejected here, but an empty list passes the check and is later written as a
   * list with no items.
   */
  public CurrentProgramQuery(List<String> ids) {
    Utils.checkNotNull(ids, "ids == null");
    variables = new Variables(ids);
  }

  @Override
  public String operationId() {
    // A fixed string that stays the same whatever ids are passed.
    return "f3bf201f273827911c69a30114e65d6b5b93cf1a082a4e263bdc7c230f67cc27";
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
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends Operation.Variables {
    private final List<String> ids;

    /**
     * Keyed by the variable name ids, and holds the same list reference as the ids field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(List<String> ids) {
      this.ids = ids;
      this.valueMap.put("ids", ids);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Walks ids at marshal time, so the list's contents at that moment are what gets
          // written. Each element is cast to String and written as one list item.
          writer.writeList("ids", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Iterator i = ids.iterator(); i.hasNext(); ) {
                String $item = (String) i.next();
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public Map<String, Object> valueMap() {
      // An unmodifiable view over the one-entry map. Collections.unmodifiableMap does not wrap the
      // values, so the list inside is still the caller's list.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * currentPrograms takes its ids argument from the ids variable and is flagged optional, so the
     * mapped list may be null.
     */
    static final ResponseField[] FIELDS = {
        com.apollographql.apollo.api.ResponseField.forList("currentPrograms", "currentPrograms",
            new UnmodifiableMapBuilder<String, Object>(1)
            .put("ids", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "ids")
            .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<CurrentProgram> currentPrograms;

    public Data(List<CurrentProgram> currentPrograms) {
      this.currentPrograms = currentPrograms;
    }

    public List<CurrentProgram> currentPrograms() {
      return this.currentPrograms;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each entry is written through its own CurrentProgram marshaller as one object in the
          // array.
          writer.writeList(FIELDS[0], currentPrograms, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Iterator i = list.iterator(); i.hasNext(); ) {
                listItemWriter.writeObject(((CurrentProgram) i.next()).marshaller());
              }
            }
          });
        }
      };
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "currentPrograms=" + currentPrograms
          + "}";
      }
      return $toString;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        CurrentProgramQuery.Data that = (CurrentProgramQuery.Data) o;
        // Null-aware because currentPrograms may be null, so two Data objects without a list are
        // equal.
        return ((this.currentPrograms == null) ? (that.currentPrograms == null) : this.currentPrograms.equals(that.currentPrograms));
      }
      return false;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public int hashCode() {
      // Memoized after the first call. For a null list, h = 1 * 1000003 = 1000003, and xoring in 0
      // leaves it at 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (currentPrograms == null) ? 0 : currentPrograms.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CurrentProgram.Mapper currentProgramMapper = new CurrentProgram.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ListReader runs once per array element and reads each element as an object using the
        // shared currentProgramMapper.
        final List<CurrentProgram> currentPrograms = reader.readList(FIELDS[0], new ResponseReader.ListReader<CurrentProgram>() {
          @Override
          public CurrentProgram read(ResponseReader.ListItemReader reader_2) {
            return reader_2.readObject(new ResponseReader.ObjectReader<CurrentProgram>() {
              @Override
              public CurrentProgram read(ResponseReader reader_3) {
                return currentProgramMapper.map(reader_3);
              }
            });
          }
        });
        return new Data(currentPrograms);
      }
    }
  }

  public static class CurrentProgram {
    /**
     * marshaller and Mapper share this index order. Only __typename and assetId are non-optional,
     * and assetId is declared with the ID custom scalar.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("assetId", "assetId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("start", "start", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("finish", "finish", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("desc", "desc", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String assetId;

    /**
     * start and finish are kept as the raw strings from the response; no date parsing happens in
     * this class.
     */
    final String start;

    final String finish;

    final String title;

    final String desc;

    /**
     * typename and assetId pass through Utils.checkNotNull. equals and hashCode dereference both without a
     * null check, so neither may be null. start, finish, title and desc may be null.
     */
    public CurrentProgram(String typename, String assetId, String start, String finish, String title, String desc) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.assetId = Utils.checkNotNull(assetId, "assetId == null");
      this.start = start;
      this.finish = finish;
      this.title = title;
      this.desc = desc;
    }

    public String assetId() {
      return this.assetId;
    }

    public String start() {
      return this.start;
    }

    public String finish() {
      return this.finish;
    }

    public String title() {
      return this.title;
    }

    public String desc() {
      return this.desc;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast matches the CustomTypeField that forCustomType built at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], assetId);
          writer.writeString(FIELDS[2], start);
          writer.writeString(FIELDS[3], finish);
          writer.writeString(FIELDS[4], title);
          writer.writeString(FIELDS[5], desc);
        }
      };
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CurrentProgram{"
          + "__typename=" + typename + ", "
          + "assetId=" + assetId + ", "
          + "start=" + start + ", "
          + "finish=" + finish + ", "
          + "title=" + title + ", "
          + "desc=" + desc
          + "}";
      }
      return $toString;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentProgram) {
        CurrentProgram that = (CurrentProgram) o;
        // typename and assetId need no null test because the constructor guarantees both; the four
        // optional strings use the null-aware form.
        return ((this.typename.equals(that.typename)) && (this.assetId.equals(that.assetId)))
           && ((this.start == null) ? (that.start == null) : this.start.equals(that.start))
           && ((this.finish == null) ? (that.finish == null) : this.finish.equals(that.finish))
           && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
           && ((this.desc == null) ? (that.desc == null) : this.desc.equals(that.desc));
      }
      return false;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public int hashCode() {
      // Folds all six fields by multiplying by 1000003 and then xoring in each hash. Null optional
      // fields contribute 0, and int overflow wraps as Java defines.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= assetId.hashCode();
        h *= 1000003;
        h ^= (start == null) ? 0 : start.hashCode();
        h *= 1000003;
        h ^= (finish == null) ? 0 : finish.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (desc == null) ? 0 : desc.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<CurrentProgram> {
      @Override
      public CurrentProgram map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Read through readCustomType, so the adapter registered for CustomType.ID produces the
        // String.
        final String assetId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String start = reader.readString(FIELDS[2]);
        final String finish = reader.readString(FIELDS[3]);
        final String title = reader.readString(FIELDS[4]);
        final String desc = reader.readString(FIELDS[5]);
        // Throws from Utils.checkNotNull if typename or assetId came back null.
        return new CurrentProgram(typename, assetId, start, finish, title, desc);
      }
    }
  }

  public static final class Builder {
    /**
     * Stays null until ids(...) is called.
     */
    private List<String> ids;

    Builder() {
    }

    public Builder ids(List<String> ids) {
      this.ids = ids;
      return this;
    }

    public CurrentProgramQuery build() {
      // ids may be left unset on the builder. build runs the same Utils.checkNotNull call as the constructor.
      Utils.checkNotNull(ids, "ids == null");
      return new CurrentProgramQuery(ids);
    }
  }

  @Override
  public Response<CurrentProgramQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload lands here, and the parser applies responseFieldMapper to the JSON.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CurrentProgramQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are wrapped in an okio Buffer and handed to the BufferedSource form.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CurrentProgramQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when no adapters are given.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CurrentProgramQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged, whereas the two shorter overloads fix them.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries at false and withQueryDocument at true, so the query text is always
    // included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}

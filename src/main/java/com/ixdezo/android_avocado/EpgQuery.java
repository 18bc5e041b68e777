/*
 * Defines a GraphQL query that fetches one epg object for an id and a from/to pair of strings,
 * along with the typed model and mappers the Apollo runtime uses to send it and read the reply.
 * The arguments come from the constructor or the Builder and become Variables, whose marshaller
 * writes the request arguments. On a reply, responseFieldMapper hands a reader to Data.Mapper.
 * Each Mapper reads its own fields and passes nested objects to the next one, in the order Data,
 * Epg, EpgItem, Fragments, EpgFragment. Each model's marshaller walks the same tree to write the
 * object back out.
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
import com.ixdezo.android_avocado.type.CustomType;

import fragment.EpgFragment;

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
 * Data serves as both the parsed type and the wrapped type, which is why wrapData returns its
 * argument unchanged.
 */
public final class EpgQuery implements Query<EpgQuery.Data, EpgQuery.Data, EpgQuery.Variables> {
  /**
   * $id is declared ID! while $from and $to are String!, and Variables.marshaller writes them the same way,
   * so a type change here needs the matching change there. Both fragments live in this one
   * document because epgItems spreads EpgFragment, which in turn spreads ProgramFragment.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query EpgQuery($id: ID!, $from: String!, $to: String!) {\n"
      + "  epg(id: $id, from: $from, to: $to) {\n"
      + "    __typename\n"
      + "    date\n"
      + "    epgItems {\n"
      + "      __typename\n"
      + "      ...EpgFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment EpgFragment on EpgItem {\n"
      + "  __typename\n"
      + "  uuid\n"
      + "  date\n"
      + "  programList {\n"
      + "    __typename\n"
      + "    ...ProgramFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment ProgramFragment on Program {\n"
      + "  __typename\n"
      + "  uuid\n"
      + "  start\n"
      + "  finish\n"
      + "  duration\n"
      + "  title\n"
      + "  description\n"
      + "  type\n"
      + "}");

  /**
   * A single static object shared by every instance, so name() returns the same label whatever the
   * variables.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EpgQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object for the
   * life of the query.
   */
  private final Variables variables;

  /**
   * All three arguments are required. Each is passed through Utils.checkNotNull with a message naming it
   * before Variables is built.
   */
  public EpgQuery(String id, String from, String to) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(from, "from == null");
    Utils.checkNotNull(to, "to == null");
    // The Variables constructor checks nothing itself, so these three checks are what keep a null
    // argument out of it.
    variables = new Variables(id, from, to);
  }

  @Override
  public String operationId() {
    // A fixed identifier returned for every instance, whatever the variables hold.
    return "f5e8a08f4009ea66afbdece378f81a863907070b24cd3c074e78003c33a03d0a";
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
    // A fresh Data.Mapper on each call, which creates its nested Epg, EpgItem and Fragments
    // mappers as fields, so each call builds a new chain.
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
   * Fields start null and may be set in any order. build() runs the same Utils.checkNotNull checks as the
   * constructor, so an unset field is reported under its own name.
   */
  public static final  class Builder {
    private String id;

    private String from;

    private String to;

    Builder() {
    }

    public EpgQuery.Builder id(String id) {
      this.id = id;
      return this;
    }

    public EpgQuery.Builder from(String from) {
      this.from = from;
      return this;
    }

    public EpgQuery.Builder to(String to) {
      this.to = to;
      return this;
    }

    public EpgQuery build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(from, "from == null");
      Utils.checkNotNull(to, "to == null");
      return new EpgQuery(id, from, to);
    }
  }

  /**
   * Holds the three arguments twice: as fields for marshaller, and in valueMap under the names
   * that Data.FIELDS refers to as variables.
   */
  public static final class Variables extends Operation.Variables {
    private final String variableId;

    private final String from;

    private final String to;

    /**
     * LinkedHashMap keeps insertion order, so the entries come out as id, from, to; transient
     * keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String variableId, String from, String to) {
      this.variableId = variableId;
      this.from = from;
      this.to = to;
      this.valueMap.put("id", variableId);
      this.valueMap.put("from", from);
      this.valueMap.put("to", to);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // id goes through writeCustom with CustomType.ID, so the adapter registered for that
          // scalar decides its encoding, while from and to are written as they are.
          writer.writeCustom("id", CustomType.ID, variableId);
          writer.writeString("from", from);
          writer.writeString("to", to);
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
     * Each argument of epg is a map with kind Variable and a variableName, so it names an
     * operation variable instead of carrying a value, and those names must match the keys in
     * Variables.valueMap. The false marks epg as non-null in the reply.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("epg", "epg", new UnmodifiableMapBuilder<String, Object>(3)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("from", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "from")
        .build())
        .put("to", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "to")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final Epg epg;

    /**
     * toString and hashCode are computed on first use and then reused, which relies on the nested
     * objects not changing afterwards.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Epg epg) {
      // A null epg fails here with the message epg == null, including one produced by Data.Mapper
      // from a reply.
      this.epg = Utils.checkNotNull(epg, "epg == null");
    }

    public Epg getEpg() {
      return this.epg;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // epg is written as a nested object under FIELDS[0], and Epg.marshaller fills in its
          // fields.
          writer.writeObject(FIELDS[0], epg.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads can both see null and both build the string, but they produce equal text, so
      // the race only costs extra work.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "epg=" + epg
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
        return this.epg.equals(that.epg);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHashCode is written before the volatile flag, so a thread that sees hashCodeComputed
      // true also sees the stored hash. The result is 1000003 ^ epg.hashCode(); for example, an
      // epg hash of 0 gives 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= epg.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Epg.Mapper epgMapper = new Epg.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject reads the epg object from the reply and runs the inner reader on it, which
        // delegates to the one Epg.Mapper held by this Mapper.
        final Epg epg = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Epg>() {
          @Override
          public Epg read(ResponseReader reader) {
            return epgMapper.map(reader);
          }
        });
        return new Data(epg);
      }
    }
  }

  public static class Epg {
    /**
     * date is the only field here passed true and the only one not run through Utils.checkNotNull. equals
     * and hashCode treat it as possibly null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("epgItems", "epgItems", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String date;

    /**
     * Stored as given and not copied. An empty list is accepted; only null is rejected.
     */
    final List<EpgItem> epgItems;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Epg(String typename, String date, List<EpgItem> epgItems) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.date = date;
      this.epgItems = Utils.checkNotNull(epgItems, "epgItems == null");
    }

    public String getDate() {
      return this.date;
    }

    public List<EpgItem> getEpgItems() {
      return this.epgItems;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], date);
          // Each item is written as an object through its own marshaller, in list order. The cast
          // is needed because ListWriter receives an untyped List.
          writer.writeList(FIELDS[2], epgItems, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (EpgItem item : (List<EpgItem>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Epg{"
          + "__typename=" + typename + ", "
          + "date=" + date + ", "
          + "epgItems=" + epgItems
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Epg) {
        Epg that = (Epg) o;
        return this.typename.equals(that.typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && this.epgItems.equals(that.epgItems);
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
        // A null date adds 0 here, which matches equals treating two null dates as equal. Each
        // step multiplies by 1000003 and XORs in the next field, wrapping on int overflow, so
        // field order affects the result. An empty epgItems XORs in 1, the List hash of an empty
        // list.
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= epgItems.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Epg> {
      final EpgItem.Mapper epgItemMapper = new EpgItem.Mapper();

      @Override
      public Epg map(ResponseReader reader) {
        // Fields are read in FIELDS order: __typename, then date, then the list.
        final String typename = reader.readString(FIELDS[0]);
        final String date = reader.readString(FIELDS[1]);
        // Each list entry is read as an object and passed to the single EpgItem.Mapper. A null
        // typename or list from the reply then fails in the Epg constructor's checks.
        final List<EpgItem> epgItems = reader.readList(FIELDS[2], new ResponseReader.ListReader<EpgItem>() {
          @Override
          public EpgItem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<EpgItem>() {
              @Override
              public EpgItem read(ResponseReader reader) {
                return epgItemMapper.map(reader);
              }
            });
          }
        });
        return new Epg(typename, date, epgItems);
      }
    }
  }

  /**
   * Holds only __typename; every other field of an item is reached through Fragments and
   * EpgFragment.
   */
  public static class EpgItem {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public EpgItem(String typename, Fragments fragments) {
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
          // typename is written first and the fragment's fields go into the same writer, so the
          // output is one flat object. This mirrors how Mapper reads both from one reader.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "EpgItem{"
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
      if (o instanceof EpgItem) {
        EpgItem that = (EpgItem) o;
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EpgItem> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public EpgItem map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same reader is passed on, not a nested one, because the fragment's fields sit beside
        // __typename in the same object.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new EpgItem(typename, fragments);
      }
    }

    public static class Fragments {
      final EpgFragment epgFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(EpgFragment epgFragment) {
        this.epgFragment = Utils.checkNotNull(epgFragment, "epgFragment == null");
      }

      public EpgFragment getEpgFragment() {
        return this.epgFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(epgFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "epgFragment=" + epgFragment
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
          return this.epgFragment.equals(that.epgFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= epgFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Ties the EpgFragment spread to the type condition EpgItem, under which readFragment
         * reads it.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"EpgItem"})}))
        };

        final EpgFragment.Mapper epgFragmentMapper = new EpgFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If the reader yields null for the fragment, the Fragments constructor fails with
          // epgFragment == null.
          final EpgFragment epgFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<EpgFragment>() {
            @Override
            public EpgFragment read(ResponseReader reader) {
              return epgFragmentMapper.map(reader);
            }
          });
          return new Fragments(epgFragment);
        }
      }
    }
  }

  @Override
  public Response<EpgQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<EpgQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are written into a new okio Buffer so that the BufferedSource overload can read
    // them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<EpgQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<EpgQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries and withQueryDocument are passed through unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Always sends the full query document and does not request persisted queries.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}

/*
 * Describes one GraphQL query that fetches a crew member by id, together with that member's
 * related assets, and turns the JSON answer into immutable value objects. The constructor or
 * Builder stores the id in Variables. When the request body is composed, QUERY_DOCUMENT is sent
 * and the Variables marshaller writes the id. On the way back, parse hands the bytes to
 * SimpleOperationResponseParser, which uses responseFieldMapper. Data.Mapper then descends through
 * Crew.Mapper, Related.Mapper and Fragments.Mapper, and each reads fields in the order of its
 * FIELDS array. Each value class also has a marshaller that writes the same fields back in that
 * same order.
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

import fragment.RelatedField;

import java.io.IOException;
import java.util.Arrays;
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
 * Request for crew data
 */

public final class CrewQuery implements Query<CrewQuery.Data, CrewQuery.Data, CrewQuery.Variables> {
  /**
   * The query text that goes into the request when the document is included, and minify strips its
   * formatting whitespace. It also carries the RelatedField and AssetImageField fragment
   * definitions. The crew selection spreads RelatedField, and that fragment in turn spreads
   * AssetImageField, so both definitions have to travel in the same document as the query that
   * uses them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query CrewQuery($crewId: ID!) {\n"
          + "  crew(id: $crewId) {\n"
          + "    __typename\n"
          + "    uuid\n"
          + "    name\n"
          + "    role\n"
          + "    image\n"
          + "    numberOfMovies\n"
          + "    related {\n"
          + "      __typename\n"
          + "      ...RelatedField\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment RelatedField on Asset {\n"
          + "  __typename\n"
          + "  uuid\n"
          + "  name\n"
          + "  type\n"
          + "  purchased\n"
          + "  minimalPriceProduct {\n"
          + "    __typename\n"
          + "    price {\n"
          + "      __typename\n"
          + "      amount\n"
          + "      currency\n"
          + "    }\n"
          + "    productType\n"
          + "    promotionType\n"
          + "    upaPromoProduct\n"
          + "  }\n"
          + "  isPopularProgramVod\n"
          + "  channelLogoUrl\n"
          + "  providerName\n"
          + "  ...AssetImageField\n"
          + "}\n"
          + "fragment AssetImageField on Asset {\n"
          + "  __typename\n"
          + "  image {\n"
          + "    __typename\n"
          + "    sm\n"
          + "    md\n"
          + "    lg\n"
          + "    lg3_1\n"
          + "    lg2_3\n"
          + "    sm2_3\n"
          + "    md2_3\n"
          + "  }\n"
          + "}");

  /**
   * A single shared instance, so every CrewQuery object reports the same operation name through
   * name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CrewQuery";
    }
  };

  private final Variables variables;

  /**
   * Rejects a null id here, so Variables never holds a null crewId.
   */
  public CrewQuery(String crewId) {
    Utils.checkNotNull(crewId, "crewId == null");
    variables = new Variables(crewId);
  }

  @Override
  public String operationId() {
    // A fixed string that stays the same for every CrewQuery, whatever crewId is passed.
    return "585e56aa464d74f556c22851be1dc028792224ab39c3072ff45bb1ab5ddb21c6";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // The query's data type and its wrapped type are the same class, so the data is returned
    // unchanged.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh mapper on each call. The mapper holds only its child mappers and keeps no
    // state between responses.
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

  /**
   * Holds the single variable crewId in two forms: the field that the marshaller writes, and the
   * map that valueMap() exposes.
   */
  public static final class Variables extends Operation.Variables {
    private final String crewId;

    /**
     * Transient, so Java serialization leaves it out. It is filled once in the constructor and
     * keyed by the variable name that QUERY_DOCUMENT declares as $crewId.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String crewIdValue) {
      this.crewId = crewIdValue;
      this.valueMap.put("crewId", crewIdValue);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes crewId as the ID custom scalar rather than as a plain string, so the scalar
          // adapters chosen for the request decide its JSON form.
          writer.writeCustom("crewId", CustomType.ID, crewId);
        }
      };
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or replace entries, and the map keeps matching the
      // crewId field that the marshaller writes.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The one top-level field, crew. The nested map marks its id argument as a reference to the
     * crewId variable rather than a literal value. The field is flagged optional, so crew may be
     * null.
     */
    static final ResponseField[] FIELDS = {
        com.apollographql.apollo.api.ResponseField.forObject("crew", "crew",
            new UnmodifiableMapBuilder<String, Object>(1)
            .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "crewId")
            .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Crew crew;

    public Data(Crew crew) {
      this.crew = crew;
    }

    public Crew crew() {
      return this.crew;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null crew is written as null rather than dereferenced, which matches the optional
          // flag in FIELDS.
          writer.writeObject(FIELDS[0], crew != null ? crew.marshaller() : null);
        }
      };
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public String toString() {
      // Built on the first call and cached. crew is final, so the cached text stays valid for the
      // object's whole life.
      if ($toString == null) {
        $toString = "Data{"
          + "crew=" + crew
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
        CrewQuery.Data that = (CrewQuery.Data) o;
        return ((this.crew == null) ? (that.crew == null) : this.crew.equals(that.crew));
      }
      return false;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public int hashCode() {
      // Computed once and then memoized. For example, with crew null: h = 1 * 1000003 = 1000003,
      // and 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (crew == null) ? 0 : crew.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * These three fields are caches for toString and hashCode. They are transient so serialization
     * skips them, and volatile so a value written by one thread is visible to the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Crew.Mapper crewMapper = new Crew.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader positioned on the crew object to the anonymous ObjectReader,
        // which delegates to the reused crewMapper.
        final Crew crew = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Crew>() {
          @Override
          public Crew read(ResponseReader reader) {
            return crewMapper.map(reader);
          }
        });
        return new Data(crew);
      }
    }
  }

  public static class Crew {
    /**
     * Order matters here: marshaller and Mapper both address fields by index, so inserting or
     * reordering an entry shifts every later index. Only __typename and uuid are non-optional, and
     * uuid is declared with the ID custom scalar.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("role", "role", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("numberOfMovies", "numberOfMovies", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("related", "related", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String uuid;

    final String name;

    final String role;

    final String image;

    /**
     * Boxed, so a missing count is null rather than 0.
     */
    final Integer numberOfMovies;

    /**
     * Filled by Crew.Mapper through Related.Mapper, one Related per array element. It is null when
     * the response carries no list.
     */
    final List<Related> related;

    /**
     * typename and uuid pass through Utils.checkNotNull. equals and hashCode dereference them without a null
     * check, so they must never be null. The other five fields may be null.
     */
    public Crew(String typename, String uuid, String name, String role, String image, Integer numberOfMovies, List<Related> related) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.name = name;
      this.role = role;
      this.image = image;
      this.numberOfMovies = numberOfMovies;
      this.related = related;
    }

    public String uuid() {
      return this.uuid;
    }

    public String name() {
      return this.name;
    }

    public String role() {
      return this.role;
    }

    public String image() {
      return this.image;
    }

    public Integer numberOfMovies() {
      return this.numberOfMovies;
    }

    public List<Related> related() {
      return this.related;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType built at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], uuid);
          writer.writeString(FIELDS[2], name);
          writer.writeString(FIELDS[3], role);
          writer.writeString(FIELDS[4], image);
          writer.writeInt(FIELDS[5], numberOfMovies);
          // Each item is written through its own Related marshaller, so an item's __typename and
          // its fragment fields end up in one JSON object.
          writer.writeList(FIELDS[6], related, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // Uses a raw Iterator, so each element is cast back to Related before its marshaller
              // is fetched.
              for (Iterator i = list.iterator(); i.hasNext(); ) {
                listItemWriter.writeObject(((Related) i.next()).marshaller());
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
        $toString = "Crew{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid + ", "
          + "name=" + name + ", "
          + "role=" + role + ", "
          + "image=" + image + ", "
          + "numberOfMovies=" + numberOfMovies + ", "
          + "related=" + related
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
      if (o instanceof Crew) {
        Crew that = (Crew) o;
        // typename and uuid are compared directly because the constructor guarantees they are
        // non-null. The other five fields use the null-aware form, so two null values count as
        // equal.
        return ((this.typename.equals(that.typename)) && (this.uuid.equals(that.uuid)))
           && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
           && ((this.role == null) ? (that.role == null) : this.role.equals(that.role))
           && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
           && ((this.numberOfMovies == null) ? (that.numberOfMovies == null) : this.numberOfMovies.equals(that.numberOfMovies))
           && ((this.related == null) ? (that.related == null) : this.related.equals(that.related));
      }
      return false;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public int hashCode() {
      // Folds all seven fields by multiplying by 1000003 and then xoring in each field's hash,
      // with a null field contributing 0. Int overflow wraps as Java defines, so equal objects
      // always produce the same result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (role == null) ? 0 : role.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (numberOfMovies == null) ? 0 : numberOfMovies.hashCode();
        h *= 1000003;
        h ^= (related == null) ? 0 : related.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Crew> {
      /**
       * Created once per Crew.Mapper and reused for every element of the related list.
       */
      final Related.Mapper relatedMapper = new Related.Mapper();

      @Override
      public Crew map(ResponseReader reader) {
        // Reads happen in FIELDS order. If typename or uuid comes back null, the constructor call
        // at the end throws from Utils.checkNotNull.
        final String typename = reader.readString(FIELDS[0]);
        final String uuid = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String role = reader.readString(FIELDS[3]);
        final String image = reader.readString(FIELDS[4]);
        final Integer numberOfMovies = reader.readInt(FIELDS[5]);
        // Two levels of callbacks are involved. The ListReader is called once per array element
        // and asks the item reader for an object, and relatedMapper then reads that object's
        // fields.
        final List<Related> related = reader.readList(FIELDS[6], new ResponseReader.ListReader<Related>() {
          @Override
          public Related read(ResponseReader.ListItemReader reader_2) {
            return reader_2.readObject(new ResponseReader.ObjectReader<Related>() {
              @Override
              public Related read(ResponseReader reader_3) {
                return relatedMapper.map(reader_3);
              }
            });
          }
        });
        return new Crew(typename, uuid, name, role, image, numberOfMovies, related);
      }
    }
  }

  public static class Related {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Holds this asset's fragment data. The constructor checks it, so it is never null.
     */
    private final Fragments fragments;

    public Related(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], typename);
          // The fragment marshaller writes into the same writer, so the fragment's fields sit
          // beside __typename in one object instead of in a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Related{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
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
      if (o instanceof Related) {
        Related that = (Related) o;
        return (this.typename.equals(that.typename))
          && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Groups the fragment spreads of the related selection, which here is only RelatedField.
     */
    public static class Fragments {
      final RelatedField relatedField;

      public Fragments(RelatedField relatedField) {
        // relatedField is passed through Utils.checkNotNull. equals and hashCode dereference it directly, so
        // it must never be null.
        this.relatedField = Utils.checkNotNull(relatedField, "relatedField == null");
      }

      public RelatedField relatedField() {
        return this.relatedField;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the RelatedField marshaller add its own fields to the object
            // being written.
            writer.writeFragment(relatedField.marshaller());
          }
        };
      }

      @SuppressWarnings("NullableProblems")
      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "relatedField=" + relatedField
            + "}";
        }
        return this.$toString;
      }

      @SuppressWarnings("NullableProblems")
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.relatedField.equals(that.relatedField));
        }
        return false;
      }

      @SuppressWarnings("NullableProblems")
      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.relatedField.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename. The type condition passed to readFragment lists
         * the five concrete type names that the fragment is declared for.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"Episode", "Movie", "Series", "LiveChannel", "ExternalVideo"})}))
        };

        final RelatedField.Mapper relatedFieldMapper = new RelatedField.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final RelatedField relatedField = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<RelatedField>() {
            @Override
            public RelatedField read(ResponseReader reader_1) {
              return relatedFieldMapper.map(reader_1);
            }
          });
          return new Fragments(relatedField);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Related> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public Related map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads the fragments from this same reader, not from a nested object, because a fragment
        // spread adds its fields to the object that also holds __typename.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Related(typename, fragments);
      }
    }
  }

  /**
   * A mutable holder for crewId. Every call to build creates a new query from the current value.
   */
  public static final class Builder {
    private String crewId;

    Builder() {
    }

    public Builder crewId(String crewId) {
      this.crewId = crewId;
      return this;
    }

    /**
     * crewId may be left unset on the builder. build runs the same Utils.checkNotNull call as the constructor
     * before creating the query.
     */
    public CrewQuery build() {
      Utils.checkNotNull(crewId, "crewId == null");
      return new CrewQuery(crewId);
    }
  }

  @Override
  public Response<CrewQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends up here. The parser reads the JSON through responseFieldMapper,
    // and the given adapters convert custom scalars such as ID.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CrewQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CrewQuery.Data> parse(BufferedSource source) throws IOException {
    // With no adapters given, ScalarTypeAdapters.DEFAULT is used, and the call continues through
    // the two-argument form.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CrewQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags straight through, whereas the two shorter overloads fix them at false and
    // true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries at false and withQueryDocument at true, so the full QUERY_DOCUMENT
    // goes into the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}

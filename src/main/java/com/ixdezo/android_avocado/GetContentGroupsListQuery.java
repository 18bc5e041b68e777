/*
 * Defines a GraphQL query that fetches the content groups of one content area by id, with an
 * optional limit, and maps each group's uuid, name, type, provider and flags into ContentGroup2
 * objects. The id variable is required and is checked both in Builder.build and in the
 * constructor, while groupsLimit is sent only when it was explicitly set. Requests are built by
 * composeRequestBody from QUERY_DOCUMENT, the operation id and Variables. Replies pass through
 * parse to SimpleOperationResponseParser, which uses Data.DataMapper and then ContentGroupMapper
 * for each list element. Each object's marshaller writes the same fields back out in the order its
 * mapper reads them.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Input;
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

public final class GetContentGroupsListQuery implements Query<GetContentGroupsListQuery.Data, GetContentGroupsListQuery.Data, GetContentGroupsListQuery.Variables> {
  /**
   * Declares $id as a required ID and $groupsLimit as an optional Int, and passes them to
   * contentGroups as contentAreaId and limit. Data.FIELDS repeats the same argument mapping.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetContentGroupsList($id: ID!, $groupsLimit: Int) {\n"
        + "  contentGroups(contentAreaId: $id, limit: $groupsLimit) {\n"
        + "    __typename\n"
        + "    uuid\n"
        + "    name\n"
        + "    type\n"
        + "    pinProtected\n"
        + "    providerName\n"
        + "    playTrailer\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared instance returned by name(). The string matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetContentGroupsList";
    }
  };

  private final Variables variables;

  /**
   * id must be non-null. groupsLimit must be a non-null Input, where Input.absent() means no limit
   * is sent.
   */
  public GetContentGroupsListQuery(String id, Input<Integer> groupsLimit) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(groupsLimit, "groupsLimit == null");
    variables = new Variables(id, groupsLimit);
  }

  // Operation id sent in place of the full query document
  @Override
  public String operationId() {
    return "0a9ffbeba6185494027694655f3359c305cbaef06ff4dcf7808d3639c518cee2";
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
    return new Data.DataMapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String id;
    /**
     * groupsLimit starts absent, but id has no default, so build() fails unless setId is called
     * with a value first.
     */
    private Input<Integer> groupsLimit = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the limit as defined even for null, so setGroupsLimit(null) sends
     * an explicit null rather than leaving the variable out.
     */
    public Builder setGroupsLimit(Integer groupsLimit) {
      this.groupsLimit = Input.fromNullable(groupsLimit);
      return this;
    }

    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    public GetContentGroupsListQuery build() {
      // Utils.checkNotNull throws a NullPointerException here, before the constructor runs, if
      // setId was never called or was given null.
      Utils.checkNotNull(id, "id == null");
      return new GetContentGroupsListQuery(id, groupsLimit);
    }
  }

  /**
   * Both views of the variables contain id, and contain groupsLimit only when it is defined.
   * Example: with id "a" and an absent limit, valueMap() is {id=a} and the marshaller writes only
   * id. With a limit of 5 it is {id=a, groupsLimit=5}.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    private final Input<Integer> groupsLimit;

    /**
     * Transient and filled once in the constructor. valueMap() hands out a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id, Input<Integer> groupsLimit) {
      this.id = id;
      this.groupsLimit = groupsLimit;
      // id is always put, and it goes in ahead of groupsLimit. The LinkedHashMap keeps that order
      // in valueMap().
      valueMap.put("id", id);
      // Optional variables are sent only when explicitly set
      if (groupsLimit.defined) {
        valueMap.put("groupsLimit", groupsLimit.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // id is written as CustomType.ID to match the ID! type declared for $id. groupsLimit
          // follows under the same check as the constructor, so the written fields and valueMap() agree.
          writer.writeCustom("id", CustomType.ID, id);
          if (groupsLimit.defined) {
            writer.writeInt("groupsLimit", (Integer) groupsLimit.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the reply. contentGroups is declared required in FIELDS, so the constructor rejects
   * null, and equals and hashCode use the list without null checks.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map tells the reader that contentAreaId comes from the id variable and limit
     * from the groupsLimit variable. The false flag marks the list as required.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("contentGroups", "contentGroups", new UnmodifiableMapBuilder<String, Object>(2)
        .put("contentAreaId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "id")
        .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "groupsLimit")
        .build())
      .build(), false, Collections.emptyList())
    };

    final List<ContentGroup2> contentGroups;

    /**
     * Lazy caches for toString and hashCode, which are safe to keep because contentGroups is
     * final. volatile makes a stored value visible to other threads.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<ContentGroup2> contentGroups) {
      this.contentGroups = Utils.checkNotNull(contentGroups, "contentGroups == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList(FIELDS[0], contentGroups, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ContentGroup2 item : (List<ContentGroup2>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<ContentGroup2> getContentGroups() {
      return this.contentGroups;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "contentGroups=" + contentGroups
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
        return this.contentGroups.equals(that.contentGroups);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: an empty list has hashCode 1, so h = 1000003 ^ 1 = 1000002. The flag is written
      // after the hash, so a thread that sees it set also sees the stored value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= contentGroups.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One mapper instance serves every element of the list.
       */
      final ContentGroup2.ContentGroupMapper contentGroupMapper = new ContentGroup2.ContentGroupMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as a nested object and mapped by contentGroupMapper. The
        // resulting list goes straight into Data, which rejects null.
        final List<ContentGroup2> contentGroups = reader.readList(FIELDS[0], new ResponseReader.ListReader<ContentGroup2>() {
          @Override
          public ContentGroup2 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<ContentGroup2>() {
              @Override
              public ContentGroup2 read(ResponseReader reader) {
                return contentGroupMapper.map(reader);
              }
            });
          }
        });
        return new Data(contentGroups);
      }
    }
  }

  /**
   * One content group. typename, uuid and name are required and checked in the constructor. type,
   * pinProtected, providerName and playTrailer may be null, matching the optional flags in FIELDS.
   */
  public static class ContentGroup2 {
    /**
     * The mapper and the marshaller both address these entries by position, so reordering them
     * means updating both. uuid is declared with the ID custom type, so its scalar adapter decides
     * how it is read and written.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList()),
      ResponseField.forBoolean("pinProtected", "pinProtected", null, true, Collections.emptyList()),
      ResponseField.forString("providerName", "providerName", null, true, Collections.emptyList()),
      ResponseField.forBoolean("playTrailer", "playTrailer", null, true, Collections.emptyList())
    };

    final String typename;

    final String uuid;

    final String name;

    final String type;

    final Boolean pinProtected;

    final String providerName;

    final Boolean playTrailer;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ContentGroup2(String typename, String uuid, String name, String type,
        Boolean pinProtected, String providerName, Boolean playTrailer) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.type = type;
      this.pinProtected = pinProtected;
      this.providerName = providerName;
      this.playTrailer = playTrailer;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and FIELDS[1] was
          // created by forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], uuid);
          writer.writeString(FIELDS[2], name);
          writer.writeString(FIELDS[3], type);
          writer.writeBoolean(FIELDS[4], pinProtected);
          writer.writeString(FIELDS[5], providerName);
          writer.writeBoolean(FIELDS[6], playTrailer);
        }
      };
    }

    public String getName() {
      return this.name;
    }

    public Boolean getPinProtected() {
      return this.pinProtected;
    }

    public Boolean getPlayTrailer() {
      return this.playTrailer;
    }

    public String getProviderName() {
      return this.providerName;
    }

    public String getType() {
      return this.type;
    }

    public String getUuid() {
      return this.uuid;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ContentGroup{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid + ", "
          + "name=" + name + ", "
          + "type=" + type + ", "
          + "pinProtected=" + pinProtected + ", "
          + "providerName=" + providerName + ", "
          + "playTrailer=" + playTrailer
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentGroup2) {
        ContentGroup2 that = (ContentGroup2) o;
        // Required fields are compared directly. Nullable fields count two nulls as equal and a
        // null and a non-null as different.
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && this.name.equals(that.name)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.pinProtected == null) ? (that.pinProtected == null) : this.pinProtected.equals(that.pinProtected))
         && ((this.providerName == null) ? (that.providerName == null) : this.providerName.equals(that.providerName))
         && ((this.playTrailer == null) ? (that.playTrailer == null) : this.playTrailer.equals(that.playTrailer));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and then XORing its hash, with 0 for a
      // null field, so the order of the fields affects the result. The value is computed once,
      // because every field is final.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (pinProtected == null) ? 0 : pinProtected.hashCode();
        h *= 1000003;
        h ^= (providerName == null) ? 0 : providerName.hashCode();
        h *= 1000003;
        h ^= (playTrailer == null) ? 0 : playTrailer.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ContentGroupMapper implements ResponseFieldMapper<ContentGroup2> {
      @Override
      public ContentGroup2 map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        // uuid is read through the ID custom type's adapter and comes back as a String.
        String uuid = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        String name = reader.readString(FIELDS[2]);
        String type = reader.readString(FIELDS[3]);
        Boolean pinProtected = reader.readBoolean(FIELDS[4]);
        String providerName = reader.readString(FIELDS[5]);
        Boolean playTrailer = reader.readBoolean(FIELDS[6]);
        // Fields are read in FIELDS order. If the reply has a null typename, uuid or name, the
        // constructor throws here.
        return new ContentGroup2(typename, uuid, name, type, pinProtected, providerName, playTrailer);
      }
    }
  }

  @Override
  public Response<GetContentGroupsListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetContentGroupsListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into an okio Buffer so the overload above can read them as a
    // BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetContentGroupsListQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetContentGroupsListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags are passed through unchanged. They control whether the body carries the
    // operation id, the full QUERY_DOCUMENT, or both.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the defaults: no automatic persisted queries, and the full query document included in
    // the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}

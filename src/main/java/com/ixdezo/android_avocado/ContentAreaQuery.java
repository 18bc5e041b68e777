package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.ixdezo.android_avocado.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ContentAreaQuery implements Query<ContentAreaQuery.Data, ContentAreaQuery.Data, ContentAreaQuery.Variables> {
  public static final String OPERATION_ID = "4874a66f5fc602dea7c00d1913004d2f68986e5b09bfdf3bc7102c5580ed9788";

  /**
   * $id is declared ID! and $providerName is optional, and Variables follows the same split.
   */
  public static final String QUERY_DOCUMENT = g2.b_2.a("query ContentAreaQuery($id: ID!, $providerName: String) {\n"
      + "  contentArea(id: $id, providerName: $providerName) {\n"
      + "    __typename\n"
      + "    uuid\n"
      + "    label\n"
      + "    order\n"
      + "    image\n"
      + "    ralteNexId\n"
      + "    assetId\n"
      + "    tag\n"
      + "    pinProtected\n"
      + "    pinValidated\n"
      + "  }\n"
      + "}");

  public static final z1.g OPERATION_NAME = new z1.g() {
    @Override
    public String name() {
      return "ContentAreaQuery";
    }
  };

  private final Variables variables;

  /**
   * id is passed as the raw value while providerName is wrapped. Variables dereferences
   * providerName.b, so that wrapper must be non-null even when no provider name is set.
   */
  public ContentAreaQuery(String id, z1.c_2<String> providerName) {
    b2.e_2.b(id, "id == null");
    b2.e_2.b(providerName, "providerName == null");
    variables = new Variables(id, providerName);
  }

  @Override
  public String a() {
    return OPERATION_ID;
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data d(Data data) {
    return data;
  }

  @Override
  public Variables e() {
    return variables;
  }

  @Override
  public z1.i_2<Data> b() {
    return new Data.Mapper();
  }

  @Override
  public z1.g name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends com.apollographql.apollo.api.a_2.b_2 {
    private final String id;

    private final z1.c_2<String> providerName;

    private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

    Variables(String id, z1.c_2<String> providerName) {
      this.id = id;
      this.providerName = providerName;
      // id always enters the map. providerName enters only when its b flag is set, and insertion
      // order is id, then providerName.
      variableValues.put("id", id);
      if (providerName.b) {
        variableValues.put("providerName", providerName.a);
      }
    }

    @Override
    public z1.d_2 b() {
      return new z1.d_2() {
        @Override
        public void a(z1.e_2 writer) throws IOException {
            // id is always written, using CustomType.ID. providerName is written as a plain
            // string, matching its String type in QUERY_DOCUMENT.
            writer.e("id", CustomType.ID, id);
          if (providerName.b) {
            writer.a("providerName", (String) providerName.a);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(variableValues);
    }
  }

  public static final class Builder {
    private String id;

    /**
     * Unlike id, providerName starts from z1.c_2.a(), so it may be left unset.
     */
    private z1.c_2<String> providerName = z1.c_2.a();

    Builder() {
    }

     public Builder setId(String id) {
        this.id = id;
        return this;
    }

    public Builder setProviderName(String providerName) {
      this.providerName = z1.c_2.b(providerName);
      return this;
    }

    public ContentAreaQuery build() {
      // id has no default. build() passes it through the same b2.e_2.b call that the constructor
      // applies.
      b2.e_2.b(id, "id == null");
      return new ContentAreaQuery(id, providerName);
    }
  }

  public static class Data implements com.apollographql.apollo.api.a_2.a_3 {
    /**
     * False is passed here, pairing with Data requiring a non-null contentArea. The argument keys
     * must match QUERY_DOCUMENT, and each variableName must match an operation variable.
     */
    static final ResponseField[] fields = {
      ResponseField.j("contentArea", "contentArea", new b2.d_2<String, Object>(2)
        .b("id", new b2.d_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "id")
        .a())
        .b("providerName", new b2.d_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "providerName")
        .a())
      .a(), false, Collections.emptyList())
    };

    final ContentArea contentArea;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Data(ContentArea contentArea) {
      // equals, hashCode and the marshaller use contentArea without a null guard, so it must never
      // be null.
      this.contentArea = b2.e_2.b(contentArea, "contentArea == null");
    }

    /**
     * Get Content Area data info
     */
    public ContentArea getContentArea() {
      return this.contentArea;
    }

    @Override
    public z1.j_2 a() {
      return new z1.j_2() {
        @Override
        public void a(com.apollographql.apollo.api.c_2 writer) {
          ResponseField $field = fields[0];
          // There is no null branch because contentArea is non-null by construction.
          writer.c($field, contentArea.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "contentArea=" + contentArea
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
        return this.contentArea.equals(that.contentArea);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= contentArea.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements z1.i_2<Data> {
      final ContentArea.Mapper contentAreaFieldMapper = new ContentArea.Mapper();

      @Override
      public Data a(com.apollographql.apollo.api.b_2 reader) {
        ContentArea contentArea = reader.b(fields[0], new com.apollographql.apollo.api.b_2.c_2<ContentArea>() {
          @Override
          public ContentArea a(com.apollographql.apollo.api.b_2 reader) {
            return contentAreaFieldMapper.a(reader);
          }
        });
        return new Data(contentArea);
      }
    }
  }

  public static class ContentArea {
    /**
     * There are ten entries in query order, which the marshaller and Mapper address by index 0 to
     * 9, so inserting or moving an entry must update both. The flag is false for the five values
     * the constructor routes through b2.e_2.b (__typename, uuid, label, assetId, tag) and true for
     * the five it stores as given.
     */
    static final ResponseField[] fields = {ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.e("uuid", "uuid", null, false, CustomType.ID, Collections.emptyList()), ResponseField.k("label", "label", null, false, Collections.emptyList()), ResponseField.h("order", "order", null, true, Collections.emptyList()), ResponseField.k("image", "image", null, true, Collections.emptyList()), ResponseField.k("ralteNexId", "ralteNexId", null, true, Collections.emptyList()), ResponseField.e("assetId", "assetId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.k("tag", "tag", null, false, Collections.emptyList()), ResponseField.d("pinProtected", "pinProtected", null, true, Collections.emptyList()), ResponseField.d("pinValidated", "pinValidated", null, true, Collections.emptyList())};

    final String typename;

    final String uuid;

    final String label;

    final Integer order;

    final String image;

    final String ralteNexId;

    final String assetId;

    final String tag;

    final Boolean pinProtected;

    final Boolean pinValidated;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public ContentArea(String typename,
                       String uuid, String label, Integer order, String image,
                       String ralteNexId, String assetId, String tag,
                       Boolean pinProtected, Boolean pinValidated) {
      // equals and hashCode dereference the five values passed through b2.e_2.b without a guard.
      // order, image, ralteNexId, pinProtected and pinValidated may be null and are compared
      // null-safely.
      this.typename = b2.e_2.b(typename, "__typename == null");
      this.uuid = b2.e_2.b(uuid, "uuid == null");
      this.label = b2.e_2.b(label, "label == null");
      this.order = order;
      this.image = image;
      this.ralteNexId = ralteNexId;
      this.assetId = b2.e_2.b(assetId, "assetId == null");
      this.tag = b2.e_2.b(tag, "tag == null");
      this.pinProtected = pinProtected;
      this.pinValidated = pinValidated;
    }

    public String getUuid() {
      return this.uuid;
    }

    /**
     * Title of content area
     */
    public String getLabel() {
      return this.label;
    }

    /**
     * Order of the content area
     */
    public Integer getOrder() {
      return this.order;
    }

    /**
     * Content area image
     */
    public String getImage() {
      return this.image;
    }

    /**
     * Content area promo zone id
     */
    public String getRalteNexId() {
      return this.ralteNexId;
    }

    /**
     * Content area asset id
     */
    public String getAssetId() {
      return this.assetId;
    }

    /**
     * Content area tag
     */
    public String getTag() {
      return this.tag;
    }

    /**
     * Areas pin flag
     */
    public Boolean getPinProtected() {
      return this.pinProtected;
    }

    /**
     * Flag for when pin protection got validated.
     */
    public Boolean getPinValidated() {
      return this.pinValidated;
    }

    public z1.j_2 marshaller() {
      return new z1.j_2() {
        @Override
        public void a(com.apollographql.apollo.api.c_2 writer) {
          writer.g(fields[0], typename);
          // Only fields[1] and fields[6] are built with CustomType.ID, so only those two are cast
          // to ResponseField.c_2, here and in the Mapper.
          writer.b((ResponseField.c_2) fields[1], uuid);
          writer.g(fields[2], label);
          writer.a(fields[3], order);
          writer.g(fields[4], image);
          writer.g(fields[5], ralteNexId);
          writer.b((ResponseField.c_2) fields[6], assetId);
          writer.g(fields[7], tag);
          writer.f(fields[8], pinProtected);
          writer.f(fields[9], pinValidated);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "ContentArea{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid + ", "
          + "label=" + label + ", "
          + "order=" + order + ", "
          + "image=" + image + ", "
          + "ralteNexId=" + ralteNexId + ", "
          + "assetId=" + assetId + ", "
          + "tag=" + tag + ", "
          + "pinProtected=" + pinProtected + ", "
          + "pinValidated=" + pinValidated
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentArea) {
        ContentArea that = (ContentArea) o;
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && this.label.equals(that.label)
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.ralteNexId == null) ? (that.ralteNexId == null) : this.ralteNexId.equals(that.ralteNexId))
         && this.assetId.equals(that.assetId)
         && this.tag.equals(that.tag)
         && ((this.pinProtected == null) ? (that.pinProtected == null) : this.pinProtected.equals(that.pinProtected))
         && ((this.pinValidated == null) ? (that.pinValidated == null) : this.pinValidated.equals(that.pinValidated));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // All ten values are folded in field order, with each null counting as 0. The first step
      // gives h = 1 * 1000003 = 1000003, which is XORed with typename's hash and multiplied by
      // 1000003 again before the next value.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= label.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (ralteNexId == null) ? 0 : ralteNexId.hashCode();
        h *= 1000003;
        h ^= assetId.hashCode();
        h *= 1000003;
        h ^= tag.hashCode();
        h *= 1000003;
        h ^= (pinProtected == null) ? 0 : pinProtected.hashCode();
        h *= 1000003;
        h ^= (pinValidated == null) ? 0 : pinValidated.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements z1.i_2<ContentArea> {
      @Override
      public ContentArea a(com.apollographql.apollo.api.b_2 reader) {
        String __typename = reader.g(fields[0]);
        // uuid and assetId come back as String through the ID-typed read.
        String uuid = reader.a((ResponseField.c_2) fields[1]);
        String label = reader.g(fields[2]);
        Integer order = reader.c(fields[3]);
        String image = reader.g(fields[4]);
        String ralteNexId = reader.g(fields[5]);
        String assetId = reader.a((ResponseField.c_2) fields[6]);
        String tag = reader.g(fields[7]);
        // pinProtected and pinValidated stay Boolean, so null, true and false are three distinct
        // states, and equals keeps them apart.
        Boolean pinProtected = reader.e(fields[8]);
        Boolean pinValidated = reader.e(fields[9]);
        return new ContentArea(__typename, uuid, label, order, image, ralteNexId, assetId, tag, pinProtected, pinValidated);
      }
    }
  }
}

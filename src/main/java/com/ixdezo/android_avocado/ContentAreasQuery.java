package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.b_2;
import com.apollographql.apollo.api.c_2;
import com.ixdezo.android_avocado.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ContentAreasQuery implements Query<ContentAreasQuery.ContentAreasData, ContentAreasQuery.ContentAreasData, ContentAreasQuery.Variables> {
  public static final String operationDocument = g2.b_2.a("query ContentAreasQuery($providerName: String) {\n  contentAreas(providerName: $providerName) {\n    __typename\n    uuid\n    label\n    order\n    image\n    ralteNexId\n    assetId\n    landingPage\n    tag\n    pinProtected\n    pinValidated\n  }\n}");

  public static final z1.g operationName = new z1.g() {
    @Override
    public String name() {
      return "ContentAreasQuery";
    }
  };

  private final ContentAreasQuery.Variables variables;

  public ContentAreasQuery(z1.c_2<String> providerName) {
    b2.e_2.b(providerName, "providerName == null");
    variables = new ContentAreasQuery.Variables(providerName);
  }

  // Operation id.
  @Override
  public String a() {
    return "d4ef4fbb0f445e036f58cc38fef87e9603c7ed01c620eaed0ef9c9d1bd8fccad";
  }

  // Query document.
  @Override
  public String c() {
    return operationDocument;
  }

  // Variables.
  @Override
  public ContentAreasQuery.Variables e() {
    return variables;
  }

  // Wraps the parsed data.
  @Override
  public ContentAreasQuery.ContentAreasData d(ContentAreasQuery.ContentAreasData data) {
    // The data and wrapped types are the same class, so the input is returned unchanged.
    return data;
  }

  // Mapper for the response data.
  @Override
  public z1.i_2<ContentAreasQuery.ContentAreasData> b() {
    return new ContentAreasQuery.ContentAreasData.ContentAreasDataMapper();
  }

  @Override
  public z1.g name() {
    return operationName;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * If providerName(String) is never called, build() passes this default holder, and no
     * providerName variable is written.
     */
    private z1.c_2<String> providerName = z1.c_2.a();

    Builder() {
    }

    public Builder providerName(String providerName) {
      this.providerName = z1.c_2.b(providerName);
      return this;
    }

    public ContentAreasQuery build() {
      return new ContentAreasQuery(providerName);
    }
  }

  public static class ContentAreasData implements com.apollographql.apollo.api.a_2.a_3 {
    /**
     * The contentAreas argument is bound to the providerName query variable, which mirrors the
     * document in operationDocument.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.i("contentAreas", "contentAreas", new b2.d_2<String, Object>(1)
        .b("providerName", new b2.d_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "providerName")
        .a())
      .a(), false, Collections.emptyList())
    };

    final List<ContentAreasQuery.ContentArea> contentAreas;

    /**
     * These caches are lazy and kept out of serialization. They rely on every data field being
     * final.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public ContentAreasData(List<ContentAreasQuery.ContentArea> contentAreas) {
      this.contentAreas = b2.e_2.b(contentAreas, "contentAreas == null");
    }

    // Marshaller for the response data.
    @Override
    public z1.j_2 a() {
      return new z1.j_2() {
        @Override
        public void a(c_2 writer) {
          writer.e(FIELDS[0], contentAreas, new c_2.b_2() {
            @Override
            public void a(List items, c_2.a_2 listItemWriter) {
              // The cast holds because the constructor only accepts a List of ContentArea.
              for (Object item : items) {
                listItemWriter.c(((ContentAreasQuery.ContentArea) item).marshaller());
              }
            }
          });
        }
      };
    }

    public List<ContentAreasQuery.ContentArea> getContentAreas() {
      return this.contentAreas;
    }

    @Override
    public String toString() {
      // The cached string and hash assume the contentAreas list is not changed after construction.
      // Otherwise both go stale.
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "contentAreas=" + contentAreas
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentAreasQuery.ContentAreasData) {
        ContentAreasQuery.ContentAreasData that = (ContentAreasQuery.ContentAreasData) o;
        return this.contentAreas.equals(that.contentAreas);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= contentAreas.hashCode();
        // The value is stored before the flag. Both are volatile, so a thread that sees
        // hashCodeComputed as true also sees the finished value.
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class ContentAreasDataMapper implements z1.i_2<ContentAreasQuery.ContentAreasData> {
      /**
       * One mapper instance is reused for every item in the list.
       */
      final ContentAreasQuery.ContentArea.ContentAreaMapper contentAreaMapper = new ContentAreasQuery.ContentArea.ContentAreaMapper();
      @Override
      public ContentAreasQuery.ContentAreasData a(b_2 reader) {
        final List<ContentAreasQuery.ContentArea> contentAreas = reader.d(ContentAreasQuery.ContentAreasData.FIELDS[0], new b_2.b_3<ContentAreasQuery.ContentArea>() {
          @Override
          public ContentAreasQuery.ContentArea a(b_2.a_2 listItemReader) {
            return listItemReader.d(new b_2.c_2<ContentAreasQuery.ContentArea>() {
              @Override
              public ContentAreasQuery.ContentArea a(b_2 reader) {
                return contentAreaMapper.a(reader);
              }
            });
          }
        });
        return new ContentAreasQuery.ContentAreasData(contentAreas);
      }
    }
  }

  public static class ContentArea {
    /**
     * Every marshaller and mapper below reads this array by index, so inserting or reordering an
     * entry shifts all of them. The fourth argument is true for exactly the fields the constructor
     * lets be null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.e("uuid", "uuid", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.k("label", "label", null, false, Collections.emptyList()),
      ResponseField.h("order", "order", null, true, Collections.emptyList()),
      ResponseField.k("image", "image", null, true, Collections.emptyList()),
      ResponseField.k("ralteNexId", "ralteNexId", null, true, Collections.emptyList()),
      ResponseField.e("assetId", "assetId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.d("landingPage", "landingPage", null, true, Collections.emptyList()),
      ResponseField.k("tag", "tag", null, false, Collections.emptyList()),
      ResponseField.d("pinProtected", "pinProtected", null, true, Collections.emptyList()),
      ResponseField.d("pinValidated", "pinValidated", null, true, Collections.emptyList())
    };

    final String __typename;

    final String uuid;

    final String label;

    final Integer order;

    final String image;

    final String ralteNexId;

    final String assetId;

    final Boolean landingPage;

    final String tag;

    final Boolean pinProtected;

    final Boolean pinValidated;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public ContentArea(String __typename, String uuid, String label,
        Integer order, String image, String ralteNexId,
        String assetId, Boolean landingPage, String tag,
        Boolean pinProtected, Boolean pinValidated) {
      // __typename, uuid, label, assetId and tag go through b2.e_2.b. The other six fields are
      // stored as given and may be null.
      this.__typename = b2.e_2.b(__typename, "__typename == null");
      this.uuid = b2.e_2.b(uuid, "uuid == null");
      this.label = b2.e_2.b(label, "label == null");
      this.order = order;
      this.image = image;
      this.ralteNexId = ralteNexId;
      this.assetId = b2.e_2.b(assetId, "assetId == null");
      this.landingPage = landingPage;
      this.tag = b2.e_2.b(tag, "tag == null");
      this.pinProtected = pinProtected;
      this.pinValidated = pinValidated;
    }

    public String getUuid() {
      return this.uuid;
    }

    public String getLabel() {
      return this.label;
    }

    public Integer getOrder() {
      return this.order;
    }

    public String getImage() {
      return this.image;
    }

    public String getRalteNexId() {
      return this.ralteNexId;
    }

    public String getAssetId() {
      return this.assetId;
    }

    public Boolean getLandingPage() {
      return this.landingPage;
    }

    public String getTag() {
      return this.tag;
    }

    public Boolean getPinProtected() {
      return this.pinProtected;
    }

    public Boolean getPinValidated() {
      return this.pinValidated;
    }

    public z1.j_2 marshaller() {
      return new z1.j_2() {
        @Override
        public void a(c_2 writer) {
          writer.g(FIELDS[0], __typename);
          // uuid and assetId are declared with CustomType.ID, so they use the ResponseField.c_2
          // cast and the b overload. The mapper uses the matching a overload.
          writer.b((ResponseField.c_2) FIELDS[1], uuid);
          writer.g(FIELDS[2], label);
          writer.a(FIELDS[3], order);
          writer.g(FIELDS[4], image);
          writer.g(FIELDS[5], ralteNexId);
          writer.b((ResponseField.c_2) FIELDS[6], assetId);
          writer.f(FIELDS[7], landingPage);
          writer.g(FIELDS[8], tag);
          writer.f(FIELDS[9], pinProtected);
          writer.f(FIELDS[10], pinValidated);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "ContentArea{"
          + "__typename=" + __typename + ", "
          + "uuid=" + uuid + ", "
          + "label=" + label + ", "
          + "order=" + order + ", "
          + "image=" + image + ", "
          + "ralteNexId=" + ralteNexId + ", "
          + "assetId=" + assetId + ", "
          + "landingPage=" + landingPage + ", "
          + "tag=" + tag + ", "
          + "pinProtected=" + pinProtected + ", "
          + "pinValidated=" + pinValidated
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentAreasQuery.ContentArea) {
        ContentAreasQuery.ContentArea that = (ContentAreasQuery.ContentArea) o;
        return this.__typename.equals(that.__typename)
         && this.uuid.equals(that.uuid)
         && this.label.equals(that.label)
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.ralteNexId == null) ? (that.ralteNexId == null) : this.ralteNexId.equals(that.ralteNexId))
         && this.assetId.equals(that.assetId)
         && ((this.landingPage == null) ? (that.landingPage == null) : this.landingPage.equals(that.landingPage))
         && this.tag.equals(that.tag)
         && ((this.pinProtected == null) ? (that.pinProtected == null) : this.pinProtected.equals(that.pinProtected))
         && ((this.pinValidated == null) ? (that.pinValidated == null) : this.pinValidated.equals(that.pinValidated));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each step multiplies by 1000003, with int overflow wrapping, then XORs the next field. A
        // null field adds 0. With one field of hash 5, h is 1000003 ^ 5.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
        h ^= (landingPage == null) ? 0 : landingPage.hashCode();
        h *= 1000003;
        h ^= tag.hashCode();
        h *= 1000003;
        h ^= (pinProtected == null) ? 0 : pinProtected.hashCode();
        h *= 1000003;
        h ^= (pinValidated == null) ? 0 : pinValidated.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class ContentAreaMapper implements z1.i_2<ContentAreasQuery.ContentArea> {
      @Override
      public ContentAreasQuery.ContentArea a(b_2 reader) {
        String __typename = reader.g(ContentAreasQuery.ContentArea.FIELDS[0]);
        // The read order and indexes must match FIELDS and the marshaller above.
        String uuid = reader.a((ResponseField.c_2) ContentAreasQuery.ContentArea.FIELDS[1]);
        String label = reader.g(ContentAreasQuery.ContentArea.FIELDS[2]);
        Integer order = reader.c(ContentAreasQuery.ContentArea.FIELDS[3]);
        String image = reader.g(ContentAreasQuery.ContentArea.FIELDS[4]);
        String ralteNexId = reader.g(ContentAreasQuery.ContentArea.FIELDS[5]);
        String assetId = reader.a((ResponseField.c_2) ContentAreasQuery.ContentArea.FIELDS[6]);
        Boolean landingPage = reader.e(ContentAreasQuery.ContentArea.FIELDS[7]);
        String tag = reader.g(ContentAreasQuery.ContentArea.FIELDS[8]);
        Boolean pinProtected = reader.e(ContentAreasQuery.ContentArea.FIELDS[9]);
        Boolean pinValidated = reader.e(ContentAreasQuery.ContentArea.FIELDS[10]);
        return new ContentAreasQuery.ContentArea(__typename, uuid, label, order, image, ralteNexId, assetId, landingPage, tag, pinProtected, pinValidated);
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.a_2.b_2 {
    private final z1.c_2<String> providerName;

    /**
     * LinkedHashMap keeps variables in insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(z1.c_2<String> providerName) {
      this.providerName = providerName;
      // providerName enters valueMap only when its b flag is set. Otherwise c() returns an empty
      // map.
      if (providerName.b) {
        this.valueMap.put("providerName", providerName.a);
      }
    }

    // Writes the defined variables.
    @Override
    public z1.d_2 b() {
      return new z1.d_2() {
        @Override
        public void a(z1.e_2 writer) throws IOException {
          // This uses the same b check as the constructor, so the written variables always match
          // valueMap. Change both together.
          if (providerName.b) {
            writer.a("providerName", (String) providerName.a);
          }
        }
      };
    }

    // Variable values by name.
    @Override
    public Map<String, Object> c() {
      // This is a read-only view of valueMap, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}

/*
 * Holds one object of the RelatedField fragment selection on Asset and converts it to and from
 * Apollo's response reader and writer. RelatedField.Mapper reads a response object's fields by
 * position in $responseFields. It hands the nested minimalPriceProduct object to
 * MinimalPriceProduct.Mapper, which in turn uses Price.Mapper, and hands the spread
 * AssetImageField fragment to that fragment's own mapper, then builds a RelatedField with final
 * fields. marshaller() walks the same positions the other way, so the table, the mapper and the
 * marshaller must keep one order. Each class pairs value equality over all its fields with a
 * matching hashCode.
 */
package fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.ixdezo.android_avocado.type.CustomType;
import java.util.Collections;
import java.util.Objects;

/**
 * The selection of the GraphQL fragment RelatedField on Asset that the operations spread
 * (their query documents hold its text), read and written through Apollo's ResponseReader/ResponseWriter.
 */
public class RelatedField implements GraphqlFragment {
  /**
   * Descriptors indexed by position: entry i is read by the i-th step of Mapper.map and written by
   * the i-th write in marshal, so inserting or reordering an entry shifts every later index. Only
   * __typename and uuid are declared non-optional. The last entry has the response name __typename
   * but describes the AssetImageField fragment spread; only readFragment uses it, and marshal
   * never indexes it.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("purchased", "purchased", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("minimalPriceProduct", "minimalPriceProduct", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPopularProgramVod", "isPopularProgramVod", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("channelLogoUrl", "channelLogoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerName", "providerName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String uuid;
  final String name;
  final String type;
  final Boolean purchased;
  final MinimalPriceProduct minimalPriceProduct;
  final Boolean isPopularProgramVod;
  final String channelLogoUrl;
  final String providerName;
  /**
   * The spread fragment is read through readFragment rather than as a nested field and may be
   * null; marshal emits it with writeFragment, not under a field name of its own.
   */
  final AssetImageField assetImageField;

  public RelatedField(String __typename, String uuid, String name, String type, Boolean purchased, MinimalPriceProduct minimalPriceProduct, Boolean isPopularProgramVod, String channelLogoUrl, String providerName, AssetImageField assetImageField) {
    // __typename is the only argument rejected when null, with the given message; every other
    // field, uuid included, is stored as given, null or not.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.uuid = uuid;
    this.name = name;
    this.type = type;
    this.purchased = purchased;
    this.minimalPriceProduct = minimalPriceProduct;
    this.isPopularProgramVod = isPopularProgramVod;
    this.channelLogoUrl = channelLogoUrl;
    this.providerName = providerName;
    this.assetImageField = assetImageField;
  }

  /**
   * Returns a new marshaller on each call; it captures this object's final fields, so a marshal
   * run later still writes the values held now.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The cast is needed because the table is typed ResponseField; it holds because entry 1
        // was built with forCustomType for CustomType.ID.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], uuid);
        writer.writeString($responseFields[2], name);
        writer.writeString($responseFields[3], type);
        writer.writeBoolean($responseFields[4], purchased);
        // When there is no nested object, writeObject receives null in place of a marshaller,
        // which also avoids calling marshaller() on null; otherwise MinimalPriceProduct writes its
        // own fields, Price included, in its table's order.
        writer.writeObject($responseFields[5], minimalPriceProduct != null ? minimalPriceProduct.marshaller() : null);
        writer.writeBoolean($responseFields[6], isPopularProgramVod);
        writer.writeString($responseFields[7], channelLogoUrl);
        writer.writeString($responseFields[8], providerName);
        // writeFragment takes no field descriptor, so a null fragment produces no output at all
        // rather than a null entry.
        if (assetImageField != null) {
          writer.writeFragment(assetImageField.marshaller());
        }
      }
    };
  }

  @Override
  public String toString() {
    // Nested objects print through their own toString, and null fields print as the text null.
    return "RelatedField{"
      + "__typename=" + __typename
      + ", uuid=" + uuid
      + ", name=" + name
      + ", type=" + type
      + ", purchased=" + purchased
      + ", minimalPriceProduct=" + minimalPriceProduct
      + ", isPopularProgramVod=" + isPopularProgramVod
      + ", channelLogoUrl=" + channelLogoUrl
      + ", providerName=" + providerName
      + ", assetImageField=" + assetImageField
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RelatedField)) {
      return false;
    }
    RelatedField that = (RelatedField) o;
    // Compares all ten fields with Objects.equals, so two nulls count as equal and nested objects
    // compare by their own equals.
    return Objects.equals(this.__typename, that.__typename)
        && Objects.equals(this.uuid, that.uuid)
        && Objects.equals(this.name, that.name)
        && Objects.equals(this.type, that.type)
        && Objects.equals(this.purchased, that.purchased)
        && Objects.equals(this.minimalPriceProduct, that.minimalPriceProduct)
        && Objects.equals(this.isPopularProgramVod, that.isPopularProgramVod)
        && Objects.equals(this.channelLogoUrl, that.channelLogoUrl)
        && Objects.equals(this.providerName, that.providerName)
        && Objects.equals(this.assetImageField, that.assetImageField);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal objects always get equal hashes.
    return Objects.hash(__typename, uuid, name, type, purchased, minimalPriceProduct, isPopularProgramVod, channelLogoUrl, providerName, assetImageField);
  }

  /**
   * Holds only the two nested mappers, created once and reused on every map call, so one instance
   * can map many responses.
   */
  public static final class Mapper implements ResponseFieldMapper<RelatedField> {
    final MinimalPriceProduct.Mapper minimalPriceProductMapper = new MinimalPriceProduct.Mapper();
    final AssetImageField.Mapper assetImageFieldMapper = new AssetImageField.Mapper();

    @Override
    public RelatedField map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns the type inferred from the assignment, here String; the cast holds
      // for the same reason as in marshal.
      final String uuid = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      final String type = reader.readString($responseFields[3]);
      final Boolean purchased = reader.readBoolean($responseFields[4]);
      // The callback delegates to the shared MinimalPriceProduct mapper, passing the reader it is
      // given for the nested object.
      final MinimalPriceProduct minimalPriceProduct = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<MinimalPriceProduct>() {
        @Override
        public MinimalPriceProduct read(ResponseReader reader) {
          return minimalPriceProductMapper.map(reader);
        }
      });
      final Boolean isPopularProgramVod = reader.readBoolean($responseFields[6]);
      final String channelLogoUrl = reader.readString($responseFields[7]);
      final String providerName = reader.readString($responseFields[8]);
      // Reads the fragment through the table's last descriptor; the callback passes the reader it
      // receives to AssetImageField.Mapper.
      final AssetImageField assetImageField = reader.readFragment($responseFields[9], new ResponseReader.ObjectReader<AssetImageField>() {
        @Override
        public AssetImageField read(ResponseReader reader) {
          return assetImageFieldMapper.map(reader);
        }
      });
      // All fields are read in table order before construction, so a null __typename from the
      // response makes this constructor throw instead of yielding a partial object.
      return new RelatedField(__typename, uuid, name, type, purchased, minimalPriceProduct, isPopularProgramVod, channelLogoUrl, providerName, assetImageField);
    }
  }

  /**
   * Nested object selected as minimalPriceProduct, with its own descriptor table, marshaller and
   * mapper following the same positional scheme as the outer class.
   */
  public static class MinimalPriceProduct {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("productType", "productType", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("promotionType", "promotionType", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("upaPromoProduct", "upaPromoProduct", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Price price;
    final String productType;
    final String promotionType;
    final Boolean upaPromoProduct;

    public MinimalPriceProduct(String __typename, Price price, String productType, String promotionType, Boolean upaPromoProduct) {
      // Same rule as the outer class: only __typename is checked for null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.price = price;
      this.productType = productType;
      this.promotionType = promotionType;
      this.upaPromoProduct = upaPromoProduct;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null price becomes a null marshaller, as minimalPriceProduct does above.
          writer.writeObject($responseFields[1], price != null ? price.marshaller() : null);
          writer.writeString($responseFields[2], productType);
          writer.writeString($responseFields[3], promotionType);
          writer.writeBoolean($responseFields[4], upaPromoProduct);
        }
      };
    }

    @Override
    public String toString() {
      return "MinimalPriceProduct{"
        + "__typename=" + __typename
        + ", price=" + price
        + ", productType=" + productType
        + ", promotionType=" + promotionType
        + ", upaPromoProduct=" + upaPromoProduct
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof MinimalPriceProduct)) {
        return false;
      }
      MinimalPriceProduct that = (MinimalPriceProduct) o;
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.price, that.price)
          && Objects.equals(this.productType, that.productType)
          && Objects.equals(this.promotionType, that.promotionType)
          && Objects.equals(this.upaPromoProduct, that.upaPromoProduct);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, price, productType, promotionType, upaPromoProduct);
    }

    public static final class Mapper implements ResponseFieldMapper<MinimalPriceProduct> {
      /**
       * Created once per MinimalPriceProduct.Mapper and reused for every nested price it reads.
       */
      final Price.Mapper priceMapper = new Price.Mapper();

      @Override
      public MinimalPriceProduct map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Price price = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Price>() {
          @Override
          public Price read(ResponseReader reader) {
            return priceMapper.map(reader);
          }
        });
        final String productType = reader.readString($responseFields[2]);
        final String promotionType = reader.readString($responseFields[3]);
        final Boolean upaPromoProduct = reader.readBoolean($responseFields[4]);
        return new MinimalPriceProduct(__typename, price, productType, promotionType, upaPromoProduct);
      }
    }

    /**
     * Innermost object; amount is a boxed Integer, so an absent amount stays null instead of
     * turning into 0.
     */
    public static class Price {
      static final ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("currency", "currency", null, true, Collections.<ResponseField.Condition>emptyList())
      };

      final String __typename;
      final Integer amount;
      final String currency;

      public Price(String __typename, Integer amount, String currency) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.amount = amount;
        this.currency = currency;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], __typename);
            writer.writeInt($responseFields[1], amount);
            writer.writeString($responseFields[2], currency);
          }
        };
      }

      @Override
      public String toString() {
        return "Price{"
          + "__typename=" + __typename
          + ", amount=" + amount
          + ", currency=" + currency
          + "}";
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof Price)) {
          return false;
        }
        Price that = (Price) o;
        return Objects.equals(this.__typename, that.__typename)
            && Objects.equals(this.amount, that.amount)
            && Objects.equals(this.currency, that.currency);
      }

      @Override
      public int hashCode() {
        return Objects.hash(__typename, amount, currency);
      }

      public static final class Mapper implements ResponseFieldMapper<Price> {

        @Override
        public Price map(ResponseReader reader) {
          final String __typename = reader.readString($responseFields[0]);
          final Integer amount = reader.readInt($responseFields[1]);
          final String currency = reader.readString($responseFields[2]);
          // Throws when __typename is null, like the other constructors; amount and currency are
          // stored as read.
          return new Price(__typename, amount, currency);
        }
      }
    }
  }
}

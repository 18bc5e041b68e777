/*
 * Maps the AssetMinimalPriceProductField part of an asset response into three nested immutable
 * levels. The fragment holds an optional minimalPriceProduct. That object holds an optional price
 * and a productType string, and the price holds an integer amount and a currency string. Each
 * level has its own field table, a Mapper that reads from it and a marshaller that writes to it.
 * Each outer Mapper keeps the inner Mapper it calls for its object-valued entry, and every level
 * compares and hashes by all its fields.
 */
package fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.Objects;

/**
 * The selection of the GraphQL fragment AssetMinimalPriceProductField on Asset that the operations spread
 * (their query documents hold its text), read and written through Apollo's ResponseReader/ResponseWriter.
 */
public class AssetMinimalPriceProductField implements GraphqlFragment {
  /**
   * Index 0 is the required __typename and index 1 the optional minimalPriceProduct object. The
   * marshaller and Mapper below both address these positions by number, so the order here must not
   * change on its own.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("minimalPriceProduct", "minimalPriceProduct", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final MinimalPriceProduct minimalPriceProduct;

  public AssetMinimalPriceProductField(String __typename, MinimalPriceProduct minimalPriceProduct) {
    // Only __typename is checked, and a null one throws NullPointerException. A null
    // minimalPriceProduct means the asset has no cheapest product in the response.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.minimalPriceProduct = minimalPriceProduct;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // A null product is written as a null object, so its marshaller is only called when there
        // is a product to write.
        writer.writeObject($responseFields[1], minimalPriceProduct != null ? minimalPriceProduct.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    return "AssetMinimalPriceProductField{"
      + "__typename=" + __typename
      + ", minimalPriceProduct=" + minimalPriceProduct
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AssetMinimalPriceProductField)) {
      return false;
    }
    AssetMinimalPriceProductField that = (AssetMinimalPriceProductField) o;
    // Comparison is deep: MinimalPriceProduct.equals in turn compares its price and productType,
    // and Price.equals compares amount and currency.
    return Objects.equals(this.__typename, that.__typename)
        && Objects.equals(this.minimalPriceProduct, that.minimalPriceProduct);
  }

  @Override
  public int hashCode() {
    return Objects.hash(__typename, minimalPriceProduct);
  }

  public static final class Mapper implements ResponseFieldMapper<AssetMinimalPriceProductField> {
    /**
     * One nested Mapper per outer Mapper, reused for every read. It keeps its own Price.Mapper and
     * no read state.
     */
    final MinimalPriceProduct.Mapper minimalPriceProductMapper = new MinimalPriceProduct.Mapper();

    @Override
    public AssetMinimalPriceProductField map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The callback gets a reader over the product object's fields and delegates to the nested
      // Mapper, which itself descends once more for price.
      final MinimalPriceProduct minimalPriceProduct = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<MinimalPriceProduct>() {
        @Override
        public MinimalPriceProduct read(ResponseReader reader) {
          return minimalPriceProductMapper.map(reader);
        }
      });
      return new AssetMinimalPriceProductField(__typename, minimalPriceProduct);
    }
  }

  public static class MinimalPriceProduct {
    /**
     * Index 1 is an object entry (price) and index 2 a string (productType). The Mapper reads the
     * price object before productType, and the marshaller writes them in the same order.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("productType", "productType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Price price;
    final String productType;

    public MinimalPriceProduct(String __typename, Price price, String productType) {
      // Only __typename must be present. Both price and productType may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.price = price;
      this.productType = productType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null price is written as a null object, and productType is still written afterwards
          // from index 2.
          writer.writeObject($responseFields[1], price != null ? price.marshaller() : null);
          writer.writeString($responseFields[2], productType);
        }
      };
    }

    @Override
    public String toString() {
      return "MinimalPriceProduct{"
        + "__typename=" + __typename
        + ", price=" + price
        + ", productType=" + productType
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
      // Equality includes the nested price, so two products with the same productType but
      // different amounts are not equal.
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.price, that.price)
          && Objects.equals(this.productType, that.productType);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, price, productType);
    }

    public static final class Mapper implements ResponseFieldMapper<MinimalPriceProduct> {
      /**
       * The Price.Mapper is created once and shared by every MinimalPriceProduct read through this
       * Mapper.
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
        // productType is read after the nested price object has been consumed, following table
        // order.
        final String productType = reader.readString($responseFields[2]);
        return new MinimalPriceProduct(__typename, price, productType);
      }
    }

    public static class Price {
      /**
       * amount uses forInt, so it is read and written as a JSON integer into a nullable Integer.
       * currency is a plain string kept as received.
       */
      static final ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("currency", "currency", null, true, Collections.<ResponseField.Condition>emptyList())
      };

      final String __typename;
      /**
       * Boxed Integer so that a null amount from the response survives. Unboxing it without a null
       * check throws NullPointerException.
       */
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
            // writeInt takes the boxed Integer directly, so a null amount is written as null
            // rather than as 0.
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
        // Objects.equals compares the Integer amounts by value. For example, two prices of amount
        // 100 with the same currency are equal even when the Integer instances differ.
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
          // A null amount in the response yields null here, not 0.
          final Integer amount = reader.readInt($responseFields[1]);
          final String currency = reader.readString($responseFields[2]);
          return new Price(__typename, amount, currency);
        }
      }
    }
  }
}

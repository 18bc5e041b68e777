/*
 * Models an order's pricing and content counts as an immutable value holding a type name and three
 * optional nested objects: a discounted price, a regular price and per-kind counts. Reading starts
 * in the outer Mapper, which takes __typename and then gives each nested object to readObject with
 * a callback that calls the matching nested Mapper on the sub-reader. Writing mirrors this:
 * marshaller() writes __typename and, for each nested object, that object's own marshaller or
 * null. Each nested class keeps its own $responseFields table, which hides the outer one inside
 * its body, so indices there refer to the nested table.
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
 * The selection of the GraphQL fragment PurchasedInfo on Order that the operations spread
 * (their query documents hold its text), read and written through Apollo's ResponseReader/ResponseWriter.
 */
public class PurchasedInfo implements GraphqlFragment {
  /**
   * Four descriptors. Indices 1 to 3 are object fields created with forObject and marked optional,
   * so any nested object may be missing and stay null.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("discountPrice", "discountPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vodStatistics", "vodStatistics", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  /**
   * Nested values are held as their own immutable types; null means the response had no such
   * object.
   */
  final DiscountPrice discountPrice;
  final Price price;
  final VodStatistics vodStatistics;

  public PurchasedInfo(String __typename, DiscountPrice discountPrice, Price price, VodStatistics vodStatistics) {
    // Throws a NullPointerException with this message if __typename is null; null nested objects
    // are accepted.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.discountPrice = discountPrice;
    this.price = price;
    this.vodStatistics = vodStatistics;
  }

  /**
   * Each call returns a new marshaller reading this instance's final fields.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // A null nested object is written as null; otherwise the nested marshaller is passed and
        // writes its own fields under this key.
        writer.writeObject($responseFields[1], discountPrice != null ? discountPrice.marshaller() : null);
        writer.writeObject($responseFields[2], price != null ? price.marshaller() : null);
        writer.writeObject($responseFields[3], vodStatistics != null ? vodStatistics.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Nested objects print through their own toString, e.g.
    // discountPrice=DiscountPrice{__typename=..., amount=..., currency=...}, or null when absent.
    return "PurchasedInfo{"
      + "__typename=" + __typename
      + ", discountPrice=" + discountPrice
      + ", price=" + price
      + ", vodStatistics=" + vodStatistics
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PurchasedInfo)) {
      return false;
    }
    PurchasedInfo that = (PurchasedInfo) o;
    // Nested objects are compared through their own equals, so two PurchasedInfo values match only
    // when every nested field matches too.
    return Objects.equals(this.__typename, that.__typename)
        && Objects.equals(this.discountPrice, that.discountPrice)
        && Objects.equals(this.price, that.price)
        && Objects.equals(this.vodStatistics, that.vodStatistics);
  }

  @Override
  public int hashCode() {
    // Hashes through the nested objects' hashCode methods, matching what equals compares.
    return Objects.hash(__typename, discountPrice, price, vodStatistics);
  }

  public static final class Mapper implements ResponseFieldMapper<PurchasedInfo> {
    /**
     * The nested mappers are created once per outer Mapper and reused for every object it reads;
     * none of them keeps state between calls.
     */
    final DiscountPrice.Mapper discountPriceMapper = new DiscountPrice.Mapper();
    final Price.Mapper priceMapper = new Price.Mapper();
    final VodStatistics.Mapper vodStatisticsMapper = new VodStatistics.Mapper();

    @Override
    public PurchasedInfo map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readObject gives the callback a reader for the discountPrice object; the callback's
      // parameter named reader hides the outer one, so the nested Mapper reads from inside that
      // object. The returned value may be null, which the constructor accepts.
      final DiscountPrice discountPrice = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<DiscountPrice>() {
        @Override
        public DiscountPrice read(ResponseReader reader) {
          return discountPriceMapper.map(reader);
        }
      });
      // Same pattern as discountPrice, read from index 2 through priceMapper.
      final Price price = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Price>() {
        @Override
        public Price read(ResponseReader reader) {
          return priceMapper.map(reader);
        }
      });
      // Same pattern, read from index 3 through vodStatisticsMapper.
      final VodStatistics vodStatistics = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<VodStatistics>() {
        @Override
        public VodStatistics read(ResponseReader reader) {
          return vodStatisticsMapper.map(reader);
        }
      });
      // Arguments follow the constructor's order: type name, discount price, price, statistics.
      return new PurchasedInfo(__typename, discountPrice, price, vodStatistics);
    }
  }

  /**
   * Amount and currency of the discounted price. Price has the same shape but is a separate class,
   * and because equals checks instanceof, a DiscountPrice never equals a Price holding the same
   * values.
   */
  public static class DiscountPrice {
    /**
     * Hides the outer $responseFields inside DiscountPrice, so the marshaller and Mapper below
     * index into these three entries; only __typename is required.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("currency", "currency", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    /**
     * Kept as the Integer read from the response, with no scaling or unit conversion here; an
     * amount of 199 stays 199.
     */
    final Integer amount;
    final String currency;

    public DiscountPrice(String __typename, Integer amount, String currency) {
      // Throws a NullPointerException with this message if __typename is null; amount and currency
      // may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.currency = currency;
    }

    /**
     * Called from the outer marshaller when discountPrice is not null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes indices 0 to 2 of DiscountPrice's own table.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], amount);
          writer.writeString($responseFields[2], currency);
        }
      };
    }

    @Override
    public String toString() {
      return "DiscountPrice{"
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
      if (!(o instanceof DiscountPrice)) {
        return false;
      }
      DiscountPrice that = (DiscountPrice) o;
      // Compares all three fields with Objects.equals, consistent with hashCode.
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.amount, that.amount)
          && Objects.equals(this.currency, that.currency);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, amount, currency);
    }

    /**
     * Called by the outer Mapper with a reader scoped to the discountPrice object.
     */
    public static final class Mapper implements ResponseFieldMapper<DiscountPrice> {

      @Override
      public DiscountPrice map(ResponseReader reader) {
        // Reads indices 0 to 2 of DiscountPrice's table, in the constructor's order.
        final String __typename = reader.readString($responseFields[0]);
        final Integer amount = reader.readInt($responseFields[1]);
        final String currency = reader.readString($responseFields[2]);
        return new DiscountPrice(__typename, amount, currency);
      }
    }
  }

  /**
   * Amount and currency of the regular price, structured like DiscountPrice but a distinct type
   * for equality and mapping.
   */
  public static class Price {
    /**
     * Hides the outer table inside Price; the indices below refer to these three entries.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("currency", "currency", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Integer amount;
    final String currency;

    /**
     * Throws a NullPointerException with this message if __typename is null.
     */
    public Price(String __typename, Integer amount, String currency) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.currency = currency;
    }

    /**
     * Called from the outer marshaller when price is not null.
     */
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
      // Compares all three fields, consistent with hashCode.
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.amount, that.amount)
          && Objects.equals(this.currency, that.currency);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, amount, currency);
    }

    /**
     * Called by the outer Mapper with a reader scoped to the price object.
     */
    public static final class Mapper implements ResponseFieldMapper<Price> {

      @Override
      public Price map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer amount = reader.readInt($responseFields[1]);
        final String currency = reader.readString($responseFields[2]);
        return new Price(__typename, amount, currency);
      }
    }
  }

  /**
   * Counts per content kind. Field names stay upper case to match the response keys EPISODE,
   * MOVIE, SERIES and LIVE_CHANNEL, and each count is an optional Integer.
   */
  public static class VodStatistics {
    /**
     * Hides the outer table inside VodStatistics; indices 1 to 4 are the four counts in the order
     * the marshaller and Mapper use.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("EPISODE", "EPISODE", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("MOVIE", "MOVIE", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("SERIES", "SERIES", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("LIVE_CHANNEL", "LIVE_CHANNEL", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    /**
     * Boxed so a missing count stays null rather than 0.
     */
    final Integer EPISODE;
    final Integer MOVIE;
    final Integer SERIES;
    final Integer LIVE_CHANNEL;

    public VodStatistics(String __typename, Integer EPISODE, Integer MOVIE, Integer SERIES, Integer LIVE_CHANNEL) {
      // Throws a NullPointerException with this message if __typename is null; any count may be
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.EPISODE = EPISODE;
      this.MOVIE = MOVIE;
      this.SERIES = SERIES;
      this.LIVE_CHANNEL = LIVE_CHANNEL;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes indices 0 to 4 of VodStatistics' own table, each count with writeInt.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], EPISODE);
          writer.writeInt($responseFields[2], MOVIE);
          writer.writeInt($responseFields[3], SERIES);
          writer.writeInt($responseFields[4], LIVE_CHANNEL);
        }
      };
    }

    @Override
    public String toString() {
      return "VodStatistics{"
        + "__typename=" + __typename
        + ", EPISODE=" + EPISODE
        + ", MOVIE=" + MOVIE
        + ", SERIES=" + SERIES
        + ", LIVE_CHANNEL=" + LIVE_CHANNEL
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof VodStatistics)) {
        return false;
      }
      VodStatistics that = (VodStatistics) o;
      // Compares the type name and all four counts, consistent with hashCode.
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.EPISODE, that.EPISODE)
          && Objects.equals(this.MOVIE, that.MOVIE)
          && Objects.equals(this.SERIES, that.SERIES)
          && Objects.equals(this.LIVE_CHANNEL, that.LIVE_CHANNEL);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, EPISODE, MOVIE, SERIES, LIVE_CHANNEL);
    }

    /**
     * Called by the outer Mapper with a reader scoped to the vodStatistics object.
     */
    public static final class Mapper implements ResponseFieldMapper<VodStatistics> {

      @Override
      public VodStatistics map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer EPISODE = reader.readInt($responseFields[1]);
        final Integer MOVIE = reader.readInt($responseFields[2]);
        final Integer SERIES = reader.readInt($responseFields[3]);
        final Integer LIVE_CHANNEL = reader.readInt($responseFields[4]);
        // Counts are passed in the table's order: EPISODE, MOVIE, SERIES, LIVE_CHANNEL.
        return new VodStatistics(__typename, EPISODE, MOVIE, SERIES, LIVE_CHANNEL);
      }
    }
  }
}

/*
 * Maps an offered campaign product from the response. It has twenty-two scalar fields after
 * __typename, covering identifiers, texts, duration, purchase flags, image, quality and payment
 * system. It also has an optional promotion object and an OrderInfo fragment read from the same
 * object. The Mapper reads the field table in order: it delegates the promotion entry to
 * Promotion.Mapper, which delegates in turn to Banners.Mapper and Price.Mapper, and it passes the
 * last entry to OrderInfo's mapper. The marshaller writes the same entries back and then adds the
 * fragment's fields when present. Each class compares and hashes by all its fields.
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
 * The selection of the GraphQL fragment AvailableOrder on CampaignProduct that the operations spread
 * (their query documents hold its text), read and written through Apollo's ResponseReader/ResponseWriter.
 */
public class AvailableOrder implements GraphqlFragment {
  /**
   * Twenty-five entries indexed 0 to 24, which marshaller and Mapper address by position. Index 0
   * is __typename, 1 to 22 are scalars, 23 is the promotion object and 24 is a fragment entry.
   * Inserting a field shifts every later index, so each numbered access in marshaller and Mapper
   * must follow. Only __typename is marked non-optional.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("productId", "productId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("productName", "productName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("productDuration", "productDuration", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fullDesc", "fullDesc", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("notEnoughMoneyToBuy", "notEnoughMoneyToBuy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("desc", "desc", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPurchased", "isPurchased", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("durationUnit", "durationUnit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subline", "subline", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("productType", "productType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("paymentSystem", "paymentSystem", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoQuality", "videoQuality", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("legalInfo", "legalInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("miniCardDescription", "miniCardDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isUpaPromo", "isUpaPromo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("productIconType", "productIconType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shortline", "shortline", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("packageDetails", "packageDetails", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lCtaButtonText", "lCtaButtonText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lCtaButtonSublineText", "lCtaButtonSublineText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("promotion", "promotion", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String productId;
  final String displayName;
  final String productName;
  /**
   * Boxed Integer, so null means the response gave no duration, as opposed to a duration of 0.
   */
  final Integer productDuration;
  final String fullDesc;
  /**
   * notEnoughMoneyToBuy, isPurchased and isUpaPromo are boxed Booleans with three states: true,
   * false, or null when the response gave none. Unboxing a null one throws NullPointerException.
   */
  final Boolean notEnoughMoneyToBuy;
  final String desc;
  final Boolean isPurchased;
  final String durationUnit;
  final String subline;
  /**
   * A single string here, unlike the sized image object of AssetImageField.
   */
  final String image;
  final String productType;
  final String paymentSystem;
  final String videoQuality;
  final String legalInfo;
  final String miniCardDescription;
  final Boolean isUpaPromo;
  final String productIconType;
  final String shortline;
  final String packageDetails;
  final String lCtaButtonText;
  final String lCtaButtonSublineText;
  /**
   * promotion is the only nested object read with readObject. orderInfo has no key of its own in
   * the response; it is filled from this same object through the fragment entry.
   */
  final Promotion promotion;
  final OrderInfo orderInfo;

  /**
   * Arguments follow the field table order, with orderInfo last. Only __typename is checked, so
   * every other argument may be null.
   */
  public AvailableOrder(String __typename, String productId, String displayName, String productName, Integer productDuration, String fullDesc, Boolean notEnoughMoneyToBuy, String desc, Boolean isPurchased, String durationUnit, String subline, String image, String productType, String paymentSystem, String videoQuality, String legalInfo, String miniCardDescription, Boolean isUpaPromo, String productIconType, String shortline, String packageDetails, String lCtaButtonText, String lCtaButtonSublineText, Promotion promotion, OrderInfo orderInfo) {
    // A null __typename throws NullPointerException before any other field is assigned.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.productId = productId;
    this.displayName = displayName;
    this.productName = productName;
    this.productDuration = productDuration;
    this.fullDesc = fullDesc;
    this.notEnoughMoneyToBuy = notEnoughMoneyToBuy;
    this.desc = desc;
    this.isPurchased = isPurchased;
    this.durationUnit = durationUnit;
    this.subline = subline;
    this.image = image;
    this.productType = productType;
    this.paymentSystem = paymentSystem;
    this.videoQuality = videoQuality;
    this.legalInfo = legalInfo;
    this.miniCardDescription = miniCardDescription;
    this.isUpaPromo = isUpaPromo;
    this.productIconType = productIconType;
    this.shortline = shortline;
    this.packageDetails = packageDetails;
    this.lCtaButtonText = lCtaButtonText;
    this.lCtaButtonSublineText = lCtaButtonSublineText;
    this.promotion = promotion;
    this.orderInfo = orderInfo;
  }

  /**
   * Writes the fragment back in the same shape the Mapper reads. A fresh marshaller is created on
   * each call and reads the final fields, so repeated calls write the same data.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Indices 0 to 22 are scalars written in table order. Each writer call pairs a value with
        // the entry that names its key.
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], productId);
        writer.writeString($responseFields[2], displayName);
        writer.writeString($responseFields[3], productName);
        writer.writeInt($responseFields[4], productDuration);
        writer.writeString($responseFields[5], fullDesc);
        writer.writeBoolean($responseFields[6], notEnoughMoneyToBuy);
        writer.writeString($responseFields[7], desc);
        writer.writeBoolean($responseFields[8], isPurchased);
        writer.writeString($responseFields[9], durationUnit);
        writer.writeString($responseFields[10], subline);
        writer.writeString($responseFields[11], image);
        writer.writeString($responseFields[12], productType);
        writer.writeString($responseFields[13], paymentSystem);
        writer.writeString($responseFields[14], videoQuality);
        writer.writeString($responseFields[15], legalInfo);
        writer.writeString($responseFields[16], miniCardDescription);
        writer.writeBoolean($responseFields[17], isUpaPromo);
        writer.writeString($responseFields[18], productIconType);
        writer.writeString($responseFields[19], shortline);
        writer.writeString($responseFields[20], packageDetails);
        writer.writeString($responseFields[21], lCtaButtonText);
        writer.writeString($responseFields[22], lCtaButtonSublineText);
        // A null promotion is written as a null object, so promotion.marshaller is never called on
        // null.
        writer.writeObject($responseFields[23], promotion != null ? promotion.marshaller() : null);
        // The fragment has no key to write under. When orderInfo is present, its marshaller writes
        // its fields through writeFragment into this same object; when it is null, nothing is
        // written for it.
        if (orderInfo != null) {
          writer.writeFragment(orderInfo.marshaller());
        }
      }
    };
  }

  @Override
  public String toString() {
    // Prints all twenty-five fields in table order, with nested objects shown through their own
    // toString. For example, a missing promotion shows as promotion=null.
    return "AvailableOrder{"
      + "__typename=" + __typename
      + ", productId=" + productId
      + ", displayName=" + displayName
      + ", productName=" + productName
      + ", productDuration=" + productDuration
      + ", fullDesc=" + fullDesc
      + ", notEnoughMoneyToBuy=" + notEnoughMoneyToBuy
      + ", desc=" + desc
      + ", isPurchased=" + isPurchased
      + ", durationUnit=" + durationUnit
      + ", subline=" + subline
      + ", image=" + image
      + ", productType=" + productType
      + ", paymentSystem=" + paymentSystem
      + ", videoQuality=" + videoQuality
      + ", legalInfo=" + legalInfo
      + ", miniCardDescription=" + miniCardDescription
      + ", isUpaPromo=" + isUpaPromo
      + ", productIconType=" + productIconType
      + ", shortline=" + shortline
      + ", packageDetails=" + packageDetails
      + ", lCtaButtonText=" + lCtaButtonText
      + ", lCtaButtonSublineText=" + lCtaButtonSublineText
      + ", promotion=" + promotion
      + ", orderInfo=" + orderInfo
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AvailableOrder)) {
      return false;
    }
    AvailableOrder that = (AvailableOrder) o;
    // Equality is deep: promotion compares its banners and price in turn, and orderInfo is
    // compared through its own equals.
    return Objects.equals(this.__typename, that.__typename)
        && Objects.equals(this.productId, that.productId)
        && Objects.equals(this.displayName, that.displayName)
        && Objects.equals(this.productName, that.productName)
        && Objects.equals(this.productDuration, that.productDuration)
        && Objects.equals(this.fullDesc, that.fullDesc)
        && Objects.equals(this.notEnoughMoneyToBuy, that.notEnoughMoneyToBuy)
        && Objects.equals(this.desc, that.desc)
        && Objects.equals(this.isPurchased, that.isPurchased)
        && Objects.equals(this.durationUnit, that.durationUnit)
        && Objects.equals(this.subline, that.subline)
        && Objects.equals(this.image, that.image)
        && Objects.equals(this.productType, that.productType)
        && Objects.equals(this.paymentSystem, that.paymentSystem)
        && Objects.equals(this.videoQuality, that.videoQuality)
        && Objects.equals(this.legalInfo, that.legalInfo)
        && Objects.equals(this.miniCardDescription, that.miniCardDescription)
        && Objects.equals(this.isUpaPromo, that.isUpaPromo)
        && Objects.equals(this.productIconType, that.productIconType)
        && Objects.equals(this.shortline, that.shortline)
        && Objects.equals(this.packageDetails, that.packageDetails)
        && Objects.equals(this.lCtaButtonText, that.lCtaButtonText)
        && Objects.equals(this.lCtaButtonSublineText, that.lCtaButtonSublineText)
        && Objects.equals(this.promotion, that.promotion)
        && Objects.equals(this.orderInfo, that.orderInfo);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty-five values that equals compares. Objects.hash treats a null element
    // as 0, so absent optional fields are allowed.
    return Objects.hash(__typename, productId, displayName, productName, productDuration, fullDesc, notEnoughMoneyToBuy, desc, isPurchased, durationUnit, subline, image, productType, paymentSystem, videoQuality, legalInfo, miniCardDescription, isUpaPromo, productIconType, shortline, packageDetails, lCtaButtonText, lCtaButtonSublineText, promotion, orderInfo);
  }

  public static final class Mapper implements ResponseFieldMapper<AvailableOrder> {
    /**
     * Both nested mappers are created once per AvailableOrder.Mapper and reused on every read.
     */
    final Promotion.Mapper promotionMapper = new Promotion.Mapper();
    final OrderInfo.Mapper orderInfoMapper = new OrderInfo.Mapper();

    @Override
    public AvailableOrder map(ResponseReader reader) {
      // Reads follow table order. A null value in the response stays null in the boxed field
      // types.
      final String __typename = reader.readString($responseFields[0]);
      final String productId = reader.readString($responseFields[1]);
      final String displayName = reader.readString($responseFields[2]);
      final String productName = reader.readString($responseFields[3]);
      final Integer productDuration = reader.readInt($responseFields[4]);
      final String fullDesc = reader.readString($responseFields[5]);
      final Boolean notEnoughMoneyToBuy = reader.readBoolean($responseFields[6]);
      final String desc = reader.readString($responseFields[7]);
      final Boolean isPurchased = reader.readBoolean($responseFields[8]);
      final String durationUnit = reader.readString($responseFields[9]);
      final String subline = reader.readString($responseFields[10]);
      final String image = reader.readString($responseFields[11]);
      final String productType = reader.readString($responseFields[12]);
      final String paymentSystem = reader.readString($responseFields[13]);
      final String videoQuality = reader.readString($responseFields[14]);
      final String legalInfo = reader.readString($responseFields[15]);
      final String miniCardDescription = reader.readString($responseFields[16]);
      final Boolean isUpaPromo = reader.readBoolean($responseFields[17]);
      final String productIconType = reader.readString($responseFields[18]);
      final String shortline = reader.readString($responseFields[19]);
      final String packageDetails = reader.readString($responseFields[20]);
      final String lCtaButtonText = reader.readString($responseFields[21]);
      final String lCtaButtonSublineText = reader.readString($responseFields[22]);
      // The callback gets a reader over the promotion object's fields and hands it to
      // Promotion.Mapper. A null promotion in the response leaves this field null.
      final Promotion promotion = reader.readObject($responseFields[23], new ResponseReader.ObjectReader<Promotion>() {
        @Override
        public Promotion read(ResponseReader reader) {
          return promotionMapper.map(reader);
        }
      });
      // readFragment hands OrderInfo's mapper a reader over this same object rather than a child,
      // so the fragment's fields come from the same level as productId and the others.
      final OrderInfo orderInfo = reader.readFragment($responseFields[24], new ResponseReader.ObjectReader<OrderInfo>() {
        @Override
        public OrderInfo read(ResponseReader reader) {
          return orderInfoMapper.map(reader);
        }
      });
      // Arguments must stay in table order. Swapping two adjacent strings such as subline and
      // image compiles but silently exchanges their values.
      return new AvailableOrder(__typename, productId, displayName, productName, productDuration, fullDesc, notEnoughMoneyToBuy, desc, isPurchased, durationUnit, subline, image, productType, paymentSystem, videoQuality, legalInfo, miniCardDescription, isUpaPromo, productIconType, shortline, packageDetails, lCtaButtonText, lCtaButtonSublineText, promotion, orderInfo);
    }
  }

  /**
   * Promotion attached to the order: a banners object, three texts and a campaign id, and its own
   * price object.
   */
  public static class Promotion {
    /**
     * Seven entries: 0 is __typename, 1 is the banners object, 2 to 5 are strings, and 6 is the
     * price object. marshaller and Mapper address these positions by number.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("banners", "banners", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("campaignId", "campaignId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("destinationOfferPriceDescription", "destinationOfferPriceDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("miniCardOfferText", "miniCardOfferText", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("price", "price", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Banners banners;
    final String campaignId;
    final String description;
    final String destinationOfferPriceDescription;
    final String miniCardOfferText;
    final Price price;

    public Promotion(String __typename, Banners banners, String campaignId, String description, String destinationOfferPriceDescription, String miniCardOfferText, Price price) {
      // Only __typename is required. A promotion may come without banners, texts or price.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.banners = banners;
      this.campaignId = campaignId;
      this.description = description;
      this.destinationOfferPriceDescription = destinationOfferPriceDescription;
      this.miniCardOfferText = miniCardOfferText;
      this.price = price;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Both object entries, banners and price, are written as null when absent, so neither
          // nested marshaller is called on null.
          writer.writeObject($responseFields[1], banners != null ? banners.marshaller() : null);
          writer.writeString($responseFields[2], campaignId);
          writer.writeString($responseFields[3], description);
          writer.writeString($responseFields[4], destinationOfferPriceDescription);
          writer.writeString($responseFields[5], miniCardOfferText);
          writer.writeObject($responseFields[6], price != null ? price.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Promotion{"
        + "__typename=" + __typename
        + ", banners=" + banners
        + ", campaignId=" + campaignId
        + ", description=" + description
        + ", destinationOfferPriceDescription=" + destinationOfferPriceDescription
        + ", miniCardOfferText=" + miniCardOfferText
        + ", price=" + price
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Promotion)) {
        return false;
      }
      Promotion that = (Promotion) o;
      // Two promotions are equal only when their banners and prices are also equal field by field.
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.banners, that.banners)
          && Objects.equals(this.campaignId, that.campaignId)
          && Objects.equals(this.description, that.description)
          && Objects.equals(this.destinationOfferPriceDescription, that.destinationOfferPriceDescription)
          && Objects.equals(this.miniCardOfferText, that.miniCardOfferText)
          && Objects.equals(this.price, that.price);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, banners, campaignId, description, destinationOfferPriceDescription, miniCardOfferText, price);
    }

    public static final class Mapper implements ResponseFieldMapper<Promotion> {
      /**
       * One mapper for each nested object type, created once and shared by every Promotion read
       * through this Mapper.
       */
      final Banners.Mapper bannersMapper = new Banners.Mapper();
      final Price.Mapper priceMapper = new Price.Mapper();

      @Override
      public Promotion map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The banners object is read through its own reader and passed to Banners.Mapper. A null
        // in the response leaves banners null.
        final Banners banners = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Banners>() {
          @Override
          public Banners read(ResponseReader reader) {
            return bannersMapper.map(reader);
          }
        });
        final String campaignId = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final String destinationOfferPriceDescription = reader.readString($responseFields[4]);
        final String miniCardOfferText = reader.readString($responseFields[5]);
        // The price is read last, after the four strings, matching index 6.
        final Price price = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Price>() {
          @Override
          public Price read(ResponseReader reader) {
            return priceMapper.map(reader);
          }
        });
        return new Promotion(__typename, banners, campaignId, description, destinationOfferPriceDescription, miniCardOfferText, price);
      }
    }

    /**
     * Banners keyed by the response name MOBILE. The Java field keeps that upper-case key exactly,
     * matching its table entry.
     */
    public static class Banners {
      /**
       * Index 0 is __typename and index 1 the optional MOBILE string.
       */
      static final ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("MOBILE", "MOBILE", null, true, Collections.<ResponseField.Condition>emptyList())
      };

      final String __typename;
      final String MOBILE;

      public Banners(String __typename, String MOBILE) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        // MOBILE may be null when the response has no banner under that key.
        this.MOBILE = MOBILE;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], __typename);
            writer.writeString($responseFields[1], MOBILE);
          }
        };
      }

      @Override
      public String toString() {
        return "Banners{"
          + "__typename=" + __typename
          + ", MOBILE=" + MOBILE
          + "}";
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof Banners)) {
          return false;
        }
        Banners that = (Banners) o;
        // Two banners are equal when both __typename and MOBILE match, with null MOBILE equal to
        // null MOBILE.
        return Objects.equals(this.__typename, that.__typename)
            && Objects.equals(this.MOBILE, that.MOBILE);
      }

      @Override
      public int hashCode() {
        return Objects.hash(__typename, MOBILE);
      }

      public static final class Mapper implements ResponseFieldMapper<Banners> {

        @Override
        public Banners map(ResponseReader reader) {
          final String __typename = reader.readString($responseFields[0]);
          // MOBILE is read as a string by index 1. A null value yields null.
          final String MOBILE = reader.readString($responseFields[1]);
          return new Banners(__typename, MOBILE);
        }
      }
    }

    /**
     * A class separate from AssetMinimalPriceProductField.MinimalPriceProduct.Price, though it has
     * the same three fields. Because equals checks instanceof against this nested Price, instances
     * of the two classes never compare equal, even with the same amount and currency.
     */
    public static class Price {
      static final ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forInt("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("currency", "currency", null, true, Collections.<ResponseField.Condition>emptyList())
      };

      final String __typename;
      /**
       * Boxed Integer read with readInt. Null means no amount was given, which is different from
       * 0.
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
            // writeInt takes the boxed amount, so a null amount is written as null.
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
        // Amounts compare by value. For example, amount 250 and the same currency on both sides
        // make two prices equal.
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
          // A null amount in the response yields null, which the constructor accepts.
          final Integer amount = reader.readInt($responseFields[1]);
          final String currency = reader.readString($responseFields[2]);
          return new Price(__typename, amount, currency);
        }
      }
    }
  }
}

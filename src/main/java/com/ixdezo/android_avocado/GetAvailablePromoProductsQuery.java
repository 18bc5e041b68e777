package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import fragment.AvailableOrder;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetAvailablePromoProductsQuery implements Query<GetAvailablePromoProductsQuery.Data, GetAvailablePromoProductsQuery.Data, GetAvailablePromoProductsQuery.Variables> {
  /**
   * AvailableOrder spreads OrderInfo, so both fragment definitions are carried in this one
   * document. __typename is selected at every level because each object's mapper reads __typename
   * first.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.a(
    "query GetAvailablePromoProducts($additionalProfile: Boolean) {\n"
        + "  availablePromoProducts(additionalProfile: $additionalProfile) {\n"
        + "    __typename\n"
        + "    ... AvailableOrder\n"
        + "  }\n"
        + "}\n"
        + "fragment AvailableOrder on CampaignProduct {\n"
        + "  __typename\n"
        + "  productId\n"
        + "  displayName\n"
        + "  productName\n"
        + "  productDuration\n"
        + "  fullDesc\n"
        + "  notEnoughMoneyToBuy\n"
        + "  desc\n"
        + "  isPurchased\n"
        + "  durationUnit\n"
        + "  subline\n"
        + "  image\n"
        + "  productType\n"
        + "  paymentSystem\n"
        + "  videoQuality\n"
        + "  legalInfo\n"
        + "  miniCardDescription\n"
        + "  isUpaPromo\n"
        + "  productIconType\n"
        + "  shortline\n"
        + "  packageDetails\n"
        + "  lCtaButtonText\n"
        + "  lCtaButtonSublineText\n"
        + "  promotion {\n"
        + "    __typename\n"
        + "    banners {\n"
        + "      __typename\n"
        + "      MOBILE\n"
        + "    }\n"
        + "    campaignId\n"
        + "    description\n"
        + "    destinationOfferPriceDescription\n"
        + "    miniCardOfferText\n"
        + "    price {\n"
        + "      __typename\n"
        + "      amount\n"
        + "      currency\n"
        + "    }\n"
        + "  }\n"
        + "  ... OrderInfo\n"
        + "}\n"
        + "fragment OrderInfo on CampaignProduct {\n"
        + "  __typename\n"
        + "  discountPrice {\n"
        + "    __typename\n"
        + "    amount\n"
        + "    currency\n"
        + "  }\n"
        + "  price {\n"
        + "    __typename\n"
        + "    amount\n"
        + "    currency\n"
        + "  }\n"
        + "  vodStatistics {\n"
        + "    __typename\n"
        + "    EPISODE\n"
        + "    MOVIE\n"
        + "    SERIES\n"
        + "    LIVE_CHANNEL\n"
        + "  }\n"
        + "  thankYouPage {\n"
        + "    __typename\n"
        + "    headline\n"
        + "    description\n"
        + "    textUnderCTAButton\n"
        + "  }\n"
        + "}"
  );

  /**
   * Must match the operation name declared in QUERY_DOCUMENT, "GetAvailablePromoProducts".
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAvailablePromoProducts";
    }
  };

  private final Variables variables;

  public GetAvailablePromoProductsQuery(Input<Boolean> additionalProfile) {
    Utils.b(additionalProfile, "additionalProfile == null");
    variables = new Variables(additionalProfile);
  }

  // Operation id sent in place of the full query document
  @Override
  public String a() {
    // This id stands in for QUERY_DOCUMENT. Editing the document without replacing the id leaves
    // the two out of step.
    return "cab3b976601da459ed0a02f42d73661cc2c171c602d8edffaa38edcc16e2516a";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data d(Data data) {
    // Data is both the response data type and the result type of this query, so the value is
    // returned without conversion.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public Variables e() {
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
    /**
     * The setter is optional. If it is never called, build() passes this initial value rather than
     * null.
     */
    private Input<Boolean> additionalProfile = Input.a();

    Builder() {
    }

    public Builder setAdditionalProfile(Boolean additionalProfile) {
      // Each call replaces the previous value, including a call with null.
      this.additionalProfile = Input.b(additionalProfile);
      return this;
    }

    public GetAvailablePromoProductsQuery build() {
      return new GetAvailablePromoProductsQuery(additionalProfile);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Boolean> additionalProfile;

    /**
     * Transient and filled once in the constructor. c() hands out a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Boolean> additionalProfile) {
      this.additionalProfile = additionalProfile;
      // Only variables that were explicitly set are sent
      if (additionalProfile.b) {
        valueMap.put("additionalProfile", additionalProfile.a);
      }
    }

    @Override
    public InputFieldMarshaller b() {
      return new InputFieldMarshaller() {
        @Override
        public void a(InputFieldWriter writer) throws IOException {
          // This mirrors the check in the constructor, so the fields written here and the entries
          // in c() always name the same variables.
          if (additionalProfile.b) {
            writer.g("additionalProfile", (Boolean) additionalProfile.a);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Binds the field argument additionalProfile to the operation variable of the same name. This
     * mirrors availablePromoProducts(additionalProfile: $additionalProfile) in the document, and
     * both names must change together.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.i("availablePromoProducts", "availablePromoProducts", new UnmodifiableMapBuilder<String, Object>(1)
        .b("additionalProfile", new UnmodifiableMapBuilder<String, Object>(2)
        .b("kind", "Variable")
        .b("variableName", "additionalProfile")
        .a())
      .a(), true, Collections.emptyList())
    };

    final List<AvailablePromoProduct> availablePromoProducts;

    /**
     * Lazily cached. The value is built only from final fields, so concurrent first calls compute
     * the same string.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(List<AvailablePromoProduct> availablePromoProducts) {
      // The list is stored without a check and may be null. equals and hashCode both handle the
      // null case.
      this.availablePromoProducts = availablePromoProducts;
    }

    @Override
    public ResponseFieldMarshaller a() {
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.e(FIELDS[0], availablePromoProducts, new ResponseWriter.ListWriter() {
            @Override
            public void a(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (AvailablePromoProduct item : (List<AvailablePromoProduct>) items) {
                listItemWriter.c(item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<AvailablePromoProduct> getAvailablePromoProducts() {
      return this.availablePromoProducts;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "availablePromoProducts=" + availablePromoProducts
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
        return ((this.availablePromoProducts == null) ? (that.availablePromoProducts == null) : this.availablePromoProducts.equals(that.availablePromoProducts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHashCode is written before the volatile flag. A thread that sees hashCodeComputed
      // true therefore also sees the stored hash.
      if (!hashCodeComputed) {
        // Each field is mixed in as h = (h * 1000003) ^ fieldHash, and null contributes 0. For a
        // null list this gives 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (availablePromoProducts == null) ? 0 : availablePromoProducts.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final AvailablePromoProduct.AvailablePromoProductMapper availablePromoProductMapper = new AvailablePromoProduct.AvailablePromoProductMapper();

      @Override
      public Data a(ResponseReader reader) {
        final List<AvailablePromoProduct> availablePromoProducts = reader.d(FIELDS[0], new ResponseReader.ListReader<AvailablePromoProduct>() {
          @Override
          public AvailablePromoProduct a(ResponseReader.ListItemReader reader) {
            return reader.d(new ResponseReader.ObjectReader<AvailablePromoProduct>() {
              @Override
              public AvailablePromoProduct a(ResponseReader reader) {
                return availablePromoProductMapper.a(reader);
              }
            });
          }
        });
        return new Data(availablePromoProducts);
      }
    }
  }

  public static class AvailablePromoProduct {
    static final ResponseField[] FIELDS = {
      ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.k("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AvailablePromoProduct(String typename, Fragments fragments) {
      // equals and hashCode dereference typename and fragments with no null check, so both must be
      // non-null.
      this.typename = Utils.b(typename, "__typename == null");
      this.fragments = Utils.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          // __typename is written first and the fragment fields after it, the same order the
          // mapper reads them.
          writer.g(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AvailablePromoProduct{"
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
      if (o instanceof AvailablePromoProduct) {
        AvailablePromoProduct that = (AvailablePromoProduct) o;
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
        // Same scheme as Data: seed 1, then multiply by 1000003 and XOR each field in declaration
        // order.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AvailablePromoProductMapper implements ResponseFieldMapper<AvailablePromoProduct> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AvailablePromoProduct a(ResponseReader reader) {
        // __typename is read before the fragment mapper runs on the same reader, matching the
        // order in marshaller().
        String typename = reader.g(FIELDS[0]);
        Fragments fragments = fragmentsMapper.a(reader);
        return new AvailablePromoProduct(typename, fragments);
      }
    }

    public static class Fragments {
      final AvailableOrder availableOrder;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(AvailableOrder availableOrder) {
        this.availableOrder = Utils.b(availableOrder, "availableOrder == null");
      }

      public AvailableOrder getAvailableOrder() {
        return this.availableOrder;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void a(ResponseWriter writer) {
            writer.d(availableOrder.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "availableOrder=" + availableOrder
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
          // availableOrder is dereferenced without a null check and must be non-null.
          return this.availableOrder.equals(that.availableOrder);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= availableOrder.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        // The AvailableOrder fragment applies only to CampaignProduct objects
        static final ResponseField[] FIELDS = {
          ResponseField.g("__typename", "__typename", Arrays.asList(ResponseField.Condition.a("CampaignProduct")))
        };

        final AvailableOrder.Mapper availableOrderMapper = new AvailableOrder.Mapper();

        @Override
        public Fragments a(ResponseReader reader) {
          AvailableOrder availableOrder = reader.h(FIELDS[0], new ResponseReader.ObjectReader<AvailableOrder>() {
            @Override
            public AvailableOrder a(ResponseReader reader) {
              return availableOrderMapper.a(reader);
            }
          });
          return new Fragments(availableOrder);
        }
      }
    }
  }
}

package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.a_2;
import com.apollographql.apollo.api.b_2;
import com.apollographql.apollo.api.c_2;
import com.ixdezo.android_avocado.type.CustomType;

import fragment.AvailableOrder;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fetches the campaign products related to one asset. Each list element carries __typename plus an
 * AvailableOrder fragment, which itself spreads OrderInfo.
 */
public final class RelatedProductsV2Query implements Query<RelatedProductsV2Query.Data, RelatedProductsV2Query.Data, RelatedProductsV2Query.Variables> {
  public static final String QUERY_DOCUMENT = g2.b_2.a("query RelatedProductsV2($assetId: ID!) {\n"
      + "  relatedProductsV2(assetId: $assetId) {\n"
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
      + "}");

  public static final z1.g OPERATION_NAME = new z1.g() {
    @Override
    public String name() {
      return "RelatedProductsV2";
    }
  };

  private final RelatedProductsV2Query.Variables variables;

  /**
   * The only variable is declared ID! in the document, so it is always put in the value map and
   * always written, with no optional holder.
   */
  public RelatedProductsV2Query(String assetId) {
    b2.e_2.b(assetId, "assetId == null");
    variables = new RelatedProductsV2Query.Variables(assetId);
  }

  @Override
  public String a() {
    return "5f0338532fbfc69508a65a3e747e1a9e81fab8d6f96fe4c92f108a528b6375b2";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public RelatedProductsV2Query.Data d(RelatedProductsV2Query.Data data) {
    return data;
  }

  @Override
  public RelatedProductsV2Query.Variables e() {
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

  public static final class Builder {
    private String assetId;

    Builder() {
    }

    public Builder assetId(String assetId) {
      this.assetId = assetId;
      return this;
    }

    public RelatedProductsV2Query build() {
      b2.e_2.b(assetId, "assetId == null");
      return new RelatedProductsV2Query(assetId);
    }
  }

  public static final class Variables extends a_2.b_2 {
    private final String assetId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String assetId) {
      this.assetId = assetId;
      this.valueMap.put("assetId", assetId);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public z1.d_2 b() {
      return new z1.d_2() {
        @Override
        public void a(z1.e_2 writer) throws IOException {
          // Written through CustomType.ID to match the ID! type of $assetId in QUERY_DOCUMENT.
          writer.e("assetId", CustomType.ID, assetId);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements a_2.a_3 {
    /**
     * The single argument entry names the variable "assetId", which must match $assetId in
     * QUERY_DOCUMENT.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.i("relatedProductsV2", "relatedProductsV2", new b2.d_2<String, Object>(1)
        .b("assetId", new b2.d_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "assetId")
        .a())
      .a(), true, Collections.emptyList())
    };

    /**
     * The cached toString and hashCode capture the list as it is on the first call. The list must
     * not change after this Data is built, or those caches go stale and hashCode stops agreeing
     * with equals.
     */
    final java.util.List<Item> relatedProductsV2;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(java.util.List<Item> relatedProductsV2) {
      this.relatedProductsV2 = relatedProductsV2;
    }

    public java.util.List<Item> getRelatedProductsV2() {
      return relatedProductsV2;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public z1.j_2 a() {
      return new z1.j_2() {
        @Override
        public void a(c_2 writer) {
          // Each element is written through its own Item.marshaller(), so every element must be
          // non-null.
          writer.e(FIELDS[0], relatedProductsV2, new c_2.b_2() {
            @Override
            public void a(final java.util.List items, c_2.a_2 listItemWriter) {
              for (final Item item : (java.util.List<Item>) items) {
                listItemWriter.c(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "relatedProductsV2=" + relatedProductsV2
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.relatedProductsV2 == null) ? (that.relatedProductsV2 == null) : this.relatedProductsV2.equals(that.relatedProductsV2);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (relatedProductsV2 == null) ? 0 : relatedProductsV2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements z1.i_2<Data> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Data a(b_2 reader) {
        // Each list entry gets its own nested reader, and all entries are mapped by the one shared
        // itemFieldMapper.
        final java.util.List<Item> relatedProductsV2 = reader.d(FIELDS[0], new b_2.b_3<Item>() {
          @Override
          public Item a(b_2.a_2 listItemReader) {
            return listItemReader.d(new b_2.c_2<Item>() {
              @Override
              public Item a(b_2 reader) {
                return itemFieldMapper.a(reader);
              }
            });
          }
        });
        return new Data(relatedProductsV2);
      }
    }
  }

  public static class Item {
    static final ResponseField[] FIELDS = {
      ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.k("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Item.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(String typename, Item.Fragments fragments) {
      // equals and hashCode dereference typename and fragments without null checks, so an Item
      // needs both to be non-null.
      this.typename = b2.e_2.b(typename, "__typename == null");
      this.fragments = b2.e_2.b(fragments, "fragments == null");
    }

    public Item.Fragments getFragments() {
      return this.fragments;
    }

    public z1.j_2 marshaller() {
      return new z1.j_2() {
        @Override
        public void a(c_2 writer) {
          writer.g(FIELDS[0], typename);
          // The fragment writes into the same writer as this Item rather than under a field of its
          // own, so its fields sit beside __typename in one object.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label names the response field rather than the class, so logs read
        // "RelatedProductsV2{...}".
        $toString = "RelatedProductsV2{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The int arithmetic wraps silently. With both hashes 0, h = 1000003 * 1000003 =
        // 1000006000009, which wraps to -721379959.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final AvailableOrder availableOrder;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(AvailableOrder availableOrder) {
        // equals and hashCode call availableOrder unguarded, so it must be non-null.
        this.availableOrder = b2.e_2.b(availableOrder, "availableOrder == null");
      }

      public AvailableOrder getAvailableOrder() {
        return this.availableOrder;
      }

      public z1.j_2 marshaller() {
        return new z1.j_2() {
          @Override
          public void a(c_2 writer) {
            writer.d(availableOrder.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "availableOrder=" + availableOrder
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.availableOrder.equals(that.availableOrder);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= availableOrder.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements z1.i_2<Fragments> {
        static final ResponseField[] FIELDS$ = {
          ResponseField.g("__typename", "__typename", Arrays.<ResponseField.b_2>asList(ResponseField.b_2.a(new String[] {"CampaignProduct"})))
        };

        final AvailableOrder.Mapper availableOrderFieldMapper = new AvailableOrder.Mapper();

        @Override
        public Fragments a(b_2 reader) {
          final AvailableOrder availableOrder = reader.h(FIELDS$[0], new b_2.c_2<AvailableOrder>() {
            @Override
            public AvailableOrder a(b_2 reader) {
              return availableOrderFieldMapper.a(reader);
            }
          });
          return new Fragments(availableOrder);
        }
      }
    }

    public static final class Mapper implements z1.i_2<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item a(b_2 reader) {
        // The fragment is read from the same reader as __typename, mirroring how marshaller()
        // writes both into one object.
        final String typename = reader.g(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Item(typename, fragments);
      }
    }
  }
}

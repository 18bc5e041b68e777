package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

import fragment.AvailableOrder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Query for the products offered for purchase. The document declares no variables, so every
 * instance is the same and the builder has nothing to set. Each item's fields come from the
 * AvailableOrder fragment, which itself spreads OrderInfo.
 */
public final class AvailableSubscriptionsV2Query implements Query<AvailableSubscriptionsV2Query.Data, AvailableSubscriptionsV2Query.Data, com.apollographql.apollo.api.a_2.b_2> {
    public static final String QUERY_DOCUMENT = g2.b_2.a("query AvailableSubscriptionsV2 {\n  availableProductsV2 {\n    __typename\n    ... AvailableOrder\n  }\n}\nfragment AvailableOrder on CampaignProduct {\n  __typename\n  productId\n  displayName\n  productName\n  productDuration\n  fullDesc\n  notEnoughMoneyToBuy\n  desc\n  isPurchased\n  durationUnit\n  subline\n  image\n  productType\n  paymentSystem\n  videoQuality\n  legalInfo\n  miniCardDescription\n  isUpaPromo\n  productIconType\n  shortline\n  packageDetails\n  lCtaButtonText\n  lCtaButtonSublineText\n  promotion {\n    __typename\n    banners {\n      __typename\n      MOBILE\n    }\n    campaignId\n    description\n    destinationOfferPriceDescription\n    miniCardOfferText\n    price {\n      __typename\n      amount\n      currency\n    }\n  }\n  ... OrderInfo\n}\nfragment OrderInfo on CampaignProduct {\n  __typename\n  discountPrice {\n    __typename\n    amount\n    currency\n  }\n  price {\n    __typename\n    amount\n    currency\n  }\n  vodStatistics {\n    __typename\n    EPISODE\n    MOVIE\n    SERIES\n    LIVE_CHANNEL\n  }\n  thankYouPage {\n    __typename\n    headline\n    description\n    textUnderCTAButton\n  }\n}");
    public static final z1.g OPERATION_NAME = new z1.g() {
        public String name() {
            // Must match the operation name inside QUERY_DOCUMENT; change both together.
            return "AvailableSubscriptionsV2";
        }
    };
    private final com.apollographql.apollo.api.a_2.b_2 variables = com.apollographql.apollo.api.a_2.a;

    public static final class Builder {
        Builder() {
        }

        public AvailableSubscriptionsV2Query build() {
            return new AvailableSubscriptionsV2Query();
        }
    }

    /**
     * Response root. The list may be null. equals and hashCode treat null as a value of its own,
     * so two Data with null lists are equal.
     */
    public static class Data implements com.apollographql.apollo.api.a_2.a_3 {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.i("availableProductsV2", "availableProductsV2", null, true, Collections.emptyList())};
        /**
         * The memo fields are volatile and transient. They are derived only from final fields, so
         * a race between threads just recomputes the same value.
         */
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final List<AvailableProduct> availableProductsV2;

        public static final class DataMapper implements z1.i_2<Data> {
            final AvailableProduct.AvailableProductMapper productMapper = new AvailableProduct.AvailableProductMapper();

            public Data a(com.apollographql.apollo.api.b_2 responseReader) {
                // Each list item is read as an object and handed to the product mapper. That
                // mapper reads __typename and then the fragment fields from the same reader.
                return new Data(responseReader.d(Data.FIELDS[0], new com.apollographql.apollo.api.b_2.b_3<AvailableProduct>() {
                    public AvailableProduct a(com.apollographql.apollo.api.b_2.a_2 reader) {
                        return reader.d(new com.apollographql.apollo.api.b_2.c_2<AvailableProduct>() {
                            public AvailableProduct a(com.apollographql.apollo.api.b_2 reader) {
                                return DataMapper.this.productMapper.a(reader);
                            }
                        });
                    }
                }));
            }
        }

        public Data(List<AvailableProduct> availableProductsV2) {
            this.availableProductsV2 = availableProductsV2;
        }

        public List<AvailableProduct> getAvailableProductsV2() {
            return this.availableProductsV2;
        }

        public z1.j_2 a() {
            return new z1.j_2() {
                public void a(com.apollographql.apollo.api.c_2 writer) {
                    writer.e(Data.FIELDS[0], Data.this.availableProductsV2, new com.apollographql.apollo.api.c_2.b_2() {
                        public void a(List items, com.apollographql.apollo.api.c_2.a_2 listItemWriter) {
                            // Items are written in list order, each through its own marshaller, so
                            // a round trip keeps the order the server sent.
                            for (AvailableProduct availableProductsV2 : (List<AvailableProduct>) items) {
                                listItemWriter.c(availableProductsV2.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{availableProductsV2=" + this.availableProductsV2 + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                if (this.availableProductsV2 == null) {
                    if (data.availableProductsV2 != null) {
                        z = false;
                    }
                } else if (!this.availableProductsV2.equals(data.availableProductsV2)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // With a null list this is 0 ^ 1000003 = 1000003.
                this.hashCode = (this.availableProductsV2 == null ? 0 : this.availableProductsV2.hashCode()) ^ 1000003;
                // The flag is set only after the hash is stored. Because both are volatile, a
                // thread that sees the flag true also sees the stored hash. Swapping these lines
                // could let a reader return the default 0.
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * One entry of availableProductsV2: its __typename plus the fragment data. equals and hashCode
     * dereference both without null checks, so both are treated as required.
     */
    public static class AvailableProduct {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.k("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        final String __typename;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        private final Fragments fragments;

        public static final class AvailableProductMapper implements z1.i_2<AvailableProduct> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            public AvailableProduct a(com.apollographql.apollo.api.b_2 responseReader) {
                String __typename = responseReader.g(AvailableProduct.FIELDS[0]);
                // __typename is read first, and the same reader is then passed on. The fragment
                // therefore reads its fields at the same level, not under a nested key.
                return new AvailableProduct(__typename, this.fragmentsMapper.a(responseReader));
            }
        }

        public static class Fragments {
            private transient volatile String $toString;
            final AvailableOrder availableOrder;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;

            public static final class FragmentsMapper implements z1.i_2<Fragments> {
                /**
                 * The type condition "CampaignProduct" mirrors "fragment AvailableOrder on
                 * CampaignProduct" in QUERY_DOCUMENT; the two must change together.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.g("__typename", "__typename", Arrays.asList(new ResponseField.b_2[]{ResponseField.b_2.a(new String[]{"CampaignProduct"})}))};
                final AvailableOrder.Mapper availableOrderMapper = new AvailableOrder.Mapper();

                public Fragments a(com.apollographql.apollo.api.b_2 responseReader) {
                    return new Fragments(responseReader.h(FIELDS[0], new com.apollographql.apollo.api.b_2.c_2<AvailableOrder>() {
                        public AvailableOrder a(com.apollographql.apollo.api.b_2 reader) {
                            return FragmentsMapper.this.availableOrderMapper.a(reader);
                        }
                    }));
                }
            }

            public Fragments(AvailableOrder availableOrder) {
                this.availableOrder = b2.e_2.b(availableOrder, "availableOrder == null");
            }

            public AvailableOrder getAvailableOrder() {
                return this.availableOrder;
            }

            public z1.j_2 marshaller() {
                return new z1.j_2() {
                    public void a(com.apollographql.apollo.api.c_2 writer) {
                        // The fragment writes its fields into the same writer as the enclosing
                        // product, matching how the mapper reads them.
                        writer.d(Fragments.this.availableOrder.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{availableOrder=" + this.availableOrder + "}";
                }
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.availableOrder.equals(((Fragments) o).availableOrder);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    this.hashCode = (this.availableOrder.hashCode() ^ 1000003);
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }
        }

        public AvailableProduct(String __typename, Fragments fragments) {
            this.__typename = b2.e_2.b(__typename, "__typename == null");
            this.fragments = b2.e_2.b(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public z1.j_2 marshaller() {
            return new z1.j_2() {
                public void a(com.apollographql.apollo.api.c_2 writer) {
                    // __typename goes out first, then the fragment fields, mirroring the read
                    // order in AvailableProductMapper.
                    writer.g(AvailableProduct.FIELDS[0], AvailableProduct.this.__typename);
                    AvailableProduct.this.fragments.marshaller().a(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // The label uses the GraphQL field name rather than the class name, so the output
                // matches the response shape.
                this.$toString = "AvailableProductsV2{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AvailableProduct) {
                AvailableProduct that = (AvailableProduct) o;
                if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // The multiply overflows int and wraps, which is harmless for hashing. Example
                // with hashes 1 and 2: 1 ^ 1000003 = 1000002. Times 1000003 wraps to -722379962.
                // Then ^ 2 gives -722379964.
                this.hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    public String c() {
        return QUERY_DOCUMENT;
    }

    public String a() {
        return "04fae0a4fad51a6fc047ca91cf5438fa10b712e6458fd46c41ae293d3d8b462c";
    }

    public Data d(Data data) {
        // Data is both the raw and the wrapped type, so nothing is converted.
        return data;
    }

    public z1.i_2<Data> b() {
        return new Data.DataMapper();
    }

    public com.apollographql.apollo.api.a_2.b_2 e() {
        return this.variables;
    }

    public z1.g name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }
}

package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PageQuery implements Query<PageQuery.Data, PageQuery.Data, PageQuery.Variables> {
	/**
	 * The variable name $page must match the "variableName" in Data.FIELDS and the key that
	 * Variables writes.
	 */
	public static final String QUERY_DOCUMENT = g2.b_2.a("query PageQuery($page: String) {\n"
		+ "  pages(page: $page) {\n"
		+ "    __typename\n"
		+ "    content\n"
		+ "  }\n"
		+ "}");
	public static final z1.g OPERATION_NAME = new z1.g() {
		public String name() {
			return "PageQuery";
		}
	};
	private final Variables variables;

	public PageQuery(z1.c_2<String> page) {
		b2.e_2.b(page, "page == null");
		this.variables = new Variables(page);
	}

	public String a() {
		return "98236001dab4686072abc0a15c94969aa3b066a462f4941218575b333a8762b5";
	}

	public String c() {
		return QUERY_DOCUMENT;
	}

	public z1.g name() {
		return OPERATION_NAME;
	}

	public Variables e() {
		return this.variables;
	}

	public z1.i_2<Data> b() {
		return new Data.Mapper();
	}

	public Data d(Data data) {
		return data;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		/**
		 * page(String) replaces this default. Whether Variables sends "page" depends only on
		 * page.b of the value held at build time.
		 */
		private z1.c_2<String> page = z1.c_2.a();

		Builder() {
		}

		public Builder page(String page) {
			this.page = z1.c_2.b(page);
			return this;
		}

		public PageQuery build() {
			return new PageQuery(this.page);
		}
	}

	public static final class Variables extends com.apollographql.apollo.api.a_2.b_2 {
		private final z1.c_2<String> page;
		private final transient Map<String, Object> variablesMap = new LinkedHashMap();

		Variables(z1.c_2<String> page) {
			this.page = page;
			// only a defined input is sent as a variable
			if (page.b) {
				this.variablesMap.put("page", page.a);
			}

		}

		/**
		 * Callers get a read-only view. The map is filled only in the constructor and does not
		 * change afterwards.
		 */
		public Map<String, Object> c() {
			return Collections.unmodifiableMap(this.variablesMap);
		}

		public z1.d_2 b() {
			return new z1.d_2() {
				public void a(z1.e_2 writer) throws IOException {
					// This is the same test as in the constructor, so the written variables and
					// c() always agree on whether "page" is present.
					if (page.b) {
						writer.a("page", (String) page.a);
					}

				}
			};
		}
	}

	/**
	 * typename is dereferenced in equals and hashCode, so it must be non-null. content may be null
	 * and is compared null-safely.
	 */
	public static class Pages {
		static final ResponseField[] FIELDS = new ResponseField[]{
			ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.k("content", "content", null, true, Collections.emptyList())};

		private volatile transient boolean hashCodeComputed;
		final String typename;
		final String content;
		private volatile transient String stringCache;
		private volatile transient int hashCodeValue;

		public Pages(String typename, String content) {
			this.typename = b2.e_2.b(typename, "__typename == null");
			this.content = content;
		}

		public String getContent() {
			return this.content;
		}

		public z1.j_2 marshaller() {
			return new z1.j_2() {
				public void a(com.apollographql.apollo.api.c_2 writer) {
					writer.g(Pages.FIELDS[0], Pages.this.typename);
					writer.g(Pages.FIELDS[1], Pages.this.content);
				}
			};
		}

		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (!(o instanceof Pages)) {
				return false;
			} else {
				Pages that = (Pages) o;
				return this.typename.equals(that.typename) && (this.content == null ? that.content == null : this.content.equals(that.content));
			}
		}

		public int hashCode() {
			if (!this.hashCodeComputed) {
				int h = 1;
				// Multiplying before each XOR makes field order matter, so swapping the values of
				// typename and content gives a different hash.
				h *= 1000003;
				h ^= this.typename.hashCode();
				h *= 1000003;
				h ^= this.content == null ? 0 : this.content.hashCode();
				this.hashCodeValue = h;
				this.hashCodeComputed = true;
			}

			return this.hashCodeValue;
		}

		public String toString() {
			if (this.stringCache == null) {
				this.stringCache = "Pages{__typename=" + this.typename + ", content=" + this.content + "}";
			}

			return this.stringCache;
		}

		public static final class Mapper implements z1.i_2<Pages> {
			public Pages a(com.apollographql.apollo.api.b_2 reader) {
				String __typename = reader.g(Pages.FIELDS[0]);
				String content = reader.g(Pages.FIELDS[1]);
				return new Pages(__typename, content);
			}
		}
	}

	public static class Data implements com.apollographql.apollo.api.a_2.a_3 {
		static final ResponseField[] FIELDS = new ResponseField[]{
				ResponseField.j("pages", "pages", new b2.d_2<>(1)
					.b("page", new b2.d_2<>(2)
						.b("kind", "Variable")
						.b("variableName", "page")
						.a()).a(), true, Collections.emptyList())};

		private volatile transient boolean hashCodeComputed;
		final Pages pages;
		private volatile transient String stringCache;
		private volatile transient int hashCodeValue;

		public Data(Pages pages) {
			this.pages = pages;
		}

		public z1.j_2 a() {
			return new z1.j_2() {
				public void a(com.apollographql.apollo.api.c_2 writer) {
					// A null pages is written as null instead of calling its marshaller, which
					// would throw on null.
					writer.c(Data.FIELDS[0], Data.this.pages != null ? Data.this.pages.marshaller() : null);
				}
			};
		}

		public Pages getPages() {
			return this.pages;
		}

		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (!(o instanceof Data)) {
				return false;
			} else {
				Data that = (Data) o;
				return this.pages == null ? that.pages == null : this.pages.equals(that.pages);
			}
		}

		public int hashCode() {
			if (!this.hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= this.pages == null ? 0 : this.pages.hashCode();
				this.hashCodeValue = h;
				this.hashCodeComputed = true;
			}

			return this.hashCodeValue;
		}

		public String toString() {
			if (this.stringCache == null) {
				this.stringCache = "Data{pages=" + this.pages + "}";
			}

			return this.stringCache;
		}

		public static final class Mapper implements z1.i_2<Data> {
			/**
			 * Pages.Mapper has no fields, so one instance is reused for every read.
			 */
			final Pages.Mapper pagesMapper = new Pages.Mapper();

			public Data a(com.apollographql.apollo.api.b_2 reader) {
				Pages pages = reader.b(Data.FIELDS[0], new com.apollographql.apollo.api.b_2.c_2<Pages>() {
					public Pages a(com.apollographql.apollo.api.b_2 reader) {
						return Mapper.this.pagesMapper.a(reader);
					}
				});
				return new Data(pages);
			}
		}
	}
}

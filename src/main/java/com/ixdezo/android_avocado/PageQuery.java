/*
 * Describes a GraphQL query that fetches the content of a page, selected by an optional page
 * string. The Builder or constructor wraps page in an Input, and Variables turns that into both a
 * value map and a marshaller, skipping the variable when it is absent. After the runtime sends the
 * body from composeRequestBody, parse uses Data.Mapper, which hands the nested pages object to
 * Pages.Mapper to read __typename and content. Both result classes are immutable, can write
 * themselves back out through marshallers, and cache their hash and string form on first use.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class PageQuery implements Query<PageQuery.Data, PageQuery.Data, PageQuery.Variables> {
	/**
	 * __typename is requested alongside content because Pages requires it and rejects a reply
	 * without it.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PageQuery($page: String) {\n"
		+ "  pages(page: $page) {\n"
		+ "    __typename\n"
		+ "    content\n"
		+ "  }\n"
		+ "}");
	public static final OperationName OPERATION_NAME = new OperationName() {
		public String name() {
			return "PageQuery";
		}
	};
	private final Variables variables;

	/**
	 * The Input wrapper itself must not be null; an absent Input is how a caller leaves the page
	 * variable out of the request.
	 */
	public PageQuery(Input<String> page) {
		Utils.checkNotNull(page, "page == null");
		this.variables = new Variables(page);
	}

	public String operationId() {
		return "98236001dab4686072abc0a15c94969aa3b066a462f4941218575b333a8762b5";
	}

	public String queryDocument() {
		return QUERY_DOCUMENT;
	}

	public OperationName name() {
		return OPERATION_NAME;
	}

	public Variables variables() {
		return this.variables;
	}

	public ResponseFieldMapper<Data> responseFieldMapper() {
		return new Data.Mapper();
	}

	public Data wrapData(Data data) {
		return data;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		/**
		 * page(String) replaces this default. Whether Variables sends "page" depends only on
		 * page.defined of the value held at build time.
		 */
		private Input<String> page = Input.absent();

		Builder() {
		}

		public Builder page(String page) {
			// fromNullable marks the input as defined even when page is null, so page(null) sends
			// an explicit null variable, while never calling page() sends nothing.
			this.page = Input.fromNullable(page);
			return this;
		}

		public PageQuery build() {
			return new PageQuery(this.page);
		}
	}

	public static final class Variables extends Operation.Variables {
		private final Input<String> page;
		/**
		 * Insertion-ordered, filled once in the constructor and never changed afterwards;
		 * transient keeps it out of Java serialization.
		 */
		private final transient Map<String, Object> variablesMap = new LinkedHashMap();

		Variables(Input<String> page) {
			this.page = page;
			// only a defined input is sent as a variable
			if (page.defined) {
				this.variablesMap.put("page", page.value);
			}

		}

		public Map<String, Object> valueMap() {
			// Read-only view: callers can inspect the variables but any attempt to modify them
			// throws.
			return Collections.unmodifiableMap(this.variablesMap);
		}

		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				public void marshal(InputFieldWriter writer) throws IOException {
					// This is the same test as in the constructor, so the written variables and
					// valueMap() always agree on whether "page" is present.
					if (page.defined) {
						writer.writeString("page", (String) page.value);
					}

				}
			};
		}
	}

	public static class Pages {
		/**
		 * __typename is required (optional flag false) and content is optional (true), matching
		 * the null checks in the constructor.
		 */
		static final ResponseField[] FIELDS = new ResponseField[]{
			ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forString("content", "content", null, true, Collections.emptyList())};

		private volatile transient boolean hashCodeComputed;
		final String typename;
		final String content;
		private volatile transient String stringCache;
		private volatile transient int hashCodeValue;

		public Pages(String typename, String content) {
			// A reply whose __typename is null is rejected here; content may be null.
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.content = content;
		}

		public String getContent() {
			return this.content;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				public void marshal(ResponseWriter writer) {
					writer.writeString(Pages.FIELDS[0], Pages.this.typename);
					writer.writeString(Pages.FIELDS[1], Pages.this.content);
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
				// typename is never null after construction, so it is compared directly, while
				// content needs the null-aware branch.
				return this.typename.equals(that.typename) && (this.content == null ? that.content == null : this.content.equals(that.content));
			}
		}

		public int hashCode() {
			if (!this.hashCodeComputed) {
				// Two rounds of multiply-then-XOR: typename's hash is mixed in first, then the
				// content hash, or 0 for a null content, so swapping field values changes the
				// result.
				int h = 1;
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

		public static final class Mapper implements ResponseFieldMapper<Pages> {
			public Pages map(ResponseReader reader) {
				String __typename = reader.readString(Pages.FIELDS[0]);
				String content = reader.readString(Pages.FIELDS[1]);
				return new Pages(__typename, content);
			}
		}
	}

	public static class Data implements Operation.Data {
		/**
		 * The argument map records that pages(page:) takes its value from the variable named page
		 * rather than from a literal; the field is optional, so pages may be null.
		 */
		static final ResponseField[] FIELDS = new ResponseField[]{
				ResponseField.forObject("pages", "pages", new UnmodifiableMapBuilder<String, Object>(1)
					.put("page", new UnmodifiableMapBuilder<String, Object>(2)
						.put("kind", "Variable")
						.put("variableName", "page")
						.build()).build(), true, Collections.emptyList())};

		private volatile transient boolean hashCodeComputed;
		final Pages pages;
		private volatile transient String stringCache;
		private volatile transient int hashCodeValue;

		public Data(Pages pages) {
			this.pages = pages;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				public void marshal(ResponseWriter writer) {
					// A null pages is written as a null object, so marshalling works for an empty
					// reply too.
					writer.writeObject(Data.FIELDS[0], Data.this.pages != null ? Data.this.pages.marshaller() : null);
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

		public static final class Mapper implements ResponseFieldMapper<Data> {
			/**
			 * Created once per Data.Mapper and reused for every map call.
			 */
			final Pages.Mapper pagesMapper = new Pages.Mapper();

			public Data map(ResponseReader reader) {
				// The anonymous reader passes the nested pages object to pagesMapper.
				Pages pages = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<Pages>() {
					public Pages read(ResponseReader reader) {
						return Mapper.this.pagesMapper.map(reader);
					}
				});
				return new Data(pages);
			}
		}
	}

	@Override
	public Response<PageQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// Every parse overload ends here, and the parser uses this operation's responseFieldMapper
		// to build Data.
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	}

	@Override
	public Response<PageQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// Copies the bytes into an okio Buffer so the BufferedSource overload does the work.
		return parse(new Buffer().write(byteString), scalarTypeAdapters);
	}

	@Override
	public Response<PageQuery.Data> parse(BufferedSource source) throws IOException {
		return parse(source, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public Response<PageQuery.Data> parse(ByteString byteString) throws IOException {
		return parse(byteString, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
	}

	@Override
	public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
		// false, true: no automatic persisted-query mode, and the full document text goes in the
		// body.
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
	}

	@Override
	public ByteString composeRequestBody() {
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
	}
}

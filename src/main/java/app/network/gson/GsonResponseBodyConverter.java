/*
 * Turns a response body into a Java object with one Gson TypeAdapter. It rejects a body that holds
 * anything after the first complete JSON value, and it closes the body in every case.
 */
package app.network.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import i9.a_2;

final class GsonResponseBodyConverter implements Converter {
   private final TypeAdapter adapter;
   private final Gson gson;

   GsonResponseBodyConverter(Gson gson, TypeAdapter adapter) {
      this.gson = gson;
      this.adapter = adapter;
   }

   public Object fromBody(ResponseBody body) throws IOException {
      // The reader is built over the body's content and reads the body directly.
      a_2 jsonReader = this.gson.newJsonReader(body.i());

      Object obj;
      try {
         obj = this.adapter.read(jsonReader);
         // Anything after the parsed value, such as a second object, makes the conversion fail
         // instead of being silently dropped.
         if (jsonReader.x1() != JsonToken.END_DOCUMENT) {
            throw new JsonIOException("JSON document was not fully consumed.");
         }
      } finally {
         // This runs on every path, including when the read or the trailing check throws.
         body.close();
      }

      return obj;
   }

   @Override
   public Object convert(Object value) throws IOException {
      return this.fromBody((ResponseBody) value);
   }
}

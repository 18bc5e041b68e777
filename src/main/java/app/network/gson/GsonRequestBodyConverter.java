/*
 * Serializes an outgoing value into a UTF-8 JSON request body. The adapter writes the value
 * through a Gson JSON writer into an in-memory buffer, and the buffer's contents then become the
 * body.
 */
package app.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import i9.b_2;

import app.io.d_2;

final class GsonRequestBodyConverter implements Converter {
   private static final MediaType MEDIA_TYPE = MediaType.e("application/json; charset=UTF-8");
   private final TypeAdapter adapter;
   private final Gson gson;

   GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
      this.gson = gson;
      this.adapter = adapter;
   }

   @Override
   public RequestBody convert(Object value) throws IOException {
      d_2 buffer = new d_2();
      // The writer encodes UTF-8, which matches the charset declared in the media type.
      OutputStreamWriter writer = new OutputStreamWriter(buffer.r1(), StandardCharsets.UTF_8);
      b_2 jsonWriter = this.gson.newJsonWriter(writer);
      this.adapter.write(jsonWriter, value);
      // Closing the JSON writer closes the OutputStreamWriter, which writes any characters it
      // still holds into the buffer; if the body were built before this, the end of the JSON would
      // be missing.
      jsonWriter.close();
      return RequestBody.d(MEDIA_TYPE, buffer.a1());
   }
}

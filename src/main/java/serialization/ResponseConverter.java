/*
 * Turns a response body into T by passing it with the stored loader to AlignmentData.decode; an
 * IOException from decoding goes back to Retrofit.
 */
package serialization;

import java.io.IOException;

import kotlinx.serialization.DeserializationStrategy;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Converter;

/**
 * A [Converter] that uses a [DeserializationStrategy] to convert the response body.
 */
public final class ResponseConverter<T> implements Converter<ResponseBody, T> {

  @NotNull
    public final DeserializationStrategy<T> loader;

  @NotNull
    public final AlignmentData serializer;

  public ResponseConverter(@NotNull DeserializationStrategy<? extends T> loader, @NotNull AlignmentData serializer) {
    
    // A loader that yields a subtype of T always yields values that are T, so the cast is sound
    // when reading.
    this.loader = (DeserializationStrategy<T>) loader;
    this.serializer = serializer;
  }

  @Override
  public T convert(@NotNull ResponseBody value) throws IOException {
    return serializer.decode(loader, value);
  }
}

/*
 * Retrofit converter factory. For each request or response type Retrofit asks about, it gets a
 * KSerializer from AlignmentData.serializerFor and wraps it in a RequestBodyConverter or
 * ResponseConverter. Every converter it makes shares the same content type and AlignmentData.
 * Neither method returns null, so this factory claims every type Retrofit offers it.
 */
package serialization;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A [Converter.Factory] that uses a [AlignmentData] for serialization.
 */
public final class ConverterFactory extends Converter.Factory {

  
  @NotNull
    public final MediaType contentType;

  @NotNull
    public final AlignmentData serializer;

  public ConverterFactory(@NotNull MediaType contentType, @NotNull AlignmentData serializer) {
    super();
    
    this.contentType = contentType;
    this.serializer = serializer;
  }

  @Override
  @Nullable
  public Converter<?, RequestBody> requestBodyConverter(@NotNull Type type, @NotNull Annotation[] parameterAnnotations, @NotNull Annotation[] methodAnnotations, @NotNull Retrofit retrofit) {
    KSerializer<?> saver = serializer.serializerFor(type);
    // The unchecked cast lets the converter take any body value; it is correct only because
    // serializerFor was given that parameter's exact type.
    return new RequestBodyConverter<>(contentType, (SerializationStrategy<Object>) saver, serializer);
  }

  @Override
  @Nullable
  public Converter<ResponseBody, ?> responseBodyConverter(@NotNull Type type, @NotNull Annotation[] annotations, @NotNull Retrofit retrofit) {
    KSerializer<?> loader = serializer.serializerFor(type);
    // Response annotations are ignored; only the type chooses the loader.
    return new ResponseConverter<>(loader, serializer);
  }
}

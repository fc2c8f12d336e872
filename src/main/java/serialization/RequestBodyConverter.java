/*
 * Retrofit request converter: convert passes each outgoing value, with the stored strategy and
 * media type, to AlignmentData.encode, which builds the RequestBody.
 */
package serialization;

import kotlinx.serialization.SerializationStrategy;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Converter;

public final class RequestBodyConverter<T> implements Converter<T, RequestBody> {

    @NotNull
    public final MediaType contentType;

    @NotNull
    public final SerializationStrategy<T> saver;

    @NotNull
    public final AlignmentData serializer;

    public RequestBodyConverter(@NotNull MediaType contentType, @NotNull SerializationStrategy<? super T> saver, @NotNull AlignmentData serializer) {
        this.contentType = contentType;
        // The cast is sound because a strategy that serializes a supertype of T can serialize any
        // T.
        this.saver = (SerializationStrategy<T>) saver;
        this.serializer = serializer;
    }

    @Override
    @NotNull
    public RequestBody convert(T value) {
        return serializer.encode(contentType, saver, value);
    }
}

/*
 * Puts a kotlinx.serialization format behind one decode/encode pair, so callers need not know
 * whether it is binary or text. AlignedPair decodes from the whole response as bytes, and
 * AlignedValue decodes from it as a string. Both encode a value into a RequestBody with the
 * content type they are given.
 */
package serialization

import java.lang.reflect.Type
import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * The format that ConverterFactory's converters encode request bodies with and decode response
 * bodies with: a binary format (AlignedPair) works on bytes, a string format (AlignedValue) on text.
 */
sealed class AlignmentData {

    abstract fun <T> decode(loader: DeserializationStrategy<T>, body: ResponseBody): T

    abstract fun <T> encode(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody

    /** The serializer the format's module gives the Java type. */
    fun serializerFor(type: Type): KSerializer<Any> = format().serializersModule.serializer(type)

    /**
     * serializerFor finds its serializers module through this; each subclass returns the format it
     * wraps.
     */
    protected abstract fun format(): kotlinx.serialization.SerialFormat

    class AlignedPair(private val format: BinaryFormat) : AlignmentData() {
        /**
         * The whole response body is read into memory as bytes before decoding.
         */
        override fun <T> decode(loader: DeserializationStrategy<T>, body: ResponseBody): T =
            format.decodeFromByteArray(loader, body.bytes())

        override fun <T> encode(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
            format.encodeToByteArray(saver, value).toRequestBody(contentType)

        override fun format() = format
    }

    class AlignedValue(private val format: StringFormat) : AlignmentData() {
        /**
         * OkHttp's string() decodes the body with the charset from its content type, falling back
         * to UTF-8.
         */
        override fun <T> decode(loader: DeserializationStrategy<T>, body: ResponseBody): T =
            format.decodeFromString(loader, body.string())

        override fun <T> encode(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
            format.encodeToString(saver, value).toRequestBody(contentType)

        override fun format() = format
    }
}

package serialization;

import kotlin.jvm.JvmName;

import okhttp3.MediaType;

import org.jetbrains.annotations.NotNull;

import retrofit2.Converter;

import kotlinx.serialization.BinaryFormat;
import kotlinx.serialization.StringFormat;

/**
 * Both overloads share the JVM name create, and Java picks one by the type of format.
 */
public final class ConverterFactoryKt {

  /**
   * Creates a [Converter.Factory] that uses a [AlignmentData.AlignedPair] for
   * serialization.
   */
  @JvmName(name = "create")
  @NotNull
  public static final Converter.Factory create(@NotNull BinaryFormat format, @NotNull MediaType contentType) {
    // An BinaryFormat format is wrapped in AlignedPair.
    return new ConverterFactory(contentType, new AlignmentData.AlignedPair(format));
  }

  /**
   * Creates a [Converter.Factory] that uses a [AlignmentData.AlignedValue] for
   * serialization.
   */
  @JvmName(name = "create")
  @NotNull
  public static final Converter.Factory create(@NotNull StringFormat format, @NotNull MediaType contentType) {
    // A StringFormat format is wrapped in AlignedValue.
    return new ConverterFactory(contentType, new AlignmentData.AlignedValue(format));
  }
}

/*
 * Gives kotlinx.serialization a field-less singleton value. The static initializer creates
 * INSTANCE. serializer() returns an ObjectSerializer built lazily around it, so reading one back
 * gives INSTANCE itself. equals, hashCode and toString make every instance behave as the same
 * value.
 */
package com.melrinix.model.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.annotation.Keep;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
@Keep
public final class HomeConversion {
    @NotNull
    public static final HomeConversion INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private HomeConversion() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        // The serial name is a string literal of the full class name. No class annotations are
        // attached to the descriptor.
        return new ObjectSerializer("com.melrinix.model.route.HomeConversion", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument also returns false here.
        if (!(obj instanceof HomeConversion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1077441234;
    }

    @Override
    @NotNull
    public String toString() {
        return "HomeConversion";
    }

    @NotNull
    public final KSerializer<HomeConversion> serializer() {
        return getCachedSerializer();
    }

    static {
        HomeConversion homeConversion = new HomeConversion();
        INSTANCE = homeConversion;
        // INSTANCE is assigned before this, because createSerializer hands it to the serializer.
        // With PUBLICATION, simultaneous first calls can each create one; the first stored result
        // wins.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

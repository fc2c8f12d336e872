/*
 * Models a single field-less value for kotlinx.serialization. The private constructor runs once,
 * in the static block. serializer() lazily creates an ObjectSerializer tied to INSTANCE, so a
 * decode yields that object. equals, hashCode and toString treat the type as one value.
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
public final class AliPayAuthRoute {
    @NotNull
    public static final AliPayAuthRoute INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private AliPayAuthRoute() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        // The serial name is the full class name as a literal. The empty array adds no class
        // annotations to the descriptor.
        return new ObjectSerializer("com.melrinix.model.route.AliPayAuthRoute", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Null also lands here, because instanceof is false for null.
        if (!(obj instanceof AliPayAuthRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -587238758;
    }

    @Override
    @NotNull
    public String toString() {
        return "AliPayAuthRoute";
    }

    @NotNull
    public final KSerializer<AliPayAuthRoute> serializer() {
        return getCachedSerializer();
    }

    static {
        AliPayAuthRoute aliPayAuthRoute = new AliPayAuthRoute();
        INSTANCE = aliPayAuthRoute;
        // INSTANCE must be assigned before the serializer is built, since createSerializer reads
        // it. PUBLICATION mode may run the builder more than once under contention, yet callers
        // all see the first value.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

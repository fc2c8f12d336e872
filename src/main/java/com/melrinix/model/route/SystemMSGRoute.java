/*
 * Defines a one-instance, field-less type for kotlinx.serialization. The static initializer makes
 * INSTANCE and a lazy that builds an ObjectSerializer on the first serializer() call. Decoding
 * yields INSTANCE, and equals, hashCode and toString are fixed.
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
public final class SystemMSGRoute {
    @NotNull
    public static final SystemMSGRoute INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private SystemMSGRoute() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        // The serial name is the full class name written as a literal. No class annotations go
        // into the descriptor.
        return new ObjectSerializer("com.melrinix.model.route.SystemMSGRoute", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Null also returns false, since instanceof fails for it.
        if (!(obj instanceof SystemMSGRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1573911020;
    }

    @Override
    @NotNull
    public String toString() {
        return "SystemMSGRoute";
    }

    @NotNull
    public final KSerializer<SystemMSGRoute> serializer() {
        return getCachedSerializer();
    }

    static {
        SystemMSGRoute systemMSGRoute = new SystemMSGRoute();
        INSTANCE = systemMSGRoute;
        // INSTANCE is set before the lazy because createSerializer passes it to the serializer.
        // PUBLICATION may build more than once under races, yet every caller gets the first
        // result.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

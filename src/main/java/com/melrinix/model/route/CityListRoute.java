/*
 * Provides a one-instance type with no fields for kotlinx.serialization. The static block builds
 * INSTANCE, then a lazy that creates an ObjectSerializer on the first serializer() call. Decoding
 * returns INSTANCE, and equals, hashCode and toString are the same for any instance.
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
public final class CityListRoute {
    @NotNull
    public static final CityListRoute INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private CityListRoute() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.melrinix.model.route.CityListRoute", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null, so equals(null) is false.
        if (!(obj instanceof CityListRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed hash that matches equals, which treats all instances alike.
        return -873748477;
    }

    @Override
    @NotNull
    public String toString() {
        return "CityListRoute";
    }

    @NotNull
    public final KSerializer<CityListRoute> serializer() {
        return getCachedSerializer();
    }

    static {
        CityListRoute cityListRoute = new CityListRoute();
        INSTANCE = cityListRoute;
        // Order matters: createSerializer passes INSTANCE, so INSTANCE is set before the lazy
        // runs. PUBLICATION may build more than once concurrently, but only the first result is
        // returned afterwards.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

/*
 * Implements a single-instance, stateless type for kotlinx.serialization. The static block creates
 * INSTANCE. serializer() lazily constructs an ObjectSerializer that encodes no fields and decodes
 * to that instance. equals accepts any instance of the type, and hashCode and toString return
 * constants.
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
public final class IMConversionRoute {
    @NotNull
    public static final IMConversionRoute INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private IMConversionRoute() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.melrinix.model.route.IMConversionRoute", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so null yields false.
        if (!(obj instanceof IMConversionRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant, so it agrees with equals, which treats every instance as equal.
        return -1178040174;
    }

    @Override
    @NotNull
    public String toString() {
        return "IMConversionRoute";
    }

    @NotNull
    public final KSerializer<IMConversionRoute> serializer() {
        return getCachedSerializer();
    }

    static {
        IMConversionRoute iMConversionRoute = new IMConversionRoute();
        INSTANCE = iMConversionRoute;
        // Assigning INSTANCE first matters because createSerializer reads it. The lazy runs at the
        // first serializer() call. In PUBLICATION mode concurrent runs are possible, and only the
        // first result is kept.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

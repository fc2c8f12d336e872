/*
 * Holds a stateless singleton for kotlinx.serialization. The static block creates INSTANCE and a
 * lazy that builds an ObjectSerializer on the first serializer() call. Decoding returns INSTANCE,
 * and equals, hashCode and toString treat all instances as one.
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
public final class RechargeRoute {
    @NotNull
    public static final RechargeRoute INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private RechargeRoute() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        // The serial name is the full class name as a literal. The empty array attaches no class
        // annotations.
        return new ObjectSerializer("com.melrinix.model.route.RechargeRoute", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Null also reaches this branch, because instanceof fails on null.
        if (!(obj instanceof RechargeRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -957986619;
    }

    @Override
    @NotNull
    public String toString() {
        return "RechargeRoute";
    }

    @NotNull
    public final KSerializer<RechargeRoute> serializer() {
        return getCachedSerializer();
    }

    static {
        RechargeRoute rechargeRoute = new RechargeRoute();
        INSTANCE = rechargeRoute;
        // INSTANCE is assigned first because createSerializer reads it. In PUBLICATION mode,
        // racing threads may each build a serializer, but the first stored result is returned to
        // all.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

/*
 * Defines a stateless singleton that kotlinx.serialization can write and read. The static
 * initializer creates the only instance. serializer() lazily builds an ObjectSerializer bound to
 * that instance, so decoding returns it. Equality, hash and string form are fixed for the type.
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
public final class AigcTaskListRoute {
    @NotNull
    public static final AigcTaskListRoute INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private AigcTaskListRoute() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.melrinix.model.route.AigcTaskListRoute", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Also covers null, since instanceof is false for it.
        if (!(obj instanceof AigcTaskListRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash, consistent with equals treating all instances of this type as equal.
        return -806689019;
    }

    @Override
    @NotNull
    public String toString() {
        return "AigcTaskListRoute";
    }

    @NotNull
    public final KSerializer<AigcTaskListRoute> serializer() {
        return getCachedSerializer();
    }

    static {
        AigcTaskListRoute aigcTaskListRoute = new AigcTaskListRoute();
        INSTANCE = aigcTaskListRoute;
        // The lazy defers createSerializer until the first serializer() call, after INSTANCE is
        // assigned. PUBLICATION lets racing threads each run it, while only the first result is
        // kept.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

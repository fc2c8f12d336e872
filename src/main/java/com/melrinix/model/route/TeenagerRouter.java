/*
 * Gives kotlinx.serialization a stateless singleton. The static block creates INSTANCE.
 * serializer() returns an ObjectSerializer built lazily around it, so encoding writes no fields
 * and decoding returns INSTANCE. equals, hashCode and toString treat all instances as one value.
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
public final class TeenagerRouter {
    @NotNull
    public static final TeenagerRouter INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private TeenagerRouter() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.melrinix.model.route.TeenagerRouter", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof TeenagerRouter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash, consistent with equals treating every instance alike.
        return -413416877;
    }

    @Override
    @NotNull
    public String toString() {
        return "TeenagerRouter";
    }

    @NotNull
    public final KSerializer<TeenagerRouter> serializer() {
        return getCachedSerializer();
    }

    static {
        TeenagerRouter teenagerRouter = new TeenagerRouter();
        INSTANCE = teenagerRouter;
        // Order matters, since createSerializer reads INSTANCE. PUBLICATION mode may run the
        // builder more than once concurrently, and only the first stored serializer is returned.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

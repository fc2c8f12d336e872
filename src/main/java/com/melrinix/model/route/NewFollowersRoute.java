/*
 * Provides a single-instance type with no fields for kotlinx.serialization. The static initializer
 * creates INSTANCE. serializer() returns an ObjectSerializer built lazily around it, so decoding
 * returns INSTANCE. equals, hashCode and toString are constant across instances.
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
public final class NewFollowersRoute {
    @NotNull
    public static final NewFollowersRoute INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private NewFollowersRoute() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.melrinix.model.route.NewFollowersRoute", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) gives false.
        if (!(obj instanceof NewFollowersRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant value, consistent with equals treating all instances of the type as equal.
        return -1231942569;
    }

    @Override
    @NotNull
    public String toString() {
        return "NewFollowersRoute";
    }

    @NotNull
    public final KSerializer<NewFollowersRoute> serializer() {
        return getCachedSerializer();
    }

    static {
        NewFollowersRoute newFollowersRoute = new NewFollowersRoute();
        INSTANCE = newFollowersRoute;
        // This order is required: createSerializer hands INSTANCE to the serializer, so INSTANCE
        // comes first. PUBLICATION allows concurrent first builds, but every caller receives the
        // first result stored.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

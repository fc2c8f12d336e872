/*
 * Defines a stateless, one-instance type for kotlinx.serialization. The static initializer makes
 * INSTANCE. serializer() returns a lazily created ObjectSerializer bound to it, so encoding writes
 * no fields and decoding returns INSTANCE. Equality, hash and string form are fixed.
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
public final class LauncherRoute {
    @NotNull
    public static final LauncherRoute INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private LauncherRoute() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        // The serial name is the full class name given as a literal. The empty array means no
        // class annotations in the descriptor.
        return new ObjectSerializer("com.melrinix.model.route.LauncherRoute", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // null fails instanceof, so it returns false.
        if (!(obj instanceof LauncherRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 150629228;
    }

    @Override
    @NotNull
    public String toString() {
        return "LauncherRoute";
    }

    @NotNull
    public final KSerializer<LauncherRoute> serializer() {
        return getCachedSerializer();
    }

    static {
        LauncherRoute launcherRoute = new LauncherRoute();
        INSTANCE = launcherRoute;
        // INSTANCE is set before the lazy, since createSerializer passes it on. PUBLICATION may
        // build the serializer more than once under races, yet only the first result is kept.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

/*
 * Holds a field-less singleton for kotlinx.serialization. The static block makes the sole
 * instance, and serializer() returns a lazily built ObjectSerializer that decodes back to that
 * same instance. equals, hashCode and toString treat all instances as one value.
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
public final class AccountSafeRoute {
    @NotNull
    public static final AccountSafeRoute INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private AccountSafeRoute() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.melrinix.model.route.AccountSafeRoute", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument gives false here.
        if (!(obj instanceof AccountSafeRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed value, so every instance that equals accepts shares one hash.
        return 1573463884;
    }

    @Override
    @NotNull
    public String toString() {
        return "AccountSafeRoute";
    }

    @NotNull
    public final KSerializer<AccountSafeRoute> serializer() {
        return getCachedSerializer();
    }

    static {
        AccountSafeRoute accountSafeRoute = new AccountSafeRoute();
        INSTANCE = accountSafeRoute;
        // INSTANCE is set first because createSerializer hands it to the serializer. In
        // PUBLICATION mode, concurrent first calls may each build one, but all callers get the
        // first stored result.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

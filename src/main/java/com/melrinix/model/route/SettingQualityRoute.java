/*
 * Provides a stateless one-instance type for kotlinx.serialization. The static initializer creates
 * INSTANCE. serializer() lazily builds an ObjectSerializer bound to it, so decoding gives INSTANCE
 * back. equals accepts any instance of the type, and hashCode and toString return constants.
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
public final class SettingQualityRoute {
    @NotNull
    public static final SettingQualityRoute INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private SettingQualityRoute() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.melrinix.model.route.SettingQualityRoute", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails instanceof and returns false.
        if (!(obj instanceof SettingQualityRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed hash, consistent with equals, which treats all instances of the type as equal.
        return -1604144739;
    }

    @Override
    @NotNull
    public String toString() {
        return "SettingQualityRoute";
    }

    @NotNull
    public final KSerializer<SettingQualityRoute> serializer() {
        return getCachedSerializer();
    }

    static {
        SettingQualityRoute settingQualityRoute = new SettingQualityRoute();
        INSTANCE = settingQualityRoute;
        // INSTANCE must be set before this, since createSerializer reads it when the lazy first
        // runs. PUBLICATION allows concurrent builds on first access, and only the first result is
        // kept.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

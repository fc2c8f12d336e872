/*
 * Holds a field-less singleton usable with kotlinx.serialization. The static block creates the
 * only instance and a lazy ObjectSerializer around it, which serializer() returns. Decoding gives
 * back INSTANCE. equals, hashCode and toString treat all instances as one value.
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
public final class Interaction {
    @NotNull
    public static final Interaction INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private Interaction() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.melrinix.model.route.Interaction", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Also false for a null argument, since instanceof fails on null.
        if (!(obj instanceof Interaction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash, consistent with the type-only equals check.
        return 1268883381;
    }

    @Override
    @NotNull
    public String toString() {
        return "Interaction";
    }

    @NotNull
    public final KSerializer<Interaction> serializer() {
        return getCachedSerializer();
    }

    static {
        Interaction interaction = new Interaction();
        INSTANCE = interaction;
        // createSerializer uses INSTANCE, so INSTANCE is set beforehand. PUBLICATION permits
        // repeated concurrent builds on first access, but all callers get the first stored
        // serializer.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

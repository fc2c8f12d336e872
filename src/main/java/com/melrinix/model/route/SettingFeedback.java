/*
 * Defines a field-less singleton for kotlinx.serialization. The static block makes INSTANCE.
 * serializer() returns a lazily created ObjectSerializer tied to it, which writes no fields and
 * reads back INSTANCE. Equality, hash and string form are fixed for the type.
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
public final class SettingFeedback {
    @NotNull
    public static final SettingFeedback INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private SettingFeedback() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        // The serial name is a literal of the full class name. The empty array adds no class
        // annotations to the descriptor.
        return new ObjectSerializer("com.melrinix.model.route.SettingFeedback", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // false for null too, since instanceof fails on null.
        if (!(obj instanceof SettingFeedback)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1344493080;
    }

    @Override
    @NotNull
    public String toString() {
        return "SettingFeedback";
    }

    @NotNull
    public final KSerializer<SettingFeedback> serializer() {
        return getCachedSerializer();
    }

    static {
        SettingFeedback settingFeedback = new SettingFeedback();
        INSTANCE = settingFeedback;
        // INSTANCE comes first because createSerializer hands it to the serializer. PUBLICATION
        // lets simultaneous first calls each build one, but callers all get the first stored
        // serializer.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

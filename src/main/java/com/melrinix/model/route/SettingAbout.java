/*
 * Gives kotlinx.serialization a one-instance, field-less value. The static initializer creates
 * INSTANCE. serializer() lazily builds an ObjectSerializer for it, so a decode yields INSTANCE.
 * equals, hashCode and toString are the same for any instance.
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
public final class SettingAbout {
    @NotNull
    public static final SettingAbout INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private SettingAbout() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.melrinix.model.route.SettingAbout", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null, so null returns false.
        if (!(obj instanceof SettingAbout)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash, in line with equals accepting any instance.
        return -163382822;
    }

    @Override
    @NotNull
    public String toString() {
        return "SettingAbout";
    }

    @NotNull
    public final KSerializer<SettingAbout> serializer() {
        return getCachedSerializer();
    }

    static {
        SettingAbout settingAbout = new SettingAbout();
        INSTANCE = settingAbout;
        // createSerializer passes INSTANCE, so it is set before the lazy is created and run.
        // PUBLICATION may run the builder repeatedly under contention, keeping only the first
        // result.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

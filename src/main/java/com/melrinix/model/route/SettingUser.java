/*
 * Holds a single field-less value for kotlinx.serialization. The static block creates INSTANCE.
 * serializer() returns an ObjectSerializer made lazily around it, so decoding returns INSTANCE.
 * equals, hashCode and toString treat every instance as the same.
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
public final class SettingUser {
    @NotNull
    public static final SettingUser INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private SettingUser() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.melrinix.model.route.SettingUser", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so null gives false.
        if (!(obj instanceof SettingUser)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash, matching the type-only equals check.
        return -697395234;
    }

    @Override
    @NotNull
    public String toString() {
        return "SettingUser";
    }

    @NotNull
    public final KSerializer<SettingUser> serializer() {
        return getCachedSerializer();
    }

    static {
        SettingUser settingUser = new SettingUser();
        INSTANCE = settingUser;
        // createSerializer uses INSTANCE, so INSTANCE is assigned first. With PUBLICATION,
        // concurrent first calls may each build a serializer, but all callers see the first stored
        // one.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

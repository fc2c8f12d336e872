/*
 * Offers a field-less singleton to kotlinx.serialization. The static block builds INSTANCE.
 * serializer() lazily creates an ObjectSerializer around it, so decoding yields that instance.
 * equals, hashCode and toString treat the type as one value.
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
public final class MyDressing {
    @NotNull
    public static final MyDressing INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private MyDressing() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("com.melrinix.model.route.MyDressing", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument returns false here too.
        if (!(obj instanceof MyDressing)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed hash, matching equals, where any two instances are equal.
        return -134299116;
    }

    @Override
    @NotNull
    public String toString() {
        return "MyDressing";
    }

    @NotNull
    public final KSerializer<MyDressing> serializer() {
        return getCachedSerializer();
    }

    static {
        MyDressing myDressing = new MyDressing();
        INSTANCE = myDressing;
        // INSTANCE must be set before createSerializer runs, because it reads INSTANCE. With
        // PUBLICATION, concurrent first calls may each build a serializer, and the first stored
        // one wins.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

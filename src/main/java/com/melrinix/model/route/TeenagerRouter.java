package com.melrinix.model.route;

import c10.Lazy;
import c10.LazyKt;
import c10.LazyThreadSafetyMode;

import j.j0_2;

import java.lang.annotation.Annotation;

import u30.KSerializer;
import u30.Serializable;

import y30.ObjectSerializer;

import z80.NotNull;
import z80.Nullable;

@Serializable
@j0_2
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
        // The serial name is hard-coded; changing it invalidates data encoded with the old one.
        return new ObjectSerializer("com.melrinix.model.route.TeenagerRouter", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other types fail; all TeenagerRouter instances are equal.
        if (!(obj instanceof TeenagerRouter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash shared by all equal instances.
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
        // The singleton exists before the delegate, so the serializer never sees a null INSTANCE.
        TeenagerRouter teenagerRouter = new TeenagerRouter();
        INSTANCE = teenagerRouter;
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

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
public final class CityListRoute {
    @NotNull
    public static final CityListRoute INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    private CityListRoute() {
    }

    private final KSerializer getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    private static final KSerializer createSerializer() {
        // The serial name is pinned to this literal, so a class rename alone will not alter it.
        return new ObjectSerializer("com.melrinix.model.route.CityListRoute", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Any CityListRoute equals any other; null or another type returns false here.
        if (!(obj instanceof CityListRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -873748477;
    }

    @Override
    @NotNull
    public String toString() {
        return "CityListRoute";
    }

    @NotNull
    public final KSerializer<CityListRoute> serializer() {
        return getCachedSerializer();
    }

    static {
        CityListRoute cityListRoute = new CityListRoute();
        INSTANCE = cityListRoute;
        // The serializer is built on first use, not at class load; under PUBLICATION, racing
        // threads may each build one.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }
}

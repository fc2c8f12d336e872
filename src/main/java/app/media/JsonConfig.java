package app.media;

import c10.o2_2;

import com.google.gson.Gson;

import d20.m0_2;

import z30.a0_2;
import z30.c_2;
import z30.g_2;

import z80.l_2;

public final class JsonConfig {

    @l_2
    public static final JsonConfig instance = new JsonConfig();

    /**
     * Built once when the class loads; every caller shares this instance and the options set in
     * configureJson, so changing a flag there affects all users.
     */
    @l_2
    public static final c_2 json = a0_2.b(null,
            builder -> configureJson(builder),
            1,
            null);

    @l_2
    public static final Gson gson = new Gson();

    public static final o2_2 configureJson(g_2 builder) {
        m0_2.p(builder, "$this$Json");
        builder.H(true);
        builder.J(true);
        builder.F(true);
        builder.M(false);
        builder.I(false);
        return o2_2.a;
    }

    @l_2
    public final c_2 getJson() {
        return json;
    }

    @l_2
    public final Gson getGson() {
        return gson;
    }
}

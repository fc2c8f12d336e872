package com.melrinix.voicecall.bean;

import r10.a_2;
import r10.c_2;

import z80.l_2;

public enum CommonInputCategory {
    NORMAL,
    ADD_FRIEND,
    CUSTOM_CLUE;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final a_2<CommonInputCategory> ENTRIES = c_2.c(values());

    @l_2
    public static a_2<CommonInputCategory> getEntries() {
        return ENTRIES;
    }
}

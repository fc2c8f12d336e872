package com.calnozo.singscoring;

public final class R {
    private R() {
    }
}

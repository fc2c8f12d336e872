/*
 * Holds one private constant, a maximum page size of 20.
 */
package com.melrinix.voicecall.widget;

public final class LantaRenOnlinePersonnelDialogKt {
    private static final int MAX_PAGE_SIZE = 20;
}

// Stand-in for the Baidu Map SDK, which no registry serves: the overlay-upgrade switch, kept as set.
package com.baidu.mapapi.map;

public final class OverlayUtil {
    private static boolean overlayUpgrade = true;

    private OverlayUtil() {
    }

    public static void setOverlayUpgrade(boolean upgrade) {
        overlayUpgrade = upgrade;
    }

    public static boolean isOverlayUpgrade() {
        return overlayUpgrade;
    }
}

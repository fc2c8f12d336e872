/*
 * String keys for dressing data. A lookup must use these exact values, since some keys are lower
 * case and others upper case.
 */
package dressing;

public final class DressingKeys {
   public static final String avatarMy = "avatar_my";
   public static final String partMy = "part_my";
   public static final String avatarPartMy = "AVATAR_PART_MY";
   public static final String partConfigMy = "part_config_my";
   public static final String avatarPartCollection = "AVATAR_PART_COLLECTION";
   public static final String dressingSet = "DRESSING_SET";
}

package app.imageviewer;

import android.Manifest;
import android.annotation.SuppressLint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Centralized storage permission groups expansion.
 * Use "STORAGE" as a permission group to request the read and write storage permissions.
 */
@SuppressLint("InlinedApi")
public final class StoragePermissions {

    /**
     * Source retention only, so the annotation is gone after compilation and cannot be read at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionGroupHint {
    }

    public static final String STORAGE_GROUP = "STORAGE";

    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Expands a permission group to actual permissions.
     * If group is null, returns empty array.
     * If group is unknown, treats it as a single permission string.
     */
    public static String[] expandPermissionGroup(final String group) {
        if (group == null) {
            return new String[0];
        }

        // Any other non-null string is passed through as a one-element array, unchanged.
        if (!group.equals(STORAGE_GROUP)) {
            return new String[]{group};
        }

        // Returns the shared public array itself, so a caller that writes into it changes it for
        // every later caller.
        return STORAGE_PERMISSIONS;
    }
}

/*
 * Keeps, per signed-in user, a stored set of target user ids already reported as mutual followers,
 * and emits a key_become_mutual bus event when a target first enters that set. The set is read and
 * written through MmkvManager under PREFIX plus the current user id.
 */
package app.follow;

import app.core.AppConfig;
import app.media.MmkvManager;

import com.melrinix.command.utils.Bus;
import com.melrinix.model.data.FollowType;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FollowMutualNotifier {
    @NotNull
    public static final String PREFIX = "follow_mutual_notified_";
    @NotNull
    public static final FollowMutualNotifier INSTANCE = new FollowMutualNotifier();

    public final String keyForCurrentUser() {
        String id = AppConfig.INSTANCE.getCurrentUserId();
        return "follow_mutual_notified_" + (id != null ? id : "");
    }

    /**
     * Synchronized, so two calls cannot both read the old set and overwrite each other's change.
     */
    public static synchronized void updateMutualState(@Nullable String targetUserId, @Nullable String followType) {
        if (targetUserId == null || targetUserId.length() == 0) {
            return;
        }

        String key = INSTANCE.keyForCurrentUser();
        MmkvManager mmkv = MmkvManager.INSTANCE;

        Set set = MmkvManager.getStringSet$default(mmkv, key, null, 2, null);

        Set notified;
        if (set == null || (notified = CollectionsKt.toMutableSet(set)) == null) {
            notified = new LinkedHashSet<>();
        }

        if (Objects.equals(followType, FollowType.MUTUAL_FOLLOWER.getText())) {
            // add returns false for an id already present, so a repeated MUTUAL_FOLLOWER update
            // writes nothing and emits no second event.
            if (notified.add(targetUserId)) {
                mmkv.putStringSet(key, notified);
                Bus.INSTANCE.with("key_become_mutual").emit(targetUserId);
            }
        } else if (notified.remove(targetUserId)) {
            mmkv.putStringSet(key, notified);
        }
    }
}

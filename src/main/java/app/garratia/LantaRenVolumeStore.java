/*
 * Stores per-user playback volumes as one JSON array under a single key, and reads and rewrites
 * the whole list on every call. saveVolume replaces any entry for a uid and appends the new value.
 * findByUid looks up one entry, and restoreVolumes passes every stored entry to AgoraVoiceManager.
 */
package app.garratia;

import app.media.MmkvManager;

import com.melrinix.voicecall.bean.LantaRenUserInfoVolume;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LantaRenVolumeStore {
    @NotNull
    private static final String KEY_VOLUMES_JSON = "voice_room_user_info_volume";
    @NotNull
    public static final LantaRenVolumeStore INSTANCE = new LantaRenVolumeStore();

    /**
     * Predicate for saveVolume's removeAll; it is true when the entry belongs to uid.
     */
    public static final boolean matchesUid(int uid, LantaRenUserInfoVolume volume) {
        Intrinsics.checkNotNullParameter(volume, "it");
        return volume.getUid() == uid;
    }

    /**
     * Returns the first entry whose uid matches. It returns null when nothing is stored, when the
     * stored JSON parses to null, or when no entry matches.
     */
    @Nullable
    public final LantaRenUserInfoVolume findByUid(int uid) {
        List<LantaRenUserInfoVolume> volumes = new ArrayList<>();
        String json = MmkvManager.instance.getString(KEY_VOLUMES_JSON, null);
        if (json != null) {
            Type type = new FindVolumeListType().getType();
            List<LantaRenUserInfoVolume> stored = (List<LantaRenUserInfoVolume>) JsonUtils.INSTANCE.getGson().fromJson(json, type);
            if (stored != null) {
                volumes = stored;
            }
            for (LantaRenUserInfoVolume next : volumes) {
                if (next.getUid() == uid) {
                    return next;
                }
            }
        }
        return null;
    }

    /**
     * Passes each stored uid and volume pair to AgoraVoiceManager.adjustUserVolume, in list order.
     * With nothing stored it does nothing.
     */
    public final void restoreVolumes() {
        List<LantaRenUserInfoVolume> volumes = new ArrayList<>();
        String json = MmkvManager.instance.getString(KEY_VOLUMES_JSON, null);
        if (json != null) {
            Type type = new RestoreVolumeListType().getType();
            List<LantaRenUserInfoVolume> stored = (List<LantaRenUserInfoVolume>) JsonUtils.INSTANCE.getGson().fromJson(json, type);
            if (stored != null) {
                volumes = stored;
            }
            for (LantaRenUserInfoVolume volume : volumes) {
                AgoraVoiceManager.INSTANCE.adjustUserVolume(volume.getUid(), volume.getVolume());
            }
        }
    }

    /**
     * Keeps at most one entry per uid as long as every write comes through here. For example,
     * stored [{uid 5, vol 40}, {uid 7, vol 80}] followed by saveVolume(5, 60) gives [{7, 80}, {5,
     * 60}], so the updated user moves to the end.
     */
    public final void saveVolume(int uid, int volume) {
        List<LantaRenUserInfoVolume> list = new ArrayList<>();
        MmkvManager mmkvManager = MmkvManager.instance;
        String json = mmkvManager.getString(KEY_VOLUMES_JSON, null);
        if (json != null) {
            Type type = new SaveVolumeListType().getType();
            // Gson builds a mutable ArrayList for a List target, which lets removeAll edit the
            // parsed list in place.
            List<LantaRenUserInfoVolume> stored = (List<LantaRenUserInfoVolume>) JsonUtils.INSTANCE.getGson().fromJson(json, type);
            if (stored != null) {
                list = stored;
            }
            // Drop any earlier entry for this user before adding the new one
            CollectionsKt.removeAll(list, item -> matchesUid(uid, item));
        }
        // Runs whether or not anything was stored, so the first save writes a one-element list.
        list.add(new LantaRenUserInfoVolume(uid, volume));
        mmkvManager.putValue(KEY_VOLUMES_JSON, JsonUtils.INSTANCE.getGson().toJson(list));
    }
}

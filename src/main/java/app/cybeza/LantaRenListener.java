package app.cybeza;

import com.melrinix.model.data.RoomMember;
import com.melrinix.model.data.RoomMicInfo;
import com.melrinix.model.data.LantaRenInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LantaRenListener {
    static void onEventLantaRenInfo$default(LantaRenListener lantaRenListener, LantaRenInfo lantaRenInfo, boolean z, String str, int i, Object obj) {
        // A non-null obj is refused before any defaulting happens.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onEventLantaRenInfo");
        }
        // Only bit 2 has a default, which sets z to false. lantaRenInfo and str are passed as
        // given, and str may be null.
        if ((i & 2) != 0) {
            z = false;
        }
        lantaRenListener.onEventLantaRenInfo(lantaRenInfo, z, str);
    }

    final class LantaRenListenerDefaults {
        /**
         * Forwards every argument unchanged, including mask and obj.
         */
        public static void onLantaRenInfoDefault(LantaRenListener lantaRenListener, LantaRenInfo lantaRenInfo, boolean z, String str, int i, Object obj) {
            LantaRenListener.onEventLantaRenInfo$default(lantaRenListener, lantaRenInfo, z, str, i, obj);
        }
    }

    void onMembersChanged(@NotNull List<RoomMember> roomMembers, int i);

    void onMicListChanged(@NotNull List<RoomMicInfo> roomMicInfo);

    void onEventLantaRenInfo(@NotNull LantaRenInfo lantaRenInfo, boolean z, @Nullable String str);
}

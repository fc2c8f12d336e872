/*
 * Callback contract for a voice room: members arrive as a list plus a separate count, mic slots as
 * a list, and room info as an object with a refresh flag and an optional game play string. The
 * static helper and the nested class let callers omit isRefresh, and the nested class only
 * forwards to the helper.
 */
package app.cybeza;

import com.melrinix.model.data.RoomMember;
import com.melrinix.model.data.RoomMicInfo;
import com.melrinix.model.data.LantaRenInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LantaRenListener {
    static void onEventLantaRenInfo$default(LantaRenListener lantaRenListener, LantaRenInfo lantaRenInfo, boolean isRefresh, String gamePlay, int mask, Object obj) {
        // A non-null last argument marks a super call with defaults, which is rejected before any
        // listener method runs.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onEventLantaRenInfo");
        }
        // Only bit 2 has a default, which sets isRefresh to false. lantaRenInfo and gamePlay are passed as
        // given, and gamePlay may be null.
        if ((mask & 2) != 0) {
            isRefresh = false;
        }
        lantaRenListener.onEventLantaRenInfo(lantaRenInfo, isRefresh, gamePlay);
    }

    final class LantaRenListenerDefaults {
        public static void onLantaRenInfoDefault(LantaRenListener lantaRenListener, LantaRenInfo lantaRenInfo, boolean isRefresh, String gamePlay, int mask, Object obj) {
            LantaRenListener.onEventLantaRenInfo$default(lantaRenListener, lantaRenInfo, isRefresh, gamePlay, mask, obj);
        }
    }

    void onMembersChanged(@NotNull List<RoomMember> roomMembers, int memberCount);

    void onMicListChanged(@NotNull List<RoomMicInfo> roomMicInfo);

    void onEventLantaRenInfo(@NotNull LantaRenInfo lantaRenInfo, boolean isRefresh, @Nullable String gamePlay);
}

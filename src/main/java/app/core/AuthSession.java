/*
 * Keeps the user's auth token and user id in three places: MmkvManager as the main store, SpUtils
 * as an older store, and two StateFlows that hold the current values in memory for observers.
 * Reads try the flow, then MMKV, then the older store, copying a value up each time it is found
 * lower down. Writes touch only MMKV and the flow. clearSession wipes all three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.media.MmkvManager;
import app.media.SpUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AuthSession {

    @NotNull
    public static final String USER_ID_KEY = "app_user_id";
    @NotNull
    public static final String AUTH_TOKEN_KEY = "app_auth_token";

    @NotNull
    public static final AuthSession INSTANCE = new AuthSession();

    /**
     * Null until a read finds a stored value or a save sets one; the public flows are read-only
     * views of these.
     */
    @NotNull
    public static final MutableStateFlow<String> tokenState = StateFlowKt.MutableStateFlow(null);
    @NotNull
    public static final StateFlow<String> tokenFlow = FlowKt.asStateFlow(tokenState);

    @NotNull
    public static final MutableStateFlow<String> userIdState = StateFlowKt.MutableStateFlow(null);
    @NotNull
    public static final StateFlow<String> userIdFlow = FlowKt.asStateFlow(userIdState);

    /**
     * The older-store entries go too; otherwise the next read would find them and migrate them
     * back, undoing the logout.
     */
    public static void clearSession() {
        MmkvManager mmkvManager = MmkvManager.instance;
        mmkvManager.remove(AUTH_TOKEN_KEY);
        mmkvManager.remove(USER_ID_KEY);
        tokenState.setValue(null);
        userIdState.setValue(null);
        SpUtils spUtils = SpUtils.instance;
        SpUtils.remove$default(spUtils, AUTH_TOKEN_KEY, false, 2, null);
        SpUtils.remove$default(spUtils, "app_userId", false, 2, null);
    }

    @Nullable
    public static String getAuthToken() {
        String value = tokenFlow.getValue();
        // An empty string counts as missing, the same as null.
        if (value == null || value.length() == 0) {
            MmkvManager mmkvManager = MmkvManager.instance;
            String result = null;
            String stored = mmkvManager.getString(AUTH_TOKEN_KEY, null);
            if (stored == null || stored.length() == 0) {
                // Fall back to the older store and migrate the value found there
                SpUtils spUtils = SpUtils.instance;
                String legacy = spUtils.getString(AUTH_TOKEN_KEY, null);
                // Any non-null legacy value is migrated, even an empty one. saveAuthToken puts it
                // in MMKV and the flow, so later calls stop at the first check.
                if (legacy != null) {
                    INSTANCE.saveAuthToken(legacy);
                }
                result = legacy;
            } else {
                // Cached in the flow so the next call skips MMKV.
                tokenState.setValue(stored);
                result = stored;
            }
            value = result;
        }
        return value;
    }

    @NotNull
    public final StateFlow<String> getAuthTokenFlow() {
        return tokenFlow;
    }

    @Nullable
    public final String getUserId() {
        String value = userIdFlow.getValue();
        if (value == null || value.length() == 0) {
            MmkvManager mmkvManager = MmkvManager.instance;
            String result = null;
            String stored = mmkvManager.getString(USER_ID_KEY, null);
            if (stored == null || stored.length() == 0) {
                // Fall back to the older store (under its older key) and migrate the value found there
                SpUtils spUtils = SpUtils.instance;
                // The older store holds the id under a different key from USER_ID_KEY, which
                // clearSession removes as well.
                String legacy = spUtils.getString("app_userId", null);
                if (legacy != null) {
                    INSTANCE.saveUserId(legacy);
                }
                result = legacy;
            } else {
                userIdState.setValue(stored);
                result = stored;
            }
            value = result;
        }
        return value;
    }

    @NotNull
    public final StateFlow<String> getUserIdFlow() {
        return userIdFlow;
    }

    public static void saveAuthToken(@NotNull String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Persisted before the flow changes. A StateFlow notifies no collectors when the new value
        // equals the current one.
        MmkvManager.instance.putValue(AUTH_TOKEN_KEY, token);
        tokenState.setValue(token);
    }

    public static void saveUserId(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        MmkvManager.instance.putValue(USER_ID_KEY, userId);
        userIdState.setValue(userId);
    }
}

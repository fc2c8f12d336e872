/*
 * Declares a ViewModel base that receives Unity scene start, end, event, message and callback
 * notifications and can ask for a scene change. It also holds a nullable navigation controller and
 * address that callers set and read. Both fields are public, so they can be written directly as
 * well as through the setters.
 */
package app.list;

import android.location.Address;

import androidx.navigation.NavController;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class UnitySceneBase extends ViewModel {

    @Nullable
    public NavController userProfile;

    @Nullable
    public Address location;

    // Applies the default value of the second argument of sendUnitySceneChange.
    public static void sendUnitySceneChange$default(UnitySceneBase base, String scene, boolean reload, int mask, Object marker) {
        // Bit 2 of mask means reload was omitted, so false is passed instead. A non-null marker
        // throws. Example: mask 2 with reload true still sends false.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendUnitySceneChange");
        }
        base.sendUnitySceneChange(scene, (mask & 2) != 0 ? false : reload);
    }

    @Nullable
    public final Address getLocation() {
        return this.location;
    }

    @Nullable
    public final NavController getUserProfile() {
        return this.userProfile;
    }

    public abstract void onUnitySceneEnd();

    public abstract void onUnitySceneStart();

    public abstract void onUnitySceneEvent(int event, @Nullable Integer value);

    public abstract void onUnityMessage(@NotNull String message);

    public abstract void onUnityCallback(@NotNull String target, @NotNull String action, @NotNull String message);

    public abstract void sendUnitySceneChange(@NotNull String scene, boolean reload);

    public final void setLocation(@Nullable Address location) {
        this.location = location;
    }

    public final void setUserProfile(@Nullable NavController userProfile) {
        this.userProfile = userProfile;
    }

    public abstract void refresh();
}

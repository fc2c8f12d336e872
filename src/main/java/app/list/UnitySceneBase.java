package app.list;

import android.location.Address;

import q6.w0_2;

import s5.b1_2;

import z80.l_2;
import z80.m_2;

public abstract class UnitySceneBase extends b1_2 {

    /**
     * Public and mutable, and null until a setter or direct assignment provides a value.
     */
    @m_2
    public w0_2 userProfile;

    @m_2
    public Address location;

    // Applies the default value of the second argument of sendUnitySceneChange.
    public static void sendUnitySceneChange$default(UnitySceneBase base, String scene, boolean reload, int mask, Object marker) {
        // A non-null marker signals a super call with defaults, which this dispatcher rejects.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendUnitySceneChange");
        }
        // Only mask bit 2 is checked; when set, reload defaults to false. The scene is always
        // passed through.
        base.sendUnitySceneChange(scene, (mask & 2) != 0 ? false : reload);
    }

    @m_2
    public final Address getLocation() {
        return this.location;
    }

    @m_2
    public final w0_2 getUserProfile() {
        return this.userProfile;
    }

    public abstract void onUnitySceneEnd();

    public abstract void onUnitySceneStart();

    public abstract void onUnitySceneEvent(int event, @m_2 Integer value);

    public abstract void onUnityMessage(@l_2 String message);

    public abstract void onUnityCallback(@l_2 String target, @l_2 String action, @l_2 String message);

    public abstract void sendUnitySceneChange(@l_2 String scene, boolean reload);

    public final void setLocation(@m_2 Address location) {
        this.location = location;
    }

    public final void setUserProfile(@m_2 w0_2 userProfile) {
        this.userProfile = userProfile;
    }

    public abstract void refresh();
}

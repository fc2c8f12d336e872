// Stand-in for the Agora RTC SDK, which no registry serves in a form that runs here (its native engine is a device): what an engine is created with.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public int mAudioScenario;
    public IRtcEngineEventHandler mEventHandler;
}

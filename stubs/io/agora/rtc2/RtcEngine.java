// Stand-in for the Agora RTC SDK, which no registry serves in a form that runs here: its native audio engine
// is a device and is not rebuilt. This plain engine carries no audio, but it keeps what the app sets (channel,
// role, local audio, remote mutes and playback volumes, speaker, profile, parameters, observer) and fires the
// join, leave and role-change callbacks on the event handler, on the main thread as the app expects.
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.agora.rtc2.audio.AdvancedAudioOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unlike the SDK, no audio is captured, sent or played here. Settings are only stored, and the
 * join, leave and role-change callbacks are the only ones that ever fire.
 */
public class RtcEngine {
    public static final int ERR_OK = 0;
    public static final int ERR_INVALID_ARGUMENT = -2;
    public static final int ERR_NOT_INITIALIZED = -7;
    public static final int ERR_JOIN_CHANNEL_REJECTED = -17;

    private static RtcEngine instance;

    private final RtcEngineConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<Integer> mutedRemoteUids = new HashSet<>();
    private final Map<Integer, Integer> playbackVolumes = new HashMap<>();
    private final List<String> parameters = new ArrayList<>();
    private boolean destroyed;
    private String channelId;
    private int localUid;
    private long joinedAt;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean localAudioEnabled = true;
    private boolean allRemoteAudioMuted;
    private final boolean speakerphoneEnabled = true;
    private int audioProfile;
    private int audioScenario;
    private int volumeIndicationInterval;
    private IAudioFrameObserver audioFrameObserver;
    private AdvancedAudioOptions advancedAudioOptions;

    private RtcEngine(RtcEngineConfig config) {
        this.config = config;
        this.audioScenario = config.mAudioScenario;
    }

    /** Creates the single engine; an earlier one is destroyed first. */
    public static synchronized RtcEngine create(RtcEngineConfig config) {
        // The SDK's create declares a checked Exception, but this stub throws
        // IllegalArgumentException for a bad config.
        if (config == null || config.mContext == null || config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context and an app id");
        }
        destroy();
        instance = new RtcEngine(config);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance.destroyed = true;
            instance = null;
        }
    }

    private void post(Runnable callback) {
        final IRtcEngineEventHandler handler = config.mEventHandler;
        if (handler != null) {
            mainHandler.post(callback);
        }
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (channelId == null || channelId.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        if (this.channelId != null) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        this.channelId = channelId;
        // When 0 is passed, the SDK has its server assign a uid. Here one is made from uptime,
        // masked positive and forced odd, so it is never 0.
        this.localUid = uid != 0 ? uid : (int) (SystemClock.uptimeMillis() & 0x7fffffff) | 1;
        this.joinedAt = SystemClock.elapsedRealtime();
        if (options != null) {
            if (options.clientRoleType != null) {
                clientRole = options.clientRoleType;
            }
            if (options.autoSubscribeAudio != null) {
                allRemoteAudioMuted = !options.autoSubscribeAudio;
            }
        }
        final String joined = channelId;
        final int joinedUid = localUid;
        post(() -> config.mEventHandler.onJoinChannelSuccess(joined, joinedUid, 0));
        return ERR_OK;
    }

    public int leaveChannel() {
        if (channelId == null) {
            return ERR_OK;
        }
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        // This is always 1, the local user, while the SDK reports the channel's real user count.
        stats.users = 1;
        channelId = null;
        post(() -> config.mEventHandler.onLeaveChannel(stats));
        return ERR_OK;
    }

    public int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return ERR_INVALID_ARGUMENT;
        }
        final int oldRole = clientRole;
        clientRole = role;
        if (channelId != null && oldRole != role) {
            post(() -> config.mEventHandler.onClientRoleChanged(oldRole, role, new ClientRoleOptions()));
        }
        return ERR_OK;
    }

    public int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return ERR_OK;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        if (muted) {
            mutedRemoteUids.add(uid);
        } else {
            mutedRemoteUids.remove(uid);
        }
        return ERR_OK;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteAudioMuted = muted;
        return ERR_OK;
    }

    /** Playback volume of one remote user, 0 (mute) to 400 (four times the original), 100 the original. */
    public int adjustUserPlaybackSignalVolume(int uid, int volume) {
        if (volume < 0 || volume > 400) {
            return ERR_INVALID_ARGUMENT;
        }
        playbackVolumes.put(uid, volume);
        return ERR_OK;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        // The interval is kept, but onAudioVolumeIndication is never fired, whatever its value.
        volumeIndicationInterval = interval;
        return ERR_OK;
    }

    public int setRecordingAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall) {
        return sampleRate > 0 && channel > 0 && samplesPerCall > 0 ? ERR_OK : ERR_INVALID_ARGUMENT;
    }

    public int registerAudioFrameObserver(IAudioFrameObserver observer) {
        // The observer is only stored: with no audio device here, its frame callbacks are never
        // called.
        audioFrameObserver = observer;
        return ERR_OK;
    }

    public int setAdvancedAudioOptions(AdvancedAudioOptions options) {
        advancedAudioOptions = options;
        return ERR_OK;
    }

    public int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return ERR_OK;
    }

    public int setParameters(String parameters) {
        // Only a leading brace is checked; the JSON is neither parsed nor applied.
        if (parameters == null || !parameters.trim().startsWith("{")) {
            return ERR_INVALID_ARGUMENT;
        }
        this.parameters.add(parameters);
        return ERR_OK;
    }

    public boolean isSpeakerphoneEnabled() {
        // This is always true here, whatever the actual audio route.
        return speakerphoneEnabled;
    }

    // What the engine holds, for a look from outside.

    public String getChannelId() {
        return channelId;
    }

    public int getClientRole() {
        return clientRole;
    }

    public boolean isLocalAudioEnabled() {
        return localAudioEnabled;
    }

    public boolean isRemoteAudioMuted(int uid) {
        return allRemoteAudioMuted || mutedRemoteUids.contains(uid);
    }

    /** The playback volume set for a remote user, 100 when none was set. */
    public int getUserPlaybackSignalVolume(int uid) {
        Integer volume = playbackVolumes.get(uid);
        return volume != null ? volume : 100;
    }

    public int getAudioProfile() {
        return audioProfile;
    }

    public int getAudioScenario() {
        return audioScenario;
    }

    public List<String> getParameters() {
        return new ArrayList<>(parameters);
    }

    public IAudioFrameObserver getAudioFrameObserver() {
        return audioFrameObserver;
    }
}

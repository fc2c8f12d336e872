/*
 * Holds one process-wide Agora voice session in static fields. joinRoom tears down any previous
 * engine, builds a new one from createEngineConfig with engineEventHandler attached, applies audio
 * settings and joins as audience through joinChannel. Engine events come back through
 * engineEventHandler, which updates the joined and disconnected flags and forwards them to the
 * replaceable join, disconnect and volume callbacks. Most engine wrappers read the static
 * rtcEngine and return quietly when it is null, so they only act between joinRoom and
 * leaveAndDestroy. Recording runs in a separate foreground service that starts only while joined,
 * and showTip keeps a single reusable dialog keyed by its message.
 */
package app.garratia;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import com.melrinix.voicecall.server.LocalRecordingService;

import kotlin.jvm.internal.Intrinsics;

import dialogs.TipDialog;

import app.media.Logger;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IAudioFrameObserver;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.audio.AdvancedAudioOptions;

import java.util.ArrayList;
import java.util.Collection;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AgoraVoiceManager {
    
    @NotNull
    public static final String APP_ID = "YOUR_AGORA_APP_ID";
    /**
     * Read by joinChannel at each join, so a token set after joinRoom only affects the next join.
     */
    @Nullable
    public static String token = null;
    /**
     * Local uid passed to joinChannel and compared in onUserOffline to detect that the local user
     * was dropped. It changes only through setUid, not from the uid reported by
     * onJoinChannelSuccess.
     */
    public static int uid = 0;
    /**
     * The current engine, assigned in joinRoom and set to null by leaveAndDestroy. Callers reach
     * it through getRtcEngine, and the wrappers below treat null as no session.
     */
    public static RtcEngine rtcEngine;
    /**
     * True once joinChannel returns 0 or onJoinChannelSuccess fires, and false when joinRoom
     * fails. Recording can only start while it is true. leaveAndDestroy does not reset it.
     */
    public static boolean joined = false;
    /**
     * Written only by setActive, which setRoomMute calls with its muted flag, so true means remote
     * audio was last muted through setRoomMute.
     */
    public static boolean active = false;
    /**
     * Minimum volume a speaker entry needs to reach volumeListener. With entries at 30, 50 and 80,
     * only the 50 and 80 entries are passed on.
     */
    public static final int VOLUME_THRESHOLD = 50;
    
    /**
     * A stored flag only: the setter and getters read and write it, and nothing here passes it to
     * the engine.
     */
    public static boolean audioEnabled = true;
    /**
     * Last message shown by showTip, which compares against it to decide whether to rebuild the
     * dialog and whether to skip a repeat.
     */
    @Nullable
    public static String tipMessage;
    @Nullable
    public static TipDialog tipDialog;

    /**
     * Set true by onConnectionLost and by a dropped local uid, and false by onJoinChannelSuccess.
     * Callers can also set it through setDisconnectedState or setConnected.
     */
    public static boolean disconnected = false;



    /**
     * All state is static, so INSTANCE only gives callers an object to call the instance methods
     * on.
     */
    public static final AgoraVoiceManager INSTANCE = new AgoraVoiceManager();

    // 语音音量回调
    @Nullable
    public static Function2<? super IRtcEngineEventHandler.AudioVolumeInfo[], ? super Integer, Unit> volumeListener;

    /**
     * Receives true from onJoinChannelSuccess and false from any onError, including errors after a
     * join. The default discards the value until setJoinCallback replaces it.
     */
    @NotNull
    public static Function1<? super Boolean, Unit> joinCallback = (joinSuccess) -> ignoreBoolean(joinSuccess);
    /**
     * Invoked after disconnected is set true, both on onConnectionLost and on a dropped local uid.
     * It is a no-op by default.
     */
    @NotNull
    public static Function0<Unit> disconnectCallback = () -> ignoreDisconnect();

    // 远程语音监听
    @NotNull
    public static final Function4<Integer, Integer, Integer, Integer, Unit> remoteAudioStateListener = (remoteUid, state, reason, elapsed) -> ignoreRemoteStats(remoteUid, state, reason, elapsed);
    
    /**
     * Handler given to every engine through createEngineConfig. Its callbacks are where engine
     * state reaches the static flags and callbacks above, and several of them only log.
     */
    @NotNull
    public static final IRtcEngineEventHandler engineEventHandler = new IRtcEngineEventHandler() {

        

        @Override
        public void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapseSinceLastState) {
            Logger.instance.debug("onAudioPublishStateChanged : channel = " +channel + ", oldState = " + oldState + ", newState = " + newState + ", elapseSinceLastState = " +elapseSinceLastState);
            super.onAudioPublishStateChanged(channel, oldState, newState, elapseSinceLastState);
        }

        // Drops empty or null reports and keeps entries at or above VOLUME_THRESHOLD. It calls
        // volumeListener only if at least one entry survives, and passes totalVolume through
        // untouched.
        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] state, int totalVolume) {

            super.onAudioVolumeIndication(state, totalVolume);
            Logger.instance.debug("onAudioVolumeIndication : state = " +JsonUtils.INSTANCE.getGson().toJson(state) + ", totalVolume = " + totalVolume);
            // 音量数组为空时不处理
            if (state != null && state.length == 0) {
                return; // 跳过当前回调
            }
            // 只保留音量达到阈值的用户
            IRtcEngineEventHandler.AudioVolumeInfo[] filteredState = null;
            if (state != null) {
                Collection collection = new ArrayList();
                IRtcEngineEventHandler.AudioVolumeInfo[] infos = state;
                int length = infos.length;

                for (int index = 0; index < length; ++index) {
                    IRtcEngineEventHandler.AudioVolumeInfo it = infos[index];
                    if (it.volume >= VOLUME_THRESHOLD) {
                        collection.add(it);
                    }
                }

                // toArray with a zero-length array allocates a correctly sized AudioVolumeInfo
                // array holding the kept entries.
                filteredState = (IRtcEngineEventHandler.AudioVolumeInfo[]) collection.toArray(new IRtcEngineEventHandler.AudioVolumeInfo[0]);
            }
            // 过滤后没有可回调的数据
            if (filteredState == null || filteredState.length == 0) {
                return; // 跳过当前回调
            }
            // Read on every report, so a listener set or cleared through setVolumeListener applies
            // from the next report.
            Function2 volumeListener = AgoraVoiceManager.INSTANCE.getVolumeListener();
            if (volumeListener != null) {
                volumeListener.invoke(filteredState, totalVolume);
            }
        }

        // Only logs: the numeric reason is turned into a readable message, and no flag or callback
        // changes.
        @Override
        public void onClientRoleChangeFailed(int reason, int currentRole) {
            super.onClientRoleChangeFailed(reason, currentRole);
            String reasonS;
            // Reasons 1, 2 and 3 map to broadcaster limit reached, request rejected by the server
            // and request timeout. Every other value, including 0, is logged as a network
            // disconnection.
            if (reason == 1) {
                reasonS = "频道内主播人数到达上限";
            } else if (reason == 2) {
                reasonS = "请求被服务端拒绝";
            } else if(reason == 3) {
                reasonS = "请求超时";
            } else {
                reasonS = "网络断开";
            }
            Logger.println$default(Logger.instance, null, "onClientRoleChangeFailed : reason = " + reasonS + ",currentRole = " + currentRole, null, 0, 13, null);
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions newRoleOptions) {
            super.onClientRoleChanged(oldRole, newRole, newRoleOptions);
            Logger.instance.debug("onClientRoleChanged : oldRole = " + oldRole + ",newRole = " + newRole);
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            Logger.instance.debug("onConnectionStateChanged: state=" + state + ",reason=" + reason);
            // For reason 4 the channel is left but the engine is kept. With no engine, the
            // uninitialized-property check throws instead.
            if (reason == 4) {
                RtcEngine rtcEngine = getRtcEngine();
                if(rtcEngine == null){ Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
                    rtcEngine = null;
                }
                rtcEngine.leaveChannel();
            }
        }

        // Marks the session disconnected before calling the disconnect callback, so the callback
        // sees isDisconnected() as true.
        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            AgoraVoiceManager.INSTANCE.setDisconnected(true);
            AgoraVoiceManager.INSTANCE.getDisconnectCallback().invoke();
        }

        // Every error code is reported to joinCallback as a failed join. The code itself is
        // neither passed on nor logged here.
        @Override
        public void onError(int err) {
            super.onError(err);
            AgoraVoiceManager.INSTANCE.getJoinCallback().invoke(false);
        }

        // Sets joined and clears disconnected before calling joinCallback with true, so the
        // callback sees the new state. Volume reporting is switched on only afterwards.
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            AgoraVoiceManager.setJoined(true);
            Logger.instance.debug("onJoinChannelSuccess: uid=" + uid);
            AgoraVoiceManager.INSTANCE.setDisconnected(false);

            AgoraVoiceManager.INSTANCE.getJoinCallback().invoke(true);
            RtcEngine rtcEngine = getRtcEngine();
            // A join reported after leaveAndDestroy finds no engine to report volumes from.
            if (rtcEngine == null) {
                return;
            }
            // Asks the engine for speaker volumes every 1000 ms, delivered to
            // onAudioVolumeIndication above.
            rtcEngine.enableAudioVolumeIndication(1000,3,true);
        }

        // Only logs; joined is not cleared when the channel is left.
        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
            super.onLeaveChannel(stats);
            Logger.instance.debug("onLeaveChannel : stats = " +stats );
        }

        @Override
        public void onLocalAudioStateChanged(int state, int reason) {
            Logger.instance.debug("onLocalAudioStateChanged : state = " +state + ", reason = " + reason );
            super.onLocalAudioStateChanged(state, reason);
        }

        // The listener runs before logging. It is final and a no-op, so remote state changes have
        // no effect beyond the log.
        @Override
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
            AgoraVoiceManager.INSTANCE.getRemoteAudioStateListener().invoke(uid, state, reason, elapsed);
            Logger.instance.debug("onRemoteAudioStateChanged : uid = " +uid + ", state = " + state + ", reason = " + reason + ", elapsed = " + elapsed );
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            Logger.instance.debug("onUserJoined: uid=" + uid + ",elapsed" + elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            // A drop of the local uid marks the session as disconnected here. Other users going
            // offline, or a normal leave, change nothing here.
            if (uid == AgoraVoiceManager.INSTANCE.getUid() && reason == Constants.USER_OFFLINE_DROPPED) {
                // 当前用户掉线，标记断开并回调
                AgoraVoiceManager.INSTANCE.setDisconnected(true);
                AgoraVoiceManager.INSTANCE.getDisconnectCallback().invoke();
                Log.e("rtcDisconnect",String.valueOf(AgoraVoiceManager.INSTANCE.isDisconnected()));
            }


        }
    };
    /**
     * Mutes or unmutes the stream of one remote uid. Does nothing when no engine exists.
     */
    public final void muteRemoteAudio(int uid, boolean muted) {
        RtcEngine rtcEngine = getRtcEngine();
        if(rtcEngine != null){
            RtcEngine it = rtcEngine;
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
                it = null;
            }
            it.muteRemoteAudioStream(uid, muted);
        }
    }
    /**
     * Same as enableLocalAudio: turns the local audio module on or off, and does nothing without
     * an engine.
     */
    public final void setLocalAudio(boolean enabled) {
        enableLocalAudio(enabled);
    }

    /**
     * Leaves the current channel when an engine exists, then tears it down. joined and
     * disconnected keep their values.
     */
    public final void leaveAndDestroy() {
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            RtcEngine it = rtcEngine;
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
                it = null;
            }
            it.leaveChannel();
        }

        // Called whether or not an engine exists. The static rtcEngine field is cleared
        // afterwards.
        RtcEngine.destroy();
        AgoraVoiceManager.rtcEngine = null;
    }
    
    /**
     * Thin wrapper over startRecordingService, which applies the permission and joined checks.
     */
    public final void startRecording(@NotNull FragmentActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.startRecordingService(context);
    }

    public final void stopRecording(@NotNull FragmentActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.stopRecordingService(context);
    }

    /**
     * Options used by every joinChannel call: the user joins as audience in a live broadcasting
     * channel, and remote audio is not subscribed automatically. The local user does not publish
     * until setBroadcaster.
     */
    public final ChannelMediaOptions createChannelMediaOptions() {
        ChannelMediaOptions option = new ChannelMediaOptions();
        option.clientRoleType = Constants.CLIENT_ROLE_AUDIENCE;
        option.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
        option.autoSubscribeAudio = false;
        return option;
    }

     /**
      * Returns -1 without an engine, and otherwise the engine's own result. A non-null observer
      * first gets recording frames set to 44100 Hz, one channel and 1024 samples per call. Passing
      * null unregisters and leaves the frame parameters as they were.
      */
     public final int registerAudioFrameObserver(@Nullable IAudioFrameObserver audioFrameObserver) {
        RtcEngine it = rtcEngine;
        if (it == null) {
            return -1;
        } else if (audioFrameObserver != null) {
            RtcEngine engine = rtcEngine;
            if (engine == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
                engine = null;
            }
            engine.setRecordingAudioFrameParameters(44100, 1, 0, 1024);
            engine = rtcEngine;
            if (engine == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
                engine = null;
            }
            return engine.registerAudioFrameObserver(audioFrameObserver);
        } else {
            RtcEngine engine = rtcEngine;
            if (engine == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
                engine = null;
            }
            return engine.registerAudioFrameObserver(null);
        }
    }

    /**
     * Switches the engine's audio processing to stereo. joinRoom calls it right after creating the
     * engine, and it is skipped when there is no engine.
     */
    public final void configureAudioProcessing() {
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine == null) return;
        RtcEngine it = rtcEngine;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
            it = null;
        }

        // 配置音频处理参数
        AdvancedAudioOptions options = new AdvancedAudioOptions();
        options.audioProcessingChannels = AdvancedAudioOptions.AudioProcessingChannelsEnum.AGORA_AUDIO_STEREO_PROCESSING;
        it.setAdvancedAudioOptions(options);
    }
    
    // =========================
    // Public Setters
    // =========================
    public final void setAudioEnabled(boolean audioEnabled) {
        AgoraVoiceManager.audioEnabled = audioEnabled;
    }

    public final void setToken(@Nullable String token) {
        AgoraVoiceManager.token = token;
    }

    /**
     * Null turns volume forwarding off. onAudioVolumeIndication still filters each report but
     * calls nothing.
     */
    public final void setVolumeListener(@Nullable Function2<? super IRtcEngineEventHandler.AudioVolumeInfo[], ? super Integer, Unit> audioVolumeInfo) {
        AgoraVoiceManager.volumeListener = audioVolumeInfo;
    }
    /**
     * Replaces the single callback used by onJoinChannelSuccess and onError; only one listener is
     * kept at a time.
     */
    public final void setJoinCallback(@NotNull Function1<? super Boolean, Unit> joinCallback) {
        Intrinsics.checkNotNullParameter(joinCallback, "<set-?>");
        AgoraVoiceManager.joinCallback = joinCallback;
    }
    public final void setDisconnectCallback(@NotNull Function0<Unit> disconnectCallback) {
        Intrinsics.checkNotNullParameter(disconnectCallback, "<set-?>");
        AgoraVoiceManager.disconnectCallback = disconnectCallback;
    }
    
    /** The disconnected flag under the names the room code sets it by. */
    public final void setDisconnectedState(boolean disconnected) {
        setDisconnected(disconnected);
    }

    /**
     * Inverse form: setConnected(true) stores disconnected as false.
     */
    public final void setConnected(boolean connected) {
        setDisconnected(!connected);
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean isAudioEnabled() {
        return audioEnabled;
    }

    /** Mutes (or unmutes) every remote voice of the room and remembers it. */
    public final void setRoomMute(boolean muted) {
        // active holds the muted flag itself and is stored even without an engine, while the mute
        // only reaches an existing engine.
        setActive(muted);
        muteAllRemoteAudio(muted);
    }

    public final void setSetAudioProcessing(boolean enabled) {
        setAudioProcessing(enabled);
    }

    public final void setDisconnected(boolean disconnected) {
        AgoraVoiceManager.disconnected = disconnected;
    }

    public final void setActive(boolean active) {
        AgoraVoiceManager.active = active;
    }

    public final void setUid(int uid) {
        AgoraVoiceManager.uid = uid;
    }

    public static final void setJoined(boolean joined) {
        AgoraVoiceManager.joined = joined;
    }

    /**
     * Shows the tip unless the same non-empty message is already recorded and forceShow is false.
     * Example: showTip("A", false, a) twice shows the dialog once. A third call with forceShow
     * true shows the same dialog again. showTip("B", false, a) builds a new dialog.
     */
    public final void showTip(final String msg, boolean forceShow, final FragmentActivity activity) {
        // The dialog is built with the message it shows and fixed confirm and cancel handlers,
        // and reused while the message stays the same.
        if (tipDialog == null || !Intrinsics.areEqual(tipMessage, msg)) {
            // Both buttons route to onTipConfirm and onTipCancel, which do nothing here.
            tipDialog = new TipDialog("提示", msg, null, null, () -> {
                onTipConfirm();
                return (Unit.INSTANCE);
        }, () -> {
            onTipCancel();
            return (Unit.INSTANCE);
            }, false, 76, null);
        }

        // 非强制显示时，相同的提示不重复弹出
        if (!forceShow) {
            String currentMessage = tipMessage;
            if (currentMessage != null && currentMessage.length() != 0 && Intrinsics.areEqual(tipMessage, msg)) {
                return;
            }
        }
        // Recorded before showing, so the next call with the same text counts as a repeat.
        tipMessage = msg;
        if (tipDialog != null) {
            // The dialog is hosted by the activity's fragment manager under a fixed tag.
            tipDialog.show(activity.getSupportFragmentManager(), "TipDialog_showAlert");
        }
    }

    public final void startRecordingService(FragmentActivity it) {
        // From API 33 it needs ContextCompat.checkSelfPermission to return 0 for the
        // notification permission, and joined must be true.
        if ((Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(it, "android.permission.POST_NOTIFICATIONS") == 0) && joined) {
            // When either check fails, nothing happens and the caller gets no signal.
            ContextCompat.startForegroundService(it, new Intent(it, LocalRecordingService.class));
        }
    }
    
    /**
     * Same permission and joined gate as startRecordingService, but starts the service through its
     * companion start with a title.
     */
    public final void startRecordingWithTitle(@NotNull FragmentActivity context, @NotNull String title) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");

        if ((Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) && AgoraVoiceManager.joined) {
            LocalRecordingService.Companion.start(context, title);
        }
    }
    /**
     * Stops the recording service regardless of joined or the permission state.
     */
    public final void stopRecordingService(FragmentActivity it) {
        it.stopService(new Intent(it, LocalRecordingService.class));
    }

    
    /**
     * Sets the playback volume of one remote uid, forwarding the value unchecked. Does nothing
     * without an engine.
     */
    public final void adjustUserVolume(int uid, int volume) {
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine == null) return;

        RtcEngine it = rtcEngine;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
            it = null;
        }
        it.adjustUserPlaybackSignalVolume(uid, volume);
    }

    /**
     * Builds the config each joinRoom creates its engine from. engineEventHandler is attached
     * here, so every engine reports to the same handler.
     */
    public final RtcEngineConfig createEngineConfig(Context context, String styleType) {
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = context;
        config.mAppId = APP_ID;
        // The normal and sea turtle soup style values get the game streaming scenario, and any
        // other style string, including an unknown one, gets chatroom.
        config.mAudioScenario = (Intrinsics.areEqual(styleType, RoomStyle.RoomStyleType.NORMAL_STYLE.getValue())
                || Intrinsics.areEqual(styleType, RoomStyle.RoomStyleType.SEA_TURTLE_SOUP.getValue()))
                ? Constants.AudioScenario.getValue(Constants.AudioScenario.GAME_STREAMING)
                : Constants.AudioScenario.getValue(Constants.AudioScenario.CHATROOM);
        config.mEventHandler = engineEventHandler;
        return config;
    }

    /**
     * Turns the local audio module on or off on the current engine; ignored when there is none.
     */
    public final void enableLocalAudio(boolean enabled) {
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine == null) return;
        RtcEngine it = rtcEngine;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
            it = null;
        }
        it.enableLocalAudio(enabled);
    }

    /**
     * Each call replaces any existing engine with a new one built for roomStyle, so a previous
     * channel is always left first. The audio profile and stereo processing are applied before
     * joining mChannelName.
     */
    public final void joinRoom(@NotNull String mChannelName, @NotNull FragmentActivity context, @NotNull String roomStyle) {
        Intrinsics.checkNotNullParameter(mChannelName, "mChannelName");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(roomStyle, "roomStyle");
        try {
            Logger.instance.debug("RoomStyle : roomStyle "+ roomStyle);
            RtcEngine rtcEngine = getRtcEngine();
            if(rtcEngine != null){ // 清理引擎
                RtcEngine reEngine = rtcEngine;
                if (reEngine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
                    reEngine = null;
                }
                // The old engine leaves its channel and is destroyed before the new one is
                // created.
                reEngine.leaveChannel();
                RtcEngine.destroy();
            }
            // The new engine is stored in the static field before further setup, because
            // configureAudioProcessing finds it through getRtcEngine.
            rtcEngine = RtcEngine.create(createEngineConfig(context,roomStyle));
            RtcEngine it = rtcEngine;
            Intrinsics.checkNotNullExpressionValue(it, "create(...)");
            AgoraVoiceManager.rtcEngine = it;
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
                it = null;
            }
            // 音频属性固定为5，场景值按房间模式区分
            it.setAudioProfile(5,
                    Intrinsics.areEqual(roomStyle, RoomStyle.RoomStyleType.NORMAL_STYLE.getValue()) || Intrinsics.areEqual(roomStyle, RoomStyle.RoomStyleType.SEA_TURTLE_SOUP.getValue()) ? 3 : 5);

            // 配置音频处理参数
            configureAudioProcessing();
        } catch (Exception e) {
            // A setup failure is only printed; the checks below decide whether to join.
            e.printStackTrace();
        }

        // Setup errors above are only printed. Without an engine no join is attempted. A zero
        // return marks joined at once, and onJoinChannelSuccess sets it again later.
        if (getRtcEngine() == null) {
            joined = false;
            return;
        }
        // Any nonzero return code from the engine leaves joined false, and the code is not passed
        // to joinCallback.
        if (joinChannel(mChannelName) != 0) {
            joined = false;
            return;
        }
        joined = true;
    }
    public final boolean getAudioEnabled() {
        return audioEnabled;
    }
    
    @Nullable
    public final String getToken() {
        return token;
    }

    @Nullable
    public final Function2<IRtcEngineEventHandler.AudioVolumeInfo[], Integer, Unit> getVolumeListener() {
        return (Function2<IRtcEngineEventHandler.AudioVolumeInfo[], Integer, Unit>) volumeListener;
    }

    @NotNull
    public final Function1<Boolean, Unit> getJoinCallback() {
        return (Function1<Boolean, Unit>) joinCallback;
    }
    
    @NotNull
    public final Function0<Unit> getDisconnectCallback() {
        return disconnectCallback;
    }

    @NotNull
    public final Function4<Integer, Integer, Integer, Integer, Unit> getRemoteAudioStateListener () {
        return remoteAudioStateListener;
    }
    public final boolean isDisconnected() {
        return disconnected;
    }

    public final int getUid() {
        return uid;
    }

    public final boolean getActive() {
        return active;
    }


    
    /**
     * Sets che.audio.aec.enable, che.audio.ans.enable and che.audio.agc.enable to the same flag,
     * each as a one-key JSON object. Example: false sends {"che.audio.aec.enable":false} and the
     * same for the other two. Nothing changes without an engine.
     */
    public final void setAudioProcessing(boolean enabled) {
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine == null) return;
        
        String flag = enabled ? "true" : "false";
        RtcEngine it = rtcEngine;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
            it = null;
        }
        it.setParameters("{\"che.audio.aec.enable\":" + flag + "}");
        it = rtcEngine;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
            it = null;
        }
        it.setParameters("{\"che.audio.ans.enable\":" + flag + "}");
        it = rtcEngine;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
            it = null;
        }
        it.setParameters("{\"che.audio.agc.enable\":" + flag + "}");
    }

    /**
     * Unlike the other wrappers it has no early return. Without an engine the
     * uninitialized-property check throws, so call it only while an engine exists.
     */
    public final boolean isSpeakerphoneEnabled() {
        RtcEngine rtcEngine = getRtcEngine();
        RtcEngine it = rtcEngine;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
            it = null;
        }
        return it.isSpeakerphoneEnabled();
    }
    /**
     * No-op confirm handler for the tip dialog.
     */
    public static final Unit onTipConfirm() {
        return Unit.INSTANCE;
    }

    public static final RtcEngine getRtcEngine() {
        return rtcEngine;
    }
    /**
     * Uses token and uid as they are at call time. A null token is forwarded unchanged. Returns -1
     * when no engine exists (leaveAndDestroy clears it).
     */
    public final int joinChannel(@NotNull String mChannelName) {
        RtcEngine it = rtcEngine;
        if (it == null) {
            return -1;
        }
        // Joins with createChannelMediaOptions, so every join starts as audience. The return code
        // is the engine's own; joinRoom treats only 0 as accepted.
        return it.joinChannel(token, mChannelName, uid, createChannelMediaOptions());
    }



    // =========================
    // Role Management
    // =========================
    public final void setBroadcaster() {
        // Asks the engine to switch to broadcaster. The outcome arrives later through
        // onClientRoleChanged or onClientRoleChangeFailed.
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine == null) return;
        
        RtcEngine it = rtcEngine;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
            it = null;
        }
        it.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
    }
    
    public final void setAudience() {
        // Switches back to audience, the role every join starts with.
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine == null) return;
        
        RtcEngine it = rtcEngine;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
            it = null;
        }
        it.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
    }
    /**
     * No-op defaults for joinCallback, disconnectCallback and remoteAudioStateListener.
     */
    public static final Unit ignoreBoolean(boolean it) {
        return Unit.INSTANCE;
    }
    public static final Unit ignoreDisconnect() {
        return Unit.INSTANCE;
    }
    public static final Unit ignoreRemoteStats(int ignoreUid, int ignoreState, int ignoreReason, int ignoreElapsed) {
        return Unit.INSTANCE;
    }

    public static final Unit onTipCancel() {
        return Unit.INSTANCE;
    }
        // =========================
        // Audio Stream Management
        // =========================
    public final void muteAllRemoteAudio(boolean muted) {
        // Mutes or unmutes all remote streams at once. setRoomMute also records the flag in
        // active.
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine == null) return;
        
        RtcEngine it = rtcEngine;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRtcEngine");
            it = null;
        }
        it.muteAllRemoteAudioStreams(muted);
    }

}

/*
 * Runs the client side of a song-grabbing round in a voice room: it plays each clip, runs the
 * on-screen animation chains, tracks who is singing and scores the local singer's voice. Each room
 * state from onIxleTecState is parsed into a RoomEvent and passed to checkVoiceEvent, so live and
 * restored events go through the same branches. Those branches share the fragment's fields:
 * songList, songCount, currentSongIndex, currentSinger and the three resolved files. When the
 * local user sings, startMicRecording opens a scoring session and registers a frame observer that
 * feeds recorded audio to SingScoringRecorder; startScoring later removes the observer and asks
 * for a score, which onScoreReceived submits. initPlayer must have run before any branch touches
 * player.
 */
package lantaren

import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.core.AppConfig
import app.media.SoundPlayer
import app.push2.showFragmentToast
import app.res2.AppResources
import app.scoring2.SingScoringRecorder
import com.melrinix.voicecall.ui.script.grab_sing.BaseLantaRenIxleTecViewModel as BaseIxleTecViewModel
import lantaren.LantaRenIxleTecControlViewModel as IxleTecControlViewModel
import app.voicecall.ixletec.IxleTecRankDialog
import app.voicecall.ixletec.LantaRenIxleTecRankAllFragment
import app.garratia.AgoraVoiceManager.INSTANCE as AgoraVoiceManager
import app.garratia.KeyboardVisibilityMonitor
import app.garratia.RoomEvent
import app.garratia.RoomEventParser
import app.garratia.ToastUtils
import app.garratia.LantaRenHelper
import com.melrinix.command.base.BaseApplication
import com.melrinix.model.data.IxleTecState
import com.melrinix.model.data.PlayersData
import com.melrinix.model.data.Song
import com.melrinix.model.data.LantaRenAccountUserInfo
import io.agora.rtc2.IAudioFrameObserver
import io.agora.rtc2.audio.AudioParams
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import player.LocalOrRemoteAudioPlayer

/**
 * Abstract room screen for this game mode; subclasses can hook singer changes through
 * singerListener.
 */
abstract class LantaRenIxleTecFragment : LantaRenUnityExtendFragment() {
    /**
     * Built once in initPlayer; stopPlayer and onDestroy check isInitialized before they touch it.
     */
    private lateinit var player: LocalOrRemoteAudioPlayer
    /**
     * Built together with player in initPlayer, so it stays null until then and every use goes
     * through ?.; it owns the session that recorded frames are fed into.
     */
    private var scoreEngine: SingScoringRecorder? = null
    /**
     * Non-null only while registered with AgoraVoiceManager; startAudioFrameObserver returns early
     * when it is set and stopAudioObserver clears it, so this fragment registers at most one
     * observer at a time.
     */
    private var audioFrameObserver: IAudioFrameObserver? = null
    /**
     * The control view model is built on the first read of ixleTecManager, not when the fragment
     * is constructed; its players list holds the ranking shown in the rank view.
     */
    private val ixleTecManagerLazy = lazy { IxleTecControlViewModel() }

    val ixleTecManager: IxleTecControlViewModel
        get() = ixleTecManagerLazy.value
    /**
     * Resolved files for the current song: originalFile takes the playback's audioFile, vocalFile
     * its lyricFile and accompanimentFile its midiFile; all three reset on each song start, and
     * vocalFile is the file the lyric views receive.
     */
    private var originalFile: File? = null
    private var vocalFile: File? = null
    private var accompanimentFile: File? = null
    private var currentSongId: String? = null // 当前歌曲ID
    private var currentSongIndex: Int? = null // 当前演唱歌曲轮次
    private var songList: List<Song>? = null // 当前歌单歌曲列表
    /**
     * Null between songs; set from a SingStartEvent and cleared on song start, nobody, settle and
     * the score follow-up. A pending download callback treats a non-null value as a sign that
     * singing has already begun.
     */
    var currentSinger: PlayersData? = null// 当前演唱者
    // 提前结束唱歌
    private var fastGrabEnd = false
    /**
     * Set true on game start and when the rank dialog closes; passed to showIxleTecLrcIdle and
     * showSelectSongOrStart.
     */
    private var roundStarted = false

    /**
     * Holds the result of the latest SongStartEvent resolve, including null when the song was not
     * ready yet.
     */
    private var currentSongPlayback: BaseIxleTecViewModel.SongPlaybackResult? = null
    /**
     * Total songs in the round, used for the "n of total" counter and to spot the last song (index
     * + 1 == songCount); it is 8 until a state or start event supplies totalCount.
     */
    private var songCount: Int = 8
    // 毫秒
    private val delayMs = 500L

    /**
     * If onAttach already built the player, the isInitialized check makes this call do nothing.
     */
    override fun setupViews() {
        initPlayer()
    }

    override fun onIxleTecState(data: IxleTecState) {
        super.onIxleTecState(data)

        // 更新歌单信息
        if (!data.songs.isNullOrEmpty()) {
            // A state without songs keeps the previous list and count; totalCount is read only
            // when songs come with it.
            songList = data.songs
            songCount = data.totalCount ?: songCount
        }
        // A missing currentIndex keeps the last known index instead of clearing it.
        currentSongIndex = data.currentIndex ?: currentSongIndex
        // The room id falls back to an empty string; inBackground selects the paths without sound
        // or animation in the branches below.
        val roomEvent = RoomEventParser.instance.parseGrabState(roomId ?: "", data)
        checkVoiceEvent(roomEvent, inBackground)

        // When the state has no players, the ranking becomes an empty list rather than keeping the
        // old one.
        val rankList = data.players?.let { ixleTecManager.rankPlayers(it, data.playerData ?: emptyMap()) }
        ixleTecManager.players = rankList ?: mutableListOf()
        binding.ixleTecControlView.showRankView(ixleTecManager.players)
        // The success count and remaining chances come from the matching player data, while
        // userGrabSongCount reads findSelfPlayer; a user missing from the data shows 0 chances.
        val authPlayerDat = ixleTecManager.findPlayerData(AppConfig.currentUserId ?: "", ixleTecManager.players)
        binding.ixleTecControlView.userGrabSongCount = ixleTecManager.findSelfPlayer()?.remainChances ?: 0

        binding.ixleTecControlView.showVisibleUserSing(true, AppConfig.currentUserId,
            authPlayerDat?.grabSuccessCount, authPlayerDat?.remainChances)

        // The pack name at the top changes only when the state carries one.
        data.songPackName?.let { binding.topView.showSongInfo(it) }
    }

    /**
     * Handles one room event. With isInBackground true, the nobody and score branches skip sounds,
     * animations and outgoing messages, and handleSingStart takes its direct path.
     */
    fun checkVoiceEvent(event: RoomEvent, isInBackground: Boolean = false) {
        when (event) {
            is RoomEvent.GameStartEvent -> {
                // Game start: marks the round as started, shows the loading view and resets
                // songCount to 8 when totalCount is missing, unlike onIxleTecState, which keeps
                // the old count.
                roundStarted = true
                binding.ixleTecControlView.showLoadingSingView(true)
                songCount = event.readData()?.totalCount ?: 8
                // A new song list goes to downloadSongs; without one, the old list stays.
                songList = event.readData()?.songs?.also {
                    ixleTecManager.downloadSongs(it)
                } ?: songList
                val rankList = ixleTecManager.rankPlayers(event.readData()?.players ?: emptyList(),
                    event.readData()?.playerData ?: emptyMap())
                ixleTecManager.players = rankList
                binding.ixleTecControlView.showIxleTecLrcIdle(roundStarted)
                // The counter restarts at 1 of songCount.
                binding.ixleTecControlView.showIxleTecLrcCount(1, songCount)
                binding.ixleTecControlView.showRankView(ixleTecManager.rankPlayers(event.readData()?.players ?: emptyList(),
                    event.readData()?.playerData ?: emptyMap()))
                val authPlayerDat = ixleTecManager.findPlayerData(AppConfig.currentUserId ?: "", ixleTecManager.players)
                binding.ixleTecControlView.userGrabSongCount = ixleTecManager.findSelfPlayer()?.remainChances ?: 0

                binding.ixleTecControlView.showVisibleUserSing(true, AppConfig.currentUserId,
                    authPlayerDat?.grabSuccessCount, authPlayerDat?.remainChances)
                event.readData()?.let {
                    it.songPackName?.let { songPackName ->binding.topView.showSongInfo(songPackName)}
                }
                binding.ixleTecControlView.showAndHiedPrepareView(false)
                // Each game start sends an empty Reset message through sendGrabMicMap.
                sendGrabMicMap(HashMap<String,Any>(), "Reset")
            }

            is RoomEvent.SongStartEvent -> {
                // The grab window times are read before the null check, so the animations clear
                // and the prepare view hides even when the event has no data; the early return
                // then skips the rest.
                val playStartMs = event.readData()?.playStartMs
                val playEndMs = event.readData()?.playEndMs
                binding.ixleTecControlView.clearAllAnimations()
                binding.ixleTecControlView.showAndHiedPrepareView(false)
                val data = event.readData() ?: return
                // Clearing the files and the singer before the new song resolves keeps the
                // previous song's lyrics and singer out of this one; a null currentSinger also
                // lets this song's download callback go ahead.
                originalFile = null
                vocalFile = null
                accompanimentFile = null
                currentSinger = null
                initPlayer()
                binding.ixleTecControlView.showSelectSongOrStart(true)
                // A missing start or end time shows as 0.
                binding.ixleTecControlView.showGrabSongTime(playStartMs ?: 0, playEndMs ?: 0)
                // songIndex is 0-based and shown as index + 1: songIndex 2 with 8 songs shows 3 of
                // 8.
                binding.ixleTecControlView.showIxleTecLrcCount((data.songIndex ?: 0) + 1, songCount)
                currentSongIndex = data.songIndex ?: currentSongIndex
                val song = currentSongIndex?.let { songList?.getOrNull(it) }
                // The song is looked up by index in the cached list, and currentSongId falls back
                // to the event's songId when the list has no entry at that index.
                currentSongId = song?.songId ?: data.songId // 兼容两种获取方式

                if (song != null) {
                    // A null result means the song's files are not ready; a non-null result plays
                    // at once and returns without downloading.
                    var playback = ixleTecManager.resolvePlayback(song,currentSongIndex ?: 0)
                    currentSongPlayback = playback
                    if (playback != null) {
                        originalFile = playback.audioFile
                        vocalFile =  playback.lyricFile
                        accompanimentFile = playback.midiFile
                        // With no audio file the loading view stays up and nothing plays.
                        playback.audioFile?.let {
                            binding.ixleTecControlView.showLoadingSingView(false)
                            player.playFile(it)
                        }

                        playback.lyricFile?.let { file ->
                            Log.e("currentPlayback", "songStart")
                            // The position the player reports right after playFile is passed along
                            // with the lyric file.
                            binding.ixleTecControlView.showGrabSongStart(playback.song?.name ?:"",
                                playback.song?.singer ?:"", file, player.currentPosition().toLong(),
                                (playback.songIndex ?:0) + 1,songCount, isInBackground)
                        }
                        return
                    } else {
                        // requestIndex captures the index at request time. The callback drops its
                        // result if another song has started since, or if someone already sings: a
                        // download for index 2 that finishes after index 3 started does nothing.
                        val requestIndex = currentSongIndex
                        ixleTecManager.downloadSong(song) { success, _ ->
                            if (requestIndex != currentSongIndex || currentSinger != null) {
                                return@downloadSong
                            }
                            // A failed download only refreshes the grab timer; the loading view
                            // stays.
                            if (!success) {
                                // 歌曲下载失败或缺失资源
                                binding.ixleTecControlView.showGrabSongTime(playStartMs ?: 0, playEndMs ?: 0)
                                return@downloadSong
                            }
                            // The song is resolved again after the download so that the fresh
                            // files are picked up.
                            val currentPlayback = ixleTecManager.resolvePlayback(song, requestIndex ?: 0)
                            if (currentPlayback != null) {
                                binding.ixleTecControlView.showLoadingSingView(false)
                                originalFile = currentPlayback.audioFile
                                vocalFile = currentPlayback.lyricFile
                                accompanimentFile = currentPlayback.midiFile
                                player.playFile(currentPlayback.audioFile)
                                currentPlayback.lyricFile?.let { file ->
                                    binding.ixleTecControlView.showGrabSongStart(
                                        currentPlayback.song?.name ?: "",
                                        currentPlayback.song?.singer ?: "",
                                        file,
                                        player.currentPosition().toLong(),
                                        (currentPlayback.songIndex ?: 0) + 1,
                                        songCount,
                                        isInBackground
                                    )
                                }
                            } else {
                                // The download succeeded but the files still did not resolve, so
                                // only the timer is refreshed.
                                binding.ixleTecControlView.showGrabSongTime(playStartMs ?: 0, playEndMs ?: 0)
                            }
                        }
                    }
                }
            }

            is RoomEvent.SongNobodyEvent -> {
                // Scoring and playback stop, the timer hides and the singer clears before the
                // background check, so a background client ends in the same state, only without
                // sound or animation.
                stopScoring()
                stopPlayer()
                binding.ixleTecControlView.showAndHiedPrepareView(false)
                binding.ixleTecControlView.hiedGraSongTime()
                binding.ixleTecControlView.showSelectSongOrStart(true)
                currentSinger = null
                if (isInBackground) return

                SoundPlayer.playSound(BaseApplication.instance, AppResources.BoolRes.SOUND_NOBODY)
                // Chain: show anim 10002, wait delayMs, hide it, wait again, then play the
                // round-start sound and the next-song animation unless this was the last song.
                // Each step goes through launchWhenViewStarted, so the chain stops when the view
                // is not started.
                binding.ixleTecControlView.showAnim10002 {
                    launchWhenViewStarted {
                        delay(delayMs)
                        binding.ixleTecControlView.hiedAnim10002 {
                            launchWhenViewStarted {
                                delay(delayMs)
                                // With songCount 8, index 7 gives 7 + 1 == 8 and ends the chain
                                // here; a null index never counts as last.
                                val isEnd = currentSongIndex?.let { it + 1 == songCount } == true
                                if (isEnd) {
                                    return@launchWhenViewStarted
                                }
                                SoundPlayer.playSound(BaseApplication.instance, AppResources.BoolRes.SOUND_ROUND_START)
                                binding.ixleTecControlView.showIxleTecNextAnim10001 {
                                }
                            }
                        }
                    }
                }
            }

            is RoomEvent.SingStartEvent -> {
                // All singing-start work lives in handleSingStart, which catches its own
                // exceptions.
                handleSingStart(event, isInBackground)
            }

            is RoomEvent.SongScoreEvent -> {
                // Scoring starts here only while a recorded-frame observer is still registered;
                // startScoring removes that observer, so a client that already ran it through
                // resetAfterGrab does not score twice.
                if (audioFrameObserver != null) startScoring()
                binding.ixleTecControlView.showAndHiedPrepareView(false)
                binding.ixleTecControlView.showSelectSongOrStart(true)
                binding.ixleTecControlView.hiedGraSongTime()
                // The success threshold of 60 matches onScoreReceived; a missing score counts as 0
                // and fails.
                val isSuccess = (event.readData()?.score ?: 0) >= 60
                // A background client stops here, so it plays no result sound and sends no
                // MicResult.
                if (isInBackground)return
                sendGrabMicMap(hashMapOf("userId" to (currentSinger?.userId.toString()), "isSuccess" to isSuccess), "MicResult")
                try {
                    SoundPlayer.playSound(
                        BaseApplication.instance,
                        if (isSuccess)  AppResources.BoolRes.SOUND_SUCCESS else  AppResources.BoolRes.SOUND_FAIL
                    )
                      // Result view type 2 means success and 3 means failure; its callback waits
                      // delayMs twice, 1000 ms in total, before the follow-up runs.
                      binding.ixleTecControlView.setScoreTypeView(
                      if (isSuccess)  2 else  3,
                          event.readData()?.score ?: 0) {
                        launchWhenViewStarted {
                            delay(delayMs)
                            launchWhenViewStarted {
                                delay(delayMs)
                                // On the last song, the rank and the user's chances update at once
                                // with no next-song animation; otherwise the lyric view hides
                                // first and the update runs after the next-song animation ends.
                                if (currentSongIndex?.let { it + 1 == songCount } == true) {
                                    currentSinger = null
                                    binding.ixleTecControlView.updateRankView(event.readData())
                                    event.readData()?.playerData?.let {
                                        val authPlayerDat = ixleTecManager.findSelfPlayerData(it)
                                        binding.ixleTecControlView.userGrabSongCount = authPlayerDat?.remainChances ?: 0
                                        binding.ixleTecControlView.showVisibleUserSing(
                                            true,
                                            AppConfig.currentUserId,
                                            authPlayerDat?.grabSuccessCount,
                                            authPlayerDat?.remainChances
                                        )
                                    }
                                    return@launchWhenViewStarted
                                }
                                binding.ixleTecControlView.hiedGrabSongStart {
                                    launchWhenViewStarted {
                                        delay(delayMs)
                                        SoundPlayer.playSound(BaseApplication.instance, AppResources.BoolRes.SOUND_ROUND_START)
                                        binding.ixleTecControlView.showIxleTecNextAnim10001 {
                                            currentSinger = null
                                            binding.ixleTecControlView.updateRankView(event.readData())
                                            event.readData()?.playerData?.let {
                                                val authPlayerDat = ixleTecManager.findSelfPlayerData(it)
                                                binding.ixleTecControlView.userGrabSongCount = authPlayerDat?.remainChances ?: 0
                                                binding.ixleTecControlView.showVisibleUserSing(
                                                    true,
                                                    AppConfig.currentUserId,
                                                    authPlayerDat?.grabSuccessCount,
                                                    authPlayerDat?.remainChances
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                } catch (e: Exception) {
                    // The catch covers both the sound and the view calls, so any failure here also
                    // skips the follow-up chain and only logs.
                    Log.e("LantaRenIxleTecFragment", "播放失败，可能是正在播放背景音乐")
                }
            }

            is RoomEvent.GameSettleEvent -> {
                // The singer clears before the data check, so even a settle without data ends the
                // singing state.
                currentSinger = null
                event.readData()?.let { data ->
                    if (data.players.isNullOrEmpty()) {
                        // With no players, only a toast appears: no dialog and no Finish message.
                        // The prepare and lyric views below still hide.
                        showFragmentToast(this, "当前轮次无人抢唱，即将开始下一轮~")
                        return@let
                    }

                    // data.players is non-empty here, as checked just above.
                    val rankList = ixleTecManager.rankPlayers(data.players!!, data.playerData)
                    try {
                        SoundPlayer.playSound(BaseApplication.instance, AppResources.BoolRes.SOUND_RANK)
                        // Dismissing the dialog sends Finish with the top-ranked user when anyone
                        // grabbed and then opens the next round; selectPack starts a round with
                        // the chosen playlist and shows its name only when that call succeeds.
                        IxleTecRankDialog(rankList, data.anyoneGrabbed,
                            dismiss = {
                                if (data.anyoneGrabbed) {
                                    sendGrabMicMap(hashMapOf("userId" to rankList[0].userId.toString()), "Finish")
                                }
                                binding.ixleTecControlView.showNextRound()
                                roundStarted = true
                                binding.ixleTecControlView.showSelectSongOrStart(false, roundStarted)
                            }, selectPack = { playlistId: String?, playlistName: String? ->
                                ixleTecManager.ixleTecStart(roomId ?: "", playlistId ?: "") { success, msg ->
                                    if (success) {
                                        playlistName?.let { binding.topView.showSongInfo(it) }
                                    }
                                }
                            }).show(childFragmentManager, "IxleTecRankFragment")
                        // BeforeFinish goes out as soon as the dialog is shown, so the order is
                        // BeforeFinish first, then Finish on dismiss.
                        if (rankList.isNotEmpty()) {
                            if (data.anyoneGrabbed) {
                                sendGrabMicMap(hashMapOf("userId" to rankList[0].userId.toString()), "BeforeFinish")
                            }
                        }
                    } catch (e: Exception) {
                        // If showing the dialog throws, its dismiss steps run here directly so the
                        // round still moves on.
                        Log.e("LantaRenIxleTecFragment", "rank dialog error: ${e.message}")
                        if (data.anyoneGrabbed && rankList.isNotEmpty()) {
                            sendGrabMicMap(hashMapOf("userId" to rankList[0].userId.toString()), "Finish")
                        }
                        binding.ixleTecControlView.showNextRound()
                        roundStarted = true
                        binding.ixleTecControlView.showSelectSongOrStart(false, roundStarted)
                    }
                }
                binding.ixleTecControlView.showAndHiedPrepareView(false)
                binding.ixleTecControlView.hiedLrcControlView { }
            }
            is RoomEvent.GameEndEvent -> {
                // Game end stops playback and shows the start control with false for the round
                // flag, without changing the roundStarted field.
                player.stop()
                binding.ixleTecControlView.showSelectSongOrStart(false, false)
            }

            is RoomEvent.PlayerChangeEvent -> {
                val players = event.readPlayerChange()?.players
                val playerData = event.readPlayerChange()?.playerData
                // Both players and playerData are needed; if either is missing, the current
                // ranking stays.
                if (players != null && playerData != null) {
                    ixleTecManager.players = ixleTecManager.rankPlayers(players, playerData)
                    val self = ixleTecManager.findSelfPlayer()
                    binding.ixleTecControlView.userGrabSongCount = self?.remainChances ?: 0
                    binding.ixleTecControlView.showVisibleUserSing(true, AppConfig.currentUserId, self?.grabSuccessCount, self?.remainChances)
                    binding.ixleTecControlView.showRankView(ixleTecManager.players)
                }
            }

            is RoomEvent.IxleTecEvent -> {
                val nextPlayback = event.readIxleTec()
                // Only a pending pack change that has a name shows the toast; nothing else in the
                // event is used here.
                nextPlayback?.nextSongPackName?.let {
                    ToastUtils.showTextWithIcon("歌单已切换，下一轮生效", AppResources.MipmapRes.ICON_PLAYLIST)
                }
            }

            is RoomEvent.UnknownEvent, is RoomEvent.ErrorEvent -> {
                // 忽略未知事件
            }
        }
    }

    /**
     * Wires the control view's callbacks once the room is ready. The two end callbacks differ only
     * in the fastGrabEnd value they set before resetAfterGrab.
     */
    override fun onRoomReady() {
        super.onRoomReady()
        binding.ixleTecControlView.ixleTecGrabEnd = {
            fastGrabEnd = false
            resetAfterGrab()
            binding.ixleTecControlView.showIxleTecEnd(false)
        }

        binding.ixleTecControlView.ixleTecGrabFastEnd = {
            fastGrabEnd = true
            resetAfterGrab()
            binding.ixleTecControlView.showIxleTecEnd(false)
        }

        // Opens the full member list with manage rights from isManager. Tapping a user opens the
        // account popup with function 1005 for oneself and 1001 for others, a kick goes through
        // removeRoomUsers with a toast only on failure, and admin taps do nothing.
        binding.ixleTecControlView.showOnlinePersonnelDialog = {
            LantaRenIxleTecRankAllFragment(data = binding.ixleTecControlView.getIxleTecOnlinePersonnel(),
                canManage = isManager(), roomId = roomId ?: "",
                source = viewModel.initRoom?.roomInfo?.source ?: "",
                onItemClick = { user ->
                    val userInfo = LantaRenAccountUserInfo(
                        userId = user.userId ?: "",
                        uid = user.uid ?: "",
                        userName = user.nickname ?: "",
                        charmValue = user.charmValue ?: 0L
                    )

                    // 弹出用户信息弹窗
                    val function = if (user.userId == AppConfig.currentUserId) 1005 else 1001
                    showAccountPopup("common", userInfo, function)
                }, onKickUser = { user ->
                    viewModel.removeRoomUsers(roomId ?: "", user.userId ?: "") { isSuccess, response ->
                        if (!isSuccess) showFragmentToast(this, response)
                    }
                }, onUserAdmin = { _ ->
                }, onAitUser = { targetUser ->
                    // 进行对话框弹起
                    // Inside apply below, binding names the room screen's views, not the input layout's own binding.
                    val binding = this@LantaRenIxleTecFragment.binding
                    binding.sendMessageInputLayout.apply {
                        // If the input is already open, it only takes focus. Otherwise the offsets
                        // are saved only while the message list sits at translationY 0, then the
                        // input and divider show and the keyboard toggles. The mention is inserted
                        // in both cases.
                        if (visibility == View.VISIBLE) {
                            binding.sendMessageInputLayout.requestInputFocus()
                        } else {
                            if (binding.messageList.translationY == 0f) {
                                bottomOffset = binding.messageList.translationY
                                topOffset = binding.sendMessageInputLayout.translationY
                            }
                            visibility = View.VISIBLE
                            binding.dividerView.visibility = View.VISIBLE
                            KeyboardVisibilityMonitor.toggleKeyboard(
                                requireActivity(),
                                binding.sendMessageInputLayout.getEtInput()
                            )
                        }
                        binding.sendMessageInputLayout.insertMention(targetUser.userId ?: "", targetUser.nickname ?: "")
                    }

                }).show(childFragmentManager, "LantaRenIxleTecRankAllFragment")
        }

        // sendMessage, onMine and onClickNote all leave through killRoomAndJumpPage; the last two
        // pass the same three flags.
        binding.ixleTecControlView.sendMessage = { id, _ ->
            killRoomAndJumpPage(id)
        }

        binding.ixleTecControlView.onMine = { collect ->
            killRoomAndJumpPage(collect, false, true, false)
        }

        binding.ixleTecControlView.onClickNote = {
            killRoomAndJumpPage(it, false, true, false)
        }

        // Until start has been clicked, picking a pack shows currentPackName at the top; after
        // that, the label changes only through round events.
        binding.ixleTecControlView.onIxleTecSelectSongPack = { packName, currentPackName ->
            if (!binding.ixleTecControlView.getClickStart()) {
                currentPackName?.let {
                    binding.topView.showSongInfo(it)
                }
            }
        }
    }

    /**
     * Only the first call builds the player, its callback and the scoring engine; later calls
     * change nothing. Of the callbacks, only onProgress does work, pushing the position into the
     * control view, while completion and errors are just logged.
     */
    fun initPlayer() {
        if (!this::player.isInitialized) {
            player = LocalOrRemoteAudioPlayer(requireContext())
            player.setCallback(object : LocalOrRemoteAudioPlayer.PlayerCallback {
                override fun onPlayingChanged(isPlaying: Boolean) {

                }

                override fun onDurationChanged(duration: Int) {

                }

                override fun onCompletion() {
                    Log.e("LantaRenIxleTecFragment","end")
                }

                override fun onError(msg: String) {
                    Log.e("LantaRenIxleTecFragment", msg)
                }

                override fun onProgress(current: Int) {
                    binding.ixleTecControlView.updateCurrentPosition(current.toLong())
                }

            })
            scoreEngine = SingScoringRecorder()
        }
    }

    /**
     * Ends the local user's singing: startScoring runs before the microphone is cancelled, and
     * since it removes the frame observer, no recorded frames reach the engine after the score
     * request. The bottom voice controls then reset and the reset sound plays.
     */
    fun resetAfterGrab() {
        viewModel.autoEnabled = true
        startScoring()
        cancelMicrophone()
        binding.bottomView.resetVoiceStatus(false)
        binding.bottomView.voiceOpenVisibility(false)
        SoundPlayer.playSound(BaseApplication.instance, AppResources.BoolRes.SOUND_RESET)
    }

    fun handleSingStart(g: RoomEvent.SingStartEvent, isInBackground: Boolean) {
        try {

            binding.ixleTecControlView.showAndHiedPrepareView(false)
            binding.ixleTecControlView.showSelectSongOrStart(true)
            binding.ixleTecControlView.hiedGraSongTime()
            // The clip stops as soon as singing starts.
            player.stop()
            currentSongIndex = g.readData()?.songIndex
            val songId = g.readData()?.songId
            val startTime = g.readData()?.deadlineMs ?: 0L

            // deadlineMs is read in three ways. 1 to 999,999,999 means seconds from now, so 30
            // gives now + 30,000 ms; 1e9 to 1e12 means seconds since the epoch, times 1000, so
            // 2,000,000,000 gives 2,000,000,000,000; anything else, including 0 and millisecond
            // values, is used as is.
            val endtime = if (startTime > 0 && startTime < 1000000000L) {
                val currentTime = System.currentTimeMillis()
                currentTime + startTime * 1000
            } else {
                if (startTime in 1000000000L..1000000000000L) {
                    startTime * 1000
                } else {
                    startTime
                }
            }

            // The singer is rebuilt from the event alone, with only id, nickname and avatar set.
            currentSinger = PlayersData(
                userId = g.readData()?.userId,
                nickname = g.readData()?.nickname,
                avatar = g.readData()?.avatar
            )

            singerListener()?.onSingerChanged(currentSinger)
            val song = currentSongIndex?.let { songList?.getOrNull(it) }
            val playback = song?.let { ixleTecManager.resolvePlayback(it, currentSongIndex ?: 0) }
            originalFile = playback?.audioFile
            // If the song does not resolve, a cached audio file is tried; the lyric and midi files
            // then stay null.
            if (originalFile == null && song != null) {
                originalFile = ixleTecManager.findCachedSongFile(song)
            }
            vocalFile = playback?.lyricFile
            accompanimentFile = playback?.midiFile
            // The name and singer come from the playback's song first, then from the list entry,
            // and are empty when neither exists.
            var name: String = playback?.song?.name ?: song?.name ?: ""
            var singer: String = playback?.song?.singer ?: song?.singer ?: ""

            // In the background there is no intro animation: recording starts at once, and the
            // lyric, singer info and end control show directly, but only when a lyric file exists.
            if (isInBackground) {
                startMicRecording(g, isInBackground, endtime)
                binding.ixleTecControlView.checkIxleTecAnimView10003()
                vocalFile?.let { file ->
                    val song = currentSongIndex?.let { songList?.get(it) }
                    name = name.ifEmpty { song?.name ?: "" }
                    singer = singer.ifEmpty { song?.singer ?: "" }
                    binding.ixleTecControlView.showGrabSongStart(name, singer, file,
                        player.currentPosition().toLong(), (playback?.songIndex ?: currentSongIndex ?: 0) + 1,
                        songCount, isInBackground, true)
                    binding.ixleTecControlView.setUserInfoData(currentSinger?.userId ?: "", endtime, file,
                        0, name, singer)
                    // The end control is enabled only for the user who is singing.
                    if (AppConfig.currentUserId == g.readData()?.userId) {
                        binding.ixleTecControlView.showIxleTecEnd(true, true)
                    } else {
                        binding.ixleTecControlView.showIxleTecEnd(false, false)
                    }
                    binding.ixleTecControlView.deformationGrabSongStart {
                    }
                }
                return
            }
            // In the foreground the chain runs: round-start sound, anim 10003 flagged with whether
            // the local user sings, delayMs, hide, then showStartSongReady(3). Recording starts
            // right after the countdown is requested, not after it ends, while the end control
            // appears from the countdown's callback.
            SoundPlayer.playSound(BaseApplication.instance, AppResources.BoolRes.SOUND_ROUND_START)
            binding.ixleTecControlView.showIxleTecAnimView10003(AppConfig.currentUserId == g.readData()?.userId) {
                launchWhenViewStarted {
                    delay(delayMs)
                    binding.ixleTecControlView.hiedIxleTecAnimView10003 {
                        binding.ixleTecControlView.showStartSongReady(3) {
                            if (AppConfig.currentUserId == g.readData()?.userId) {
                                binding.ixleTecControlView.showIxleTecEnd(true, true)
                            } else {
                                binding.ixleTecControlView.showIxleTecEnd(false, false)
                            }
                        }
                        startMicRecording(g, isInBackground, endtime)
                        binding.ixleTecControlView.setLrcHeaderText(name, singer)
                        vocalFile?.let { file ->
                            binding.ixleTecControlView.setUserInfoData(currentSinger?.userId ?: "",
                                endtime, file, 0, name, singer)
                        }

                        binding.ixleTecControlView.deformationGrabSongStart {
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // On an exception, whatever state was set before it stays in place; nothing is rolled
            // back.
            Log.e("LantaRenIxleTecFragment","handleSingStart error: ${e.message}")
        }
    }

    /**
     * requireContext works from here, so the player can be built before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initPlayer()
    }

    /**
     * The observer and session stop before super.onDestroy; the player stops and is released after
     * it, and only if it was ever built.
     */
    override fun onDestroy() {
        stopAudioObserver()
        scoreEngine?.stopSession()
        super.onDestroy()
        if (this::player.isInitialized) {
            player.stop()
            player.release()
        }
    }

    /**
     * Animations are cleared on pause only when the speaker is off.
     */
    override fun onPause() {
        super.onPause()
        if (!LantaRenHelper.isSpeakerOn()) {
            binding.ixleTecControlView.clearAllAnimations()
        }
    }

    /**
     * Runs block in the view's lifecycleScope only if a view lifecycle exists and is at least
     * STARTED at call time; otherwise the block is dropped, not queued. That scope cancels its
     * coroutines when the view is destroyed, so a delay chain ends with the view.
     */
    private fun launchWhenViewStarted(
        block: suspend () -> Unit
    ) {
        val owner = viewLifecycleOwnerLiveData.value ?: return
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        owner.lifecycleScope.launch {
            block()
        }
    }

    companion object {
        /**
         * The sample rate for the scoring session and for every AudioParams the observer reports.
         */
        const val SAMPLE_RATE = 44100
    }

    /** Hears who sings now (handleSingStart); the room screen has none unless a subclass gives one. */
    fun interface SingerListener {
        fun onSingerChanged(singer: PlayersData?)
    }

    open fun singerListener(): SingerListener? = null

    /**
     * Builds one observer whose record callback passes each buffer and its samplesPerChannel to
     * the scoring engine; the playback, ear-monitoring, pre-mixing and mixed callbacks all return
     * false.
     */
    fun startAudioFrameObserver() {
        // Calling this again while an observer is registered does nothing.
        audioFrameObserver?.let {  return }
        audioFrameObserver = object : IAudioFrameObserver {
            override fun onRecordAudioFrame(channelId: String?, type: Int, samplesPerChannel: Int, bytesPerSample: Int, channels: Int, samplesPerSec: Int, buffer: ByteBuffer?, renderTimeMs: Long, avsync_type: Int): Boolean {
                buffer?.let {

                    scoreEngine?.feedBytes(buffer, samplesPerChannel)  // 关键：喂给评分引擎
                }
                return true
            }

            override fun onPlaybackAudioFrame(channelId: String?, type: Int, samplesPerChannel: Int, bytesPerSample: Int, channels: Int, samplesPerSec: Int, buffer: ByteBuffer?, renderTimeMs: Long, avsync_type: Int): Boolean {
                return false
            }

            override fun onEarMonitoringAudioFrame(
                type: Int,
                samplesPerChannel: Int,
                bytesPerSample: Int,
                channels: Int,
                samplesPerSec: Int,
                buffer: ByteBuffer?,
                renderTimeMs: Long,
                avsync_type: Int
            ): Boolean {
                return false
            }

            override fun onPlaybackAudioFrameBeforeMixing(
                channelId: String?,
                uid: Int,
                type: Int,
                samplesPerChannel: Int,
                bytesPerSample: Int,
                channels: Int,
                samplesPerSec: Int,
                buffer: ByteBuffer?,
                renderTimeMs: Long,
                avsync_type: Int,
                rtpTimestamp: Int,
                presentationMs: Long
            ): Boolean {
                return false
            }

            override fun onMixedAudioFrame(channelId: String?, type: Int, samplesPerChannel: Int, bytesPerSample: Int, channels: Int, samplesPerSec: Int, buffer: ByteBuffer?, renderTimeMs: Long, avsync_type: Int): Boolean {
                return false
            }

            override fun getObservedAudioFramePosition(): Int {
                // 关键：只有 record 位置返回 true，其他 false
                return 2
            }

            // All four parameter getters return the same values.
            override fun getPlaybackAudioParams(): AudioParams? {
                return AudioParams(SAMPLE_RATE, 1, 0, 1024)
            }

            override fun getRecordAudioParams(): AudioParams? {
                return AudioParams(SAMPLE_RATE, 1, 0, 1024)
            }

            override fun getMixedAudioParams(): AudioParams? {
                return AudioParams(SAMPLE_RATE, 1, 0, 1024)
            }

            override fun getEarMonitoringAudioParams(): AudioParams? {
                return AudioParams(SAMPLE_RATE, 1, 0, 1024)
            }
        }

        // 注册观察者
        AgoraVoiceManager.registerAudioFrameObserver(audioFrameObserver)
    }

    /**
     * Only the local singer opens a session; other clients just send MicOn. If the session fails,
     * the song is submitted as score 0 and failed, and the method returns before MicOn, so no
     * MicOn is sent for that attempt.
     */
    private fun startMicRecording(g: RoomEvent.SingStartEvent, isInBackground: Boolean, endtime: Long) {
        // 启动评分引擎
        if (AppConfig.currentUserId == g.readData()?.userId) {
            val recorderOk = scoreEngine?.startExternalSession(SAMPLE_RATE) ?: false
            if (!recorderOk) {
                showFragmentToast(this, "录音启动失败，无法评分")
                currentSongIndex?.let {
                    ixleTecManager.submitScore(roomId ?: "", it, 0, false)
                }
                return
            }
            // 注册观察者获取麦克风数据
            startAudioFrameObserver()
            // The microphone opens only after the observer is registered, so frames from the start
            // of singing reach the engine.
            openMicrophone()
            // 打开麦克风
            viewModel.autoEnabled = true
            binding.bottomView.resetVoiceStatus(true)
            binding.bottomView.voiceOpenVisibility(true)
            // The automatic score report is scheduled only when a deadline could be worked out,
            // that is when endtime > 0.
            if (endtime > 0) {
                binding.ixleTecControlView.automaticReportScore(endtime, isInBackground)
            }
        }
        sendGrabMicMap(hashMapOf("userId" to (currentSinger?.userId.toString()), "songType" to ""), "MicOn")
    }

    /**
     * A stop before initPlayer has run does nothing.
     */
    fun stopPlayer() {
        if (this::player.isInitialized) {
            player.stop()
        }
    }

    /**
     * Drops the session without a score: unlike startScoring, nothing is submitted.
     */
    fun stopScoring() {
        stopAudioObserver()
        scoreEngine?.stopSession()
        binding.ixleTecControlView.clearAllAnimations()
    }

    /**
     * Removes the frame observer first so that no frames arrive after the score request, then
     * shows result view type 1 and scores against the song's cached zip. Without the zip, a score
     * of 0 is submitted as failed and the song fields clear.
     */
    fun startScoring() {
        // With no view, nothing happens: no score request and no submit.
        if (view == null) return
        stopAudioObserver()
        binding.ixleTecControlView.setScoreTypeView(1, 0) { }
        val song = currentSongIndex?.let { songList?.getOrNull(it) }
        val zipFile = song?.let { ixleTecManager.findCachedZip(it) }
        if (zipFile?.exists() == true) {
            scoreEngine?.finishAndScore(zipFile.absolutePath) { score ->
                onScoreReceived(score)
            }
        } else {
            showFragmentToast(this,"评分资源未准备完成")
            currentSongIndex?.let {
                ixleTecManager.submitScore(roomId ?: "", it, 0, false)
            }
            currentSongId = null
            vocalFile = null
            accompanimentFile = null
        }
    }

    /**
     * Without a context, nothing is submitted and the fields stay. A negative score is logged and
     * not submitted but still clears the fields, and the threshold of 60 means 59 fails while 60
     * succeeds.
     */
    fun onScoreReceived(score: Int) {
        val context = this.context ?: return
        val isSuccess = score >= 60
        Log.e("SingScoringHelper","最终分数: $score")
        // 上报分数

        if (score >= 0) {
            currentSongIndex?.let {
                ixleTecManager.submitScore(roomId ?: "", it, score, isSuccess)
            }
        } else {
            Log.e("LantaRenIxleTecFragment","Scoring failed, skip submitScore")
        }
        currentSongId = null
        vocalFile = null
        accompanimentFile = null
    }

    /**
     * Unhooks by registering null with AgoraVoiceManager, but only when this fragment has an
     * observer, so a call with none does nothing.
     */
    fun stopAudioObserver() {
        audioFrameObserver?.let {
            AgoraVoiceManager.registerAudioFrameObserver(null)
            audioFrameObserver = null
        }
    }
}

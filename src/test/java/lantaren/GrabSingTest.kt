/*
 * Exercises the grab-sing game from room setup to a scored, submitted line, plus the song-pack and
 * rank dialogs. The helpers create a room whose seats are taken directly, enter it and sit, and
 * read the game state straight from the task API. Each helper selects its account with use()
 * first, so the account whose action it is must be selected before every call, even on the same
 * ViewModel. The scoring test builds PCM from the downloaded song's MIDI melody, feeds it to the
 * recorder and posts the score, then polls the state until the server shows it. The dialog tests
 * lay the RecyclerView out by hand at 1080x1920 so its rows exist without a real screen.
 */
package lantaren

import app.api.ApiManager
import app.garratia.JsonUtils
import app.lantaren.LantaRenRepository
import okhttp3.RequestBody.Companion.toRequestBody
import app.push2.Result
import app.result.RoomAction
import app.scoring2.SingScoringRecorder
import app.voicecall.ixletec.IxleTecRankDialog
import app.voicecall.ixletec.SongPacksDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrinix.model.data.IxleTecSongPacks
import com.melrinix.model.data.IxleTecState
import com.melrinix.model.request.LantaRenCreateBody
import com.melrinix.voicecall.databinding.FragmentLantaRenIxleTecRankBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import midi.MidiFileParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Account
import testing.Accounts
import testing.NavHostTestActivity
import testing.waitUntil
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

/** Grab-sing through the game's ViewModel, the song download and the scoring recorder, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GrabSingTest {

    /**
     * Launches the create call in a child coroutine and takes its outcome from the repository's
     * events channel. The casts and !! throw unless the first event is a successful CreateRoom
     * carrying a room id, which fails the test here. directlyMic = true makes seats taken
     * directly.
     */
    private fun createRoom(owner: Account): String = runBlocking {
        owner.use()
        val repository = LantaRenRepository()
        launch {
            repository.createRoom(LantaRenCreateBody("voice2抢唱", "唱歌", null, "杭州", null, null, null, null, false, null, null, null, null, directlyMic = true))
        }
        ((repository.events.receive() as RoomAction.CreateRoom).result as Result.Success).result.roomId!!
    }

    /** Enters the room (the owner takes the first seat on entering) and, given a seat, sits on it. */
    private fun takeSeat(user: Account, roomId: String, mic: Int?) = runBlocking {
        user.use()
        val repository = LantaRenRepository()
        // Each call is launched and its result received from the events channel. runBlocking also
        // waits for the launched children before it returns.
        launch { repository.joinRoom(JsonUtils.gson.toJson(mapOf("roomId" to roomId)).toRequestBody()) }
        assertTrue((repository.events.receive() as RoomAction.JoinRoom).result is Result.Success)
        if (mic != null) {
            launch { repository.applyMic(JsonUtils.gson.toJson(mapOf("roomId" to roomId, "micPosition" to mic)).toRequestBody()) }
            // The apply result is drained but not checked, so a refused seat only shows up in the
            // test's later assertions.
            repository.events.receive()
        }
    }

    /**
     * The !! pair fails the test if the call or its body comes back null.
     */
    private fun state(roomId: String): IxleTecState = runBlocking { ApiManager.taskApi.getIxleTecState(roomId)!!.data!! }

    /** 16-bit PCM at 44.1 kHz, as the RTC engine hands the recorder: each note sung as a tone over its time. */
    private fun sing(notes: List<midi.MidiNote>, semitonesOff: Int, seconds: Double): ByteBuffer {
        val rate = 44100
        // Two bytes per sample, so 15 seconds gives 661,500 samples and 1,323,000 bytes,
        // little-endian as 16-bit PCM is laid out.
        val pcm = ByteBuffer.allocate((seconds * rate).toInt() * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until pcm.capacity() / 2) {
            val t = i.toDouble() / rate
            // The note sounding at time t. In gaps between notes this is null and the sample is
            // silence.
            val note = notes.firstOrNull { t >= it.startTime && t < it.startTime + it.duration }
            // Equal temperament with MIDI 69 at 440 Hz. For example, note 60 with semitonesOff 0
            // gives 440·2^(−9/12) ≈ 261.6 Hz. A nonzero semitonesOff shifts every note off pitch.
            val hz = note?.let { 440.0 * 2.0.pow((it.noteNumber + semitonesOff - 69) / 12.0) }
            // An amplitude of 12000 stays inside the Short range of ±32767, so the sine never
            // wraps.
            pcm.putShort(if (hz == null) 0 else (sin(2 * PI * hz * t) * 12000).toInt().toShort())
        }
        // Sets the limit to the bytes written and the position back to 0, so the caller's
        // remaining() returns the full length.
        pcm.flip()
        return pcm
    }

    @Test
    fun theOwnerStartsAPackAndTheGrabbingSingersLineIsScoredAndSubmitted() {
        val owner = Accounts.signUp("voice2房主")
        val singer = Accounts.signUp("voice2歌手")
        val roomId = createRoom(owner)
        takeSeat(owner, roomId, null)
        takeSeat(singer, roomId, 1)

        owner.use()
        val game = LantaRenIxleTecControlViewModel()
        var packs: List<IxleTecSongPacks>? = null
        game.queryIxleTecSongPacks { _, _, list -> packs = list }
        waitUntil("song packs") { packs != null }
        // Takes the last pack listed. The rank test takes the first.
        val pack = packs!!.last()
        var started: Boolean? = null
        game.ixleTecStart(roomId, pack.id!!) { ok, _ -> started = ok }
        waitUntil("start") { started != null }
        assertEquals(true, started)

        // The same ViewModel is kept, but its calls now go out as the singer.
        singer.use()
        var grabbed: Boolean? = null
        game.ixleTecGrab(roomId) { ok, _ -> grabbed = ok }
        waitUntil("grab") { grabbed != null }
        val grabState = state(roomId)
        assertEquals(singer.userId, grabState.currentSinger)
        // The song being grabbed is the one at the state's currentIndex.
        val song = grabState.songs!![grabState.currentIndex!!]
        var downloaded: File? = null
        game.downloadSong(song) { ok, file -> if (ok) downloaded = file }
        waitUntil("song download", 20_000) { downloaded != null }
        val zip = game.findCachedZip(song)
        assertNotNull(zip)
        // Looks up the MIDI by a path inside the downloaded location and the song id. Either !!
        // fails the test if no MIDI is cached or it does not parse.
        val melody = MidiFileParser().parseFile(game.findMidiFileInCache(File(downloaded, "x.mp3"), song.songId)!!)!!

        val recorder = SingScoringRecorder()
        // Opens the session at 44100 Hz to match sing()'s rate. This must come before feedBytes.
        recorder.startExternalSession(44100)
        val voice = sing(melody, 0, 15.0)
        // The sample count is the byte count over two, because samples are 16-bit.
        recorder.feedBytes(voice, voice.remaining() / 2)
        var score: Int? = null
        recorder.finishAndScore(zip!!.absolutePath) { score = it }
        waitUntil("score", 60_000) { score != null }
        assertTrue("in tune scored $score", score!! >= 60)
        // The same 60 threshold decides the success flag that is submitted.
        game.submitScore(roomId, grabState.currentIndex!!, score!!, score!! >= 60)

        // Polls until the server's player data shows the submitted total.
        waitUntil("score submitted") { state(roomId).playerData!![singer.userId]?.totalScore == score }
        assertEquals(1, state(roomId).playerData!![singer.userId]!!.grabSuccessCount)
    }

    @Test
    fun theSongPackDialogListsThePacksAndHandsBackTheOneTapped() {
        Accounts.signUp("voice2选歌")
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        var picked: Pair<String, String?>? = null
        val dialog = SongPacksDialog { id, name -> picked = id to name }
        dialog.show(activity.supportFragmentManager, "packs")
        // Waits for at least two packs, because the test taps the second row.
        waitUntil("packs listed") { dialog.adapter.data.size >= 2 }
        val list = dialog.binding.recyclerView
        // Without a measure and layout pass, a detached RecyclerView has no children to read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(com.elvobex.space.R.id.idPackTitleText).text.toString() }
        // Rows must show the pack names in adapter order.
        assertEquals(dialog.adapter.data.map { it.name }, names)

        list.getChildAt(1).performClick()
        waitUntil("dismissed") { !dialog.isAdded }
        assertEquals(dialog.adapter.data[1].id to dialog.adapter.data[1].name, picked)
        // The tapped pack is also marked selected in the adapter data.
        assertTrue(dialog.adapter.data[1].isSelect)
    }

    @Test
    fun theRoundsRankDialogShowsThePlayersRankedByTheirScoresFromTheBackend() {
        val owner = Accounts.signUp("voice2榜房主")
        val singer = Accounts.signUp("voice2榜歌手")
        val roomId = createRoom(owner)
        takeSeat(owner, roomId, null)
        takeSeat(singer, roomId, 1)

        owner.use()
        val game = LantaRenIxleTecControlViewModel()
        var packs: List<IxleTecSongPacks>? = null
        game.queryIxleTecSongPacks { _, _, list -> packs = list }
        waitUntil("song packs") { packs != null }
        var started: Boolean? = null
        game.ixleTecStart(roomId, packs!!.first().id!!) { ok, _ -> started = ok }
        waitUntil("start") { started != null }
        singer.use()
        var grabbed: Boolean? = null
        game.ixleTecGrab(roomId) { ok, _ -> grabbed = ok }
        waitUntil("grab") { grabbed != null }
        assertEquals(true, grabbed)
        // Submits a fixed 85 without recording, so the ranking has a known score.
        game.submitScore(roomId, state(roomId).currentIndex!!, 85, true)
        waitUntil("score submitted") { state(roomId).playerData!![singer.userId]?.totalScore == 85 }

        val settled = state(roomId)
        val ranks = game.rankPlayers(settled.players!!, settled.playerData!!)
        val activity = Robolectric.buildActivity(NavHostTestActivity::class.java).setup().get()
        val dialog = IxleTecRankDialog(ranks, true)
        dialog.show(activity.supportFragmentManager, "rank")
        waitUntil("rank dialog shown") { dialog.view != null }
        val shown = FragmentLantaRenIxleTecRankBinding.bind(dialog.requireView())
        // The top entry's nickname and score are shown in the header texts, and these assertions
        // depend on the singer ranking first.
        assertEquals("voice2榜歌手", shown.thirdText.text.toString())
        assertEquals("85", shown.secondText.text.toString())
        val list = shown.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(app.res2.AppResources.IdRes.text_rank_nickname).text.toString()
        }
        // The singer with 85 ranks above the owner, who has submitted nothing.
        assertEquals(listOf("voice2榜歌手", "voice2榜房主"), rows)
    }
}

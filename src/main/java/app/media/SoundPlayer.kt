/*
 * Plays a sound resource once while keeping the music stream from staying muted. A Timer checks
 * every 500 ms and lifts a zero volume back to 1 while the player runs, then cancels itself once
 * playback stops; completion also cancels it and releases the player.
 */
package app.media

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import java.util.Timer
import java.util.TimerTask

object SoundPlayer {
    fun playSound(context: Context, soundResource: Int) {
        try {
            // raise the music volume to 1 if it is muted
            val audioManager =
                context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    1,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
                )
            }
            // MediaPlayer.create returns null if the resource cannot be prepared; then nothing
            // plays and the timer cancels itself on its first tick.
            val mediaPlayerInstance =
                MediaPlayer.create(context, soundResource)
            val timerInstance = Timer()
            timerInstance.schedule(object : TimerTask() {
                override fun run() {
                    if (mediaPlayerInstance?.isPlaying == true){
                        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
                            audioManager.setStreamVolume(
                                AudioManager.STREAM_MUSIC,
                                1,
                                0
                            )
                        }
                    } else { timerInstance.cancel() }
                }
            }, 500, 500)
            mediaPlayerInstance?.setOnCompletionListener {
                timerInstance.cancel()
                it.release()
            }
            mediaPlayerInstance?.start()
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
}

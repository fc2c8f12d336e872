package com.elvobex.space

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.cybeza.BaseLantaRenFragment
import app.garratia.AgoraVoiceManager.INSTANCE as AgoraVoiceManager
import app.garratia.LantaRenHelper
import app.garratia.LantaRenState.INSTANCE as LantaRenState
import lantaren.LantaRenFragment

/**
 * A new instance is registered on every activity pause.
 */
class FragmentPausedCallback(
    private val activity: Activity,
    private val application: MyApplication
) : FragmentManager.FragmentLifecycleCallbacks() {
    /** 查看当前的 Fragment */
    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        super.onFragmentPaused(fm, f)
        
        // Start background recording when leaving while in a voice room
        val isInRoom = f is LantaRenFragment || LantaRenHelper.isInRoom
        
        // Skipped while a new session is starting
        if (isInRoom && !LantaRenHelper.isNewSession) {
            // Falls back to a fixed title when no room id is set.
            val roomId = LantaRenState.getRoomId() ?: "星星"
            // This cast relies on the activity being a FragmentActivity, which is the only case
            // where this callback is registered.
            AgoraVoiceManager.startRecordingWithTitle(activity as FragmentActivity, roomId)
        }
        
        // Voice room fragment only; skipped during a session transition
        if (f is LantaRenFragment) {
            if (!LantaRenHelper.isNewSession && !LantaRenHelper.isSpeakerOn && !LantaRenHelper.isRoomClosing && application.isSettingsActivity(activity)) {
                (f as BaseLantaRenFragment).showLantaRenWindow()
            }
        }
    }
}

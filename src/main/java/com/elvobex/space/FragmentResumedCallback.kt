package com.elvobex.space

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.melrinix.model.route.LantaRenRoute
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lantaren.LantaRenFragment
import app.garratia.AgoraVoiceManager.INSTANCE as AgoraVoiceManager
import app.garratia.LantaRenHelper

/** Back to the voice room: the pages opened over it while rejoining are closed. */
private fun NavController.restoreRoute() {
    popBackStack<LantaRenRoute>(inclusive = false)
}

class FragmentResumedCallback(
    private val activity: Activity
) : FragmentManager.FragmentLifecycleCallbacks() {

    /** 查看当前的 Fragment */
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        super.onFragmentResumed(fm, f)
        // Stop background recording shortly after returning while in a voice room
        if (f is LantaRenFragment || LantaRenHelper.isInRoom) {
            // Runs in the fragment's lifecycle scope, so the stop is dropped if the fragment is
            // destroyed within the 500 ms.
            f.lifecycleScope.launch {
                delay(500)
                AgoraVoiceManager.stopRecording(activity as FragmentActivity)
            }
        }
        
        // The pending-rejoin flag is cleared on every resume. The route is restored only when the
        // voice room fragment itself resumes.
        if (f is LantaRenFragment && LantaRenHelper.isPendingRejoin) {
            LantaRenHelper.isPendingRejoin = false

            LantaRenHelper.navController?.let {
                it.restoreRoute()
            }
        } else {
            LantaRenHelper.isPendingRejoin = false
        }
    }
}

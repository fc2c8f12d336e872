package app.cybeza

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.push2.showFragmentToast
import app.garratia.FlowNetworkMonitor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

abstract class LantaRenNetworkFragment: BaseLantaRenSendUnityMessageFragment() {
    private var networkMonitor: FlowNetworkMonitor?=null

    open fun onNetworkRestored(){}
    /**
     * 网络是否曾经断开过
     */
    var disconnected = false

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()

        networkMonitor = FlowNetworkMonitor(activity)
        // Collection ends with the view: each new view starts its own, so a room screen back from
        // the back stack does not refresh the room twice when the network returns.
        viewLifecycleOwner.lifecycleScope.launch {
            networkMonitor?.observeNetworkState()
                ?.collect(NetworkStatusEmitter())
        }
    }
    inner class NetworkStatusEmitter : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            handleConnectionState(value)
        }

        private suspend fun handleConnectionState(connected: Boolean) {
            if (connected) {
                // Runs on every connected value, not only after a drop; overriders can check
                // disconnected to tell these apart.
                onNetworkRestored()
            } else {
                // Only set here and stays true after reconnection.
                disconnected = true
                showFragmentToast(this@LantaRenNetworkFragment, "网络已断开!")
            }
        }
    }
}

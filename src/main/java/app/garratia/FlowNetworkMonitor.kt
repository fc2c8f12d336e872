/*
 * Turns connectivity callbacks into a cold Flow that reports whether any network with internet
 * capability is up. Collecting the flow registers the callback, and cancelling it unregisters the
 * callback through awaitClose. The callback keeps a set of live networks and sends a value only
 * when the state changes. Nothing is emitted until the first callback arrives, and debounce then
 * passes on only a state that holds for 5000 ms.
 */
package app.garratia

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class FlowNetworkMonitor(private val context: Context) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun observeNetworkState(): Flow<Boolean> =
        callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                // Null at start, so the first update always sends a value.
                private var lastValue: Boolean? = null
                private val activeNetworks = mutableSetOf<Network>()

                private fun updateState(connected: Boolean) {
                    if (lastValue != connected) {
                        lastValue = connected
                        trySend(connected)
                    }
                }

                override fun onAvailable(network: Network) {
                    activeNetworks.add(network)
                    updateState(true)
                }

                override fun onLost(network: Network) {
                    activeNetworks.remove(network)
                    // With Wi-Fi and cellular both up, losing Wi-Fi leaves one network in the set,
                    // so the state stays true and nothing is sent.
                    updateState(activeNetworks.isNotEmpty())
                }
            }

            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build(),
                callback
            )

            awaitClose {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }
        .distinctUntilChanged()
        .debounce(5000)

}

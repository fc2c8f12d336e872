/*
 * Forwards system network events to a SplashCallback. register subscribes to networks with one
 * requested capability, and each availability, loss or low-bandwidth update is passed on as it
 * arrives. register and unregister act on this same instance, since the callback object itself is
 * what the system tracks.
 */
package app.garratia;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import app.ui.callbacks.SplashCallback;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 网络监控
 */
public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager connectivityManager;
    @NotNull
    public final SplashCallback callbackListener;

    public NetworkMonitor(@NotNull Context context, @NotNull SplashCallback callbackListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callbackListener, "callbackListener");
        this.callbackListener = callbackListener;
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
    }

    /**
     * Callbacks arrive per matching network, so onAvailable and onLost may fire more than once
     * when several networks match.
     */
    public final void register() {
        NetworkRequest networkRequest = new NetworkRequest.Builder()
                .addCapability(12)
                .build();
        this.connectivityManager.registerNetworkCallback(networkRequest, this);
    }

    public final void unregister() {
        this.connectivityManager.unregisterNetworkCallback(this);
    }

    @Override
    public void onAvailable(@NotNull Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        this.callbackListener.onNetworkAvailable();
    }

    @Override
    public void onLost(@NotNull Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        this.callbackListener.onNetworkLost();
    }

    @Override
    public void onCapabilitiesChanged(@NotNull Network network, @NotNull NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        super.onCapabilitiesChanged(network, networkCapabilities);
        // Every capability update under 512 kbps downstream calls onLowBandwidth again. For
        // example, 300 kbps fires and 512 does not. A recovery above the limit is not reported.
        if (networkCapabilities.getLinkDownstreamBandwidthKbps() < 512) {
            this.callbackListener.onLowBandwidth();
        }
    }


}

/*
 * Callbacks for a splash's start, finish and error, plus network availability and bandwidth
 * events.
 */
package app.ui.callbacks;

public interface SplashCallback {
    void onStart();
    void onFinish();
    void onError();

    /** The network watch's events (app.garratia.NetworkMonitor). */
    void onNetworkAvailable();
    void onNetworkLost();
    void onLowBandwidth();
}

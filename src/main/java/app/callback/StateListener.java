/*
 * Callback that receives one boolean outcome each time the state it watches changes.
 */
package app.callback;

public interface StateListener {

    public void onStateChanged(boolean result);
}

/*
 * Settled Open and Close plus their in-progress Opening and Closing.
 */
package app.popup;

public enum TransitionState {
    Open,
    Close,
    Opening,
    Closing;

    private TransitionState() {
    }
}

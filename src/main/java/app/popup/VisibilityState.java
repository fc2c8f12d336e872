/*
 * Settled Show and Dismiss plus in-progress Showing and Dismissing.
 */
package app.popup;

public enum VisibilityState {

    Show,
    Showing,
    Dismiss,
    Dismissing;

    VisibilityState() {
    }
}

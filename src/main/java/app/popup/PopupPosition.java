/*
 * Five popup placement modes; ordinals follow declaration order, Center first.
 */
package app.popup;

public enum PopupPosition {

    Center,
    Bottom,
    AttachView,
    ImageViewer,
    Position;

    PopupPosition() {
    }
}

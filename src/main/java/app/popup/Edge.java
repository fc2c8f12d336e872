/*
 * Names four sides; ordinals follow declaration order, Left first.
 */
package app.popup;

public enum Edge {
    Left,
    Right,
    Top,
    Bottom;

    Edge() {
    }
}

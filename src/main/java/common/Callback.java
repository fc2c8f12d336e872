package common;

/**
 * A listener the space-create dialog holds for its caller (SpaceCreateDialog.callback). Nothing
 * calls a member of it, so it declares none.
 */
public interface Callback {
}

/*
 * Only action_auth, matched ignoring case, yields a new AuthActionHandler; anything else, null
 * included, yields null.
 */
package auth.callback;

public class ActionHandlers {
    public static ActionHandler forAction(String action) {
        if ("action_auth".equalsIgnoreCase(action)) {
            return new AuthActionHandler();
        }
        return null;
    }
}

/*
 * Holds the event name sent when the agreement sheet is rejected.
 */
package app.login;

import org.jetbrains.annotations.NotNull;

public final class LoginEvents {
    @NotNull
    public static final String REJECT_CLICK_EVENT = "register_login_agreement_reject_clk";
}

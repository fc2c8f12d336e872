package app.login;

import z80.l_2;

/**
 * Event name sent when the agreement sheet is rejected or dismissed.
 */
public final class LoginEvents {
    @l_2
    public static final String REJECT_CLICK_EVENT = "register_login_agreement_reject_clk";
}

package app.events;

import annotations.NonNull2;

/**
 * The token is set once in the constructor and never reassigned.
 */
public final class AuthToken {
    @NonNull2
    public final String token;

    public AuthToken(@NonNull2 String token) {
        this.token = token;
    }

    @NonNull2
    public final String getToken() {
        return token;
    }
}

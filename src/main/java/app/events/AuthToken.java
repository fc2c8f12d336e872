/*
 * Wraps one non-null token string, read back through the public field or getToken().
 */
package app.events;

import androidx.annotation.NonNull;

public final class AuthToken {
    @NonNull
    public final String token;

    public AuthToken(@NonNull String token) {
        this.token = token;
    }

    @NonNull
    public final String getToken() {
        return token;
    }
}

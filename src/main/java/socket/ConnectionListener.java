/*
 * Lifecycle callbacks for a connection; onError's exception may be null.
 */
package socket;

import org.jetbrains.annotations.Nullable;

public interface ConnectionListener {
    void onConnected();
    
    void open();

    void close();

    void onError(@Nullable Exception e);
}

/*
 * Receives either the finished file or an error message.
 */
package app.download;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface FileCallback {
    void onFileReady(@NotNull File file);

    void error(@NotNull String msg);
}

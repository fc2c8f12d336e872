/*
 * Models the stages of a download as a small set of value types. Idle and Start carry no data and
 * each has a shared INSTANCE. Downloading carries an int progress, ErrorState a message, and
 * SuccessState the finished File. The data-carrying states compare, hash and print by their single
 * field, and copy returns a new object with that field replaced, so callers can tell a real change
 * from a repeat. The base class's two constructors only chain together; every subclass calls the
 * marker form with null.
 */
package app.download;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DownloadState {
    public DownloadState() {}

    public DownloadState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Downloading extends DownloadState {
        /**
         * Stored exactly as given, with no range check, so a negative value or one above 100 is
         * kept unchanged.
         */
        public final int progress;

        public Downloading(int progress) {
            super(null);
            this.progress = progress;
        }

        /**
         * Bit 1 of mask means the caller left progress out, so the current value is reused. With
         * d.progress 40, copy$default(d, 0, 1, null) gives Downloading(40), while mask 0 gives
         * Downloading(0). The marker argument is ignored.
         */
        public static Downloading copy$default(Downloading downloading, int progress, int mask, Object marker) {
            if ((mask & 1) != 0) {
                progress = downloading.progress;
            }
            return downloading.copy(progress);
        }

        public final int getProgress() {
            return this.progress;
        }

        @NotNull
        public final Downloading copy(int progress) {
            return new Downloading(progress);
        }

        public final int component1() {
            return this.progress;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Downloading)) {
                return false;
            }
            Downloading downloading = (Downloading) obj;
            // Equality is by progress alone, so two separate Downloading(50) objects are equal and
            // a comparison of consecutive states sees no change.
            return this.progress == downloading.progress;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.progress);
        }

        @Override
        @NotNull
        public String toString() {
            return "Downloading(progress=" + this.progress + ")";
        }
    }

    public static final class Start extends DownloadState {

        @NotNull
        public static final Start INSTANCE = new Start();

        public Start() {
            super(null);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Start;
        }

        @Override
        public int hashCode() {
            // A fixed value, so every Start hashes alike, which keeps hashCode consistent with
            // equals treating all Start objects as equal.
            return 296087038;
        }

        @Override
        @NotNull
        public String toString() {
            return "Start";
        }
    }

    public static final class Idle extends DownloadState {

        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Idle;
        }

        @Override
        public int hashCode() {
            // A fixed value for the same reason as Start: all Idle objects are equal, so they must
            // hash alike.
            return -1099140424;
        }

        @Override
        @NotNull
        public String toString() {
            return "Idle";
        }
    }

    public static final class ErrorState extends DownloadState {

        @NotNull
        public final String msg;

        public ErrorState(@NotNull String msg) {
            super(null);
            // A null message throws here, so msg is never null and hashCode can call it without a
            // check.
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.msg = msg;
        }

        /**
         * Follows the same mask convention as Downloading: bit 1 keeps the existing message.
         */
        public static ErrorState copy$default(ErrorState errorState, String msg, int mask, Object marker) {
            if ((mask & 1) != 0) {
                msg = errorState.msg;
            }
            return errorState.copy(msg);
        }

        @NotNull
        public final String getMsg() {
            return this.msg;
        }

        @NotNull
        public final ErrorState copy(@NotNull String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            return new ErrorState(msg);
        }

        @NotNull
        public final String component1() {
            return this.msg;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            return Intrinsics.areEqual(this.msg, ((ErrorState) obj).msg);
        }

        @Override
        public int hashCode() {
            return this.msg.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The text says Error, not the class name ErrorState.
            return "Error(msg=" + this.msg + ")";
        }
    }

    public static final class SuccessState extends DownloadState {

        @NotNull
        public final File file;

        public SuccessState(@NotNull File file) {
            super(null);
            Intrinsics.checkNotNullParameter(file, "file");
            this.file = file;
        }

        public static SuccessState copy$default(SuccessState successState, File file, int mask, Object marker) {
            if ((mask & 1) != 0) {
                file = successState.file;
            }
            return successState.copy(file);
        }

        @NotNull
        public final File getFile() {
            return this.file;
        }

        @NotNull
        public final SuccessState copy(@NotNull File file) {
            Intrinsics.checkNotNullParameter(file, "file");
            return new SuccessState(file);
        }

        @NotNull
        public final File component1() {
            return this.file;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessState)) {
                return false;
            }
            // File.equals compares abstract paths, not file contents, so two objects naming the
            // same path are equal.
            return Intrinsics.areEqual(this.file, ((SuccessState) obj).file);
        }

        @Override
        public int hashCode() {
            return this.file.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The text says Success, not the class name SuccessState.
            return "Success(file=" + this.file + ")";
        }
    }
}

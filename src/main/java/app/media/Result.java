package app.media;

import d20.m0_2;
import d20.x_2;

import z80.l_2;
import z80.m_2;

/**
 * 结果类型的基类
 */
public abstract class Result {

    /**
     * Equality and hash depend on data alone, so two Success values with the same string are
     * equal.
     */
    public static final class Success extends Result {
        @l_2
        public final String data;

        public Success(@l_2 String data) {
            m0_2.p(data, "data");
            this.data = data;
        }

        @l_2
        public final String getData() {
            return this.data;
        }

        @l_2
        public final String component1() {
            return this.data;
        }

        @l_2
        public final Success copy(@l_2 String data) {
            m0_2.p(data, "data");
            return new Success(data);
        }

        /**
         * Bit 1 of i keeps the existing data; with i = 1 the str argument is ignored.
         */
        public static /* synthetic */ Success copy$default(Success success, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = success.data;
            }
            return success.copy(str);
        }

        @l_2
        public String toString() {
            return "Success(data=" + this.data + ")";
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        public boolean equals(@m_2 Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            return m0_2.g(this.data, ((Success) obj).data);
        }
    }

    public Result() {
    }

    /**
     * Only delegates to the no-argument constructor; both leave the same state.
     */
    public /* synthetic */ Result(x_2 defaultConstructorMarker) {
        this();
    }
}

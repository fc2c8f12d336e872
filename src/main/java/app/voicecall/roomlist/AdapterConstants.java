/*
 * Holds one shared public integer constant, SPAN_COUNT, valued 21.
 */
package app.voicecall.roomlist;

public final class AdapterConstants {
    public static final int SPAN_COUNT = 21;
}

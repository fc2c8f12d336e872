/*
 * Two distinct int constants, 0 and 1, for telling item kinds apart.
 */
package im.adapter;

public final class ViewTypes {

    public static final int typeFirst = 0;

    public static final int typeSecond = 1;


}

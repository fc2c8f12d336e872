/*
 * Returns a new array holding all three IntArrayUtils defaults: 1, 2, 3.
 */
package app.util.arrays;

public abstract class SampleIntArrays {
    public static int[] sampleValues() {
        return IntArrayUtils.copyPrefix(3);
    }
}

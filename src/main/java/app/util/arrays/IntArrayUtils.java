package app.util.arrays;

public abstract class IntArrayUtils {
    public static final int[] DEFAULT_VALUES = {1, 2, 3};

    public static int[] copyPrefix(int size) {
        int[] result = new int[size];
        System.arraycopy(DEFAULT_VALUES, 0, result, 0, size);
        // size must be 0 to 3. Above 3, arraycopy throws IndexOutOfBoundsException; below 0, array
        // creation throws NegativeArraySizeException.
        return result;
    }

    // Turns a 1-based value into a 0-based one; 0 is rejected
    public static int decrementChecked(int value) {
        if (value == 0) {
            // throw null raises NullPointerException.
            throw null;
        }
        return value - 1;
    }
}

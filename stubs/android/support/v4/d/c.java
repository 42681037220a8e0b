// Stand-in for the support library's container helpers (obfuscated name c) that the array map l
// uses: the shared empty arrays and a binary search over a sorted hash array.
package android.support.v4.d;

public class c {
    public static final int[] a = new int[0];
    public static final Object[] c = new Object[0];

    /**
     * Finds value among the first size entries of the sorted array: its index, or the bitwise
     * complement of the index where it would be inserted.
     */
    public static int a(int[] array, int size, int value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            if (array[middle] < value) {
                low = middle + 1;
            } else if (array[middle] > value) {
                high = middle - 1;
            } else {
                return middle;
            }
        }
        return ~low;
    }
}

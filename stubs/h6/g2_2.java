/* Stand-in for the infrared library's IR data: a carrier frequency and an on/off pattern. */
package h6;

import java.util.Arrays;

import yb.c_2;

public class g2_2 {

    public final int o;
    /** The pattern's unit, or null for data ready to send, which every unit reads as it is. */
    private final c_2 unit;
    private final int[] pattern;

    public g2_2(int frequency, int[] pattern) {
        this(null, frequency, pattern);
    }

    /** Values as a "frequency,value,..." string; the values after the frequency are kept. */
    public g2_2(int frequency, Object[] values) {
        this(frequency, Arrays.stream(values[0].toString().split(",")).skip(1).mapToInt(Integer::parseInt).toArray());
    }

    public g2_2(c_2 unit, int frequency, int[] pattern) {
        this.unit = unit;
        this.o = frequency;
        this.pattern = pattern;
    }

    /** The pattern in the given unit: microseconds = cycles * 1000000 / frequency, and back. */
    public int[] e(c_2 to) {
        if (unit == null || unit == to) {
            return pattern;
        }
        int[] converted = new int[pattern.length];
        for (int i = 0; i < pattern.length; i++) {
            converted[i] = (int) (to == c_2.Intervals
                    ? pattern[i] * 1000000L / o
                    : (long) pattern[i] * o / 1000000L);
        }
        return converted;
    }
}

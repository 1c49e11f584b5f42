/* Stand-in for the infrared library's pattern units: carrier cycles, or microsecond intervals. */
package yb;

public enum c_2 {
    Cycles,
    Intervals
}

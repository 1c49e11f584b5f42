/* Stand-in for the infrared library's transmitter kinds: Android's ConsumerIrManager, or none found. */
package zb;

public enum b_2 {
    Actual,
    Undefined
}

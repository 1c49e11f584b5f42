/* Stand-in for the infrared library's logger base, under the name MyUtils calls. */
package xb;

public abstract class a_2 {

    public a_2(String tag) {
    }

    public abstract void error(String msg, Exception e);

    public abstract void warning(String msg);

    public abstract void log(String msg);
}

/*
 * Static helpers for sending infrared codes, plus small view and asset utilities. initalizeInfared
 * tries detectors in order, then creates infraRed and patternAdapter from the first match.
 * sendIRCode parses a code string and hands it to infraRed.c. A code is either raw comma-separated
 * values or "frequency,values..." text, and Pronto hex beginning with "0000 " is converted to that
 * text form first. pref, editor and appContext are static and are reset by each new MyUtils
 * instance.
 */
package screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.StrictMode;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import h6.g2_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONObject;

import wb.c_2;
import wb.d_2;
import wb.e_2;

public class MyUtils {

    public static SharedPreferences pref;
    public static SharedPreferences.Editor editor;
    public static Context appContext;

    private static yb.a_2 patternAdapter;
    public static ub.a_2 infraRed;

    public MyUtils(Context context) {

        appContext = context.getApplicationContext();
        pref = appContext.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = pref.edit();
        // Installs a VM policy built with no checks enabled, replacing any policy set earlier in
        // the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    public static void initalizeInfared(Context context) {
        // All three callbacks have empty bodies, so nothing passed to this logger, including the
        // log lines below, produces output.
        final xb.a_2 logger = new xb.a_2("INFARED") {
            @Override
            public void error(String msg, Exception e) {
            }

            @Override
            public void warning(String msg) {
            }

            @Override
            public void log(String msg) {
            }
        };

        infraRed = new ub.a_2(context.getApplicationContext(), logger);

        ArrayList<vb.a_2> detectors = new ArrayList<>();

        vb.b_2 detectionContext = new vb.b_2(context, logger);
        logger.log("Build.MANUFACTURER: " + Build.MANUFACTURER);
        detectors.add(new d_2());
        detectors.add(new wb.b_2());
        detectors.add(new c_2());
        detectors.add(new e_2());
        detectors.add(new wb.a_2());

        logger.log("Detection started");
        zb.b_2 detected = zb.b_2.Undefined;
        // The loop stops at the first detector whose b returns true. If none does, detected stays
        // zb.b_2.Undefined and is still used below.
        for (vb.a_2 d : detectors) {
            if (d.b(detectionContext)) {
                detected = d.a();
                break;
            }
        }
        detectionContext.b_4.log("Detection result: " + detected);

        // The transmitter is created only once per infrared instance
        if (infraRed.c == null) {
            // Any exception here is passed to infraRed.b.error and not rethrown, which leaves
            // infraRed.c null.
            try {
                infraRed.c = zb.a_2.a(detected, infraRed.a, infraRed.b);
            } catch (Exception e) {
                infraRed.b.error("Error on create transmitter: " + detected, e);
            }
        } else {
            infraRed.b.warning("Transmitter already created!");
        }
        // Only error messages from this logger reach Logcat, under the tag "AAa"; warning and log
        // calls are dropped.
        xb.a_2 adapterLogger = new xb.a_2("hey") {
            @Override
            public void error(String msg, Exception e) {
                Log.i("AAa", "error: " + msg + "   " + e);
            }

            @Override
            public void warning(String msg) {
            }

            @Override
            public void log(String msg) {
            }
        };

        patternAdapter = new yb.a_2(adapterLogger, detected);
    }

    /**
     * initalizeInfared must have run first, since infraRed and patternAdapter are assigned only
     * there. The object is checked only for a "raw" key; the code itself comes in s.
     */
    public static void sendIRCode(String s, JSONObject object) {

        if (object.has("raw")) {
            try {
                // Example: with quotes and spaces stripped, "100", "200" becomes 100,200 and then
                // {100, 200}. A field that is not an integer throws NumberFormatException, the
                // outer catch prints it, and nothing is sent.
                s = s.replace(" ", "");
                s = s.replace("\"", "");
                String[] myStringArray = (s.split(","));
                int[] intArray = new int[myStringArray.length];
                for (int i = 0; i < myStringArray.length; i++) {
                    intArray[i] = Integer.parseInt(myStringArray[i]);
                }


                g2_2 activeCarrierData = new g2_2(38000, intArray);
                try {
                    infraRed.c.b(activeCarrierData);
                } catch (Exception e) {
                    infraRed.b.error("Cannot transmit data", e);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            if (s.startsWith("0000 ")) {
                s = convertProntoHexStringToIntString(s);
            }

            // Unlike the raw branch, parse errors here are not caught and reach the caller.
            // Example: "38000,10,20" gives frequency 38000 and pattern {10, 20}. The trailing
            // comma left by the Pronto conversion adds no empty field, because split drops
            // trailing empty strings.
            String[] split = s.split(",");
            ArrayList<String> arr = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                if (i != 0) {
                    arr.add(split[i]);
                }
            }
            int frequency = Integer.parseInt(split[0]);
            split = arr.toArray(new String[arr.size()]);
            int[] pattern = new int[split.length];
            for (int i = 0; i < split.length; i++) {
                pattern[i] = Integer.parseInt(split[i]);
            }
            g2_2 irdata = new g2_2(yb.c_2.Cycles, frequency, pattern);
            g2_2 actualIrData;
            // Convert the pattern to the form the detected transmitter expects
            switch (patternAdapter.a.ordinal()) {
                case 0:
                    actualIrData = new g2_2(irdata.o, irdata.e(yb.c_2.Cycles));
                    break;
                case 3:
                    int[] times = irdata.e(yb.c_2.Cycles);
                    // An odd-length array gets 10 appended to make its length even, so {5, 6, 7}
                    // becomes {5, 6, 7, 10}. An even-length array passes unchanged.
                    if (times.length % 2 != 0) {
                        int[] evenTimes = new int[times.length + 1];
                        System.arraycopy(times, 0, evenTimes, 0, times.length);
                        evenTimes[evenTimes.length - 1] = 10;
                        times = evenTimes;
                    }

                    actualIrData = new g2_2(irdata.o, times);
                    break;
                case 1:
                    actualIrData = new g2_2(irdata.o, irdata.e(yb.c_2.Intervals));
                    break;
                case 2:
                    actualIrData = new g2_2(irdata.o, toStringIntervals(irdata));
                    break;
                default:
                    throw new IllegalArgumentException("PatternAdapterType " + patternAdapter.a + " not supported");
            }

            try {
                infraRed.c.b(actualIrData);
            } catch (Exception e) {
                infraRed.b.error("Cannot transmit data", e);
            }
        }
    }

    /**
     * Packs the frequency and the Cycles values into one comma-joined string inside a one-element
     * array, so frequency 38000 with {10, 20} gives {"38000,10,20"}.
     */
    private static Object[] toStringIntervals(g2_2 pattern) {
        final int frequency = pattern.o;
        final int[] intervals = pattern.e(yb.c_2.Cycles);
        final StringBuilder sb = new StringBuilder();
        sb.append(frequency);
        for (Integer interval : intervals) {
            sb.append(',').append(interval);
        }
        return new Object[]{sb.toString()};
    }

    public static void Toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void Toast(Context context, String msg, int time) {
        Toast.makeText(context, msg, time).show();
    }

    /**
     * Splits on single spaces and turns the second word into a frequency with getFrequency. It
     * then skips the first four words and parses each later word as hex, adding a comma after
     * each. Example: "0000 006D 0001 0000 0010 0020" gives "38028,16,32,".
     */
    public static String convertProntoHexStringToIntString(String s) {
        String[] core = s.split(" ");
        StringBuilder builder = new StringBuilder();
        builder.append(getFrequency(core[1]) + ",");
        for (int i = 4; i < core.length; ++i) {
            builder.append(Integer.parseInt(core[i], 16) + ",");
        }
        return builder.toString();
    }

    public static String getFrequency(String ir) {
        int x = Integer.parseInt(ir, 16);
        // Divides 1000000 by the parsed word times 0.241246 and truncates the result. For "006D",
        // 109 × 0.241246 ≈ 26.2958, and 1000000 / 26.2958 ≈ 38028.9, which gives "38028".
        return Integer.valueOf((int) (1000000 / (x * 0.241246))).toString();
    }

    public static int getHeight(Context context, int height) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int heightPixels = displayMetrics.heightPixels;
        // Integer math, so a 2400-pixel-tall screen with height 100 gives 2400 * 100 / 1920 = 125.
        heightPixels = heightPixels * height / 1920;
        return heightPixels;
    }

    public static int getWidth(Context context, int width) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        // A 1440-pixel-wide screen with width 100 gives 133 after truncation.
        widthPixels = widthPixels * width / 1080;
        return widthPixels;
    }

    public static void setsize(Context context, View view, int width, int height) {

        view.getLayoutParams().height = getHeight(context, height);
        view.getLayoutParams().width = getWidth(context, width);
    }

    public static String loadJSONFromAsset(Context context, String path) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(path);
            // Reads the whole asset with a single read into a buffer sized by available(). On
            // IOException the trace is printed and null is returned.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    //width = true
    //height = false
    public static void setsize(Context context, View view, int value, Boolean types) {

        // Both branches give a square view: true takes both sides from getWidth, false takes both
        // from getHeight. A null types throws when unboxed.
        if (types) {
            view.getLayoutParams().height = getWidth(context, value);
            view.getLayoutParams().width = getWidth(context, value);
        } else {
            view.getLayoutParams().height = getHeight(context, value);
            view.getLayoutParams().width = getHeight(context, value);
        }
    }

    public static void vibrateSingle(Context context) {
        // Below API 26 nothing happens; otherwise the device vibrates once for 100 ms at amplitude
        // 10.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VibrationEffect.createOneShot(100, 10));
        }
    }
}

/*
 * Wraps a click handler so that clicks arriving sooner than the interval after the last handled
 * click are dropped. Subclasses put their action in onDebouncedClick.
 */
package screen.mirroring.webvideo.castingapp.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Handles a click unless it comes within the interval of the last handled one. The first click is
 * always handled.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {

    private final long minimumInterval;
    /**
     * Null until the first handled click. Dropped clicks never update it.
     */
    private Long lastClickTime;

    public DebouncedOnClickListener(long minimumIntervalMsec) {
        this.minimumInterval = minimumIntervalMsec;
    }

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View v) {
        // uptimeMillis does not follow wall-clock changes, so resetting the clock cannot open or
        // close the window.
        long now = SystemClock.uptimeMillis();
        // With 2000 ms, clicks at 1000, 2500 and 3000 are handled, dropped (1500 < 2000) and
        // handled (exactly 2000). The dropped click does not restart the window.
        if (lastClickTime == null || now - lastClickTime >= minimumInterval) {
            lastClickTime = now;
            onDebouncedClick(v);
        }
    }
}

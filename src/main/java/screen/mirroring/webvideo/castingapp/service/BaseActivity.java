/*
 * Common parent of the module's screens. showInterstitial moves on by starting the intent at once
 * and nativeAd does nothing, so tests can see a started intent immediately.
 */
package screen.mirroring.webvideo.castingapp.service;

import android.app.Activity;
import android.content.Intent;

/**
 * Base screen of the module. Stands in for the ad network, which this build does not include:
 * nativeAd() shows no ad, and showInterstitial starts the intent as the app does when no
 * interstitial is loaded.
 */
public class BaseActivity extends Activity {

    public void nativeAd() {
    }

    public void showInterstitial(Intent intent) {
        startActivity(intent);
    }
}

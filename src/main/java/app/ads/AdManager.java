/*
 * Sets up the app's ads once, in the constructor: it reads an opt-out flag from the activity's
 * preferences, registers a request configuration with a test device list, builds a top-centered
 * banner sized to the screen, and creates the interstitial. The banner is added to the given
 * layout hidden, and its ad, like the interstitial's, is requested only when the flag is off.
 * loadInterstitial is the one reload path, used by the constructor and by AdCloseAction before its
 * pending action runs.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.cosmolapti.germanverbs.AndroidLauncher;
import com.cosmolapti.germanverbs.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.RequestConfiguration;

import d.c.b.b.a.w.b.o0;
import d.c.b.b.e.a.am2;
import d.c.b.b.e.a.pc2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AdManager {
    /**
     * Added to the layout in the constructor and kept GONE until NotificationScheduler.showBanner
     * makes it visible.
     */
    public AdView pauseBanner;
    public InterstitialAd interstitialAd;
    /**
     * Read once from the IS_ADS_SWITCHED_OFF preference, false when absent, and not re-read
     * afterwards; the loads, showBanner and InterstitialRunner all check it.
     */
    public boolean adsDisabled;

    public AdManager(AndroidLauncher context, RelativeLayout parentLayout) {
        SharedPreferences prefs = context.getPreferences(Context.MODE_PRIVATE);
        adsDisabled = prefs.getBoolean("IS_ADS_SWITCHED_OFF", false);

        // Register the test device with the ads SDK.
        ArrayList<String> testDeviceIds = new ArrayList<>();
        String testDevId = "6B4B8693F5FDDC188CB2D61E6BC10982";
        List testDeviceList = pc2.S(testDevId);
        // The list returned by pc2.S is copied into the fresh ArrayList that the configuration
        // receives.
        testDeviceIds.clear();
        testDeviceIds.addAll(testDeviceList);
        RequestConfiguration configuration = new RequestConfiguration(-1, -1, null, testDeviceIds, null);
        am2 mobileAds = am2.a();
        Objects.requireNonNull(mobileAds);
        o0.b(true, "Null passed to setRequestConfiguration.");
        // The configuration is stored while holding the lock object mobileAds.a.
        synchronized (mobileAds.a) {
            mobileAds.b = configuration;
        }
        String pauseBannerId = context.getString(R.string.pause_banner_id);
        pauseBanner = new AdView(context);
        pauseBanner.setAdUnitId(pauseBannerId);

        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Width in density-independent pixels, truncated by the cast: 1080 px at density 2.625
        // gives 411.
        int adWidth = (int) (adWidthPixels / density);

        // Anchored adaptive banner size for the current orientation.
        Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .getResources();
        DisplayMetrics displayMetrics;
        Configuration resourcesConfig;
        int screenHeight;
        // Height comes from the resources' metrics, not the window's, rounded to dp;
        // resourcesConfig is only checked for null. Missing resources or metrics give -1, which
        // selects the fixed AdSize.o.
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && (resourcesConfig = resources.getConfiguration()) != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }
        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.o;
        } else {
            // Height is capped at 15% of the screen height and at 90 dp, then each width band
            // picks a scaled or fixed height. For 411 dp wide on an 846 dp tall screen, maxHeight
            // is min(90, 127) = 90, the last band gives round(411 / 320 * 50) = 64, and the clamp
            // keeps 64.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int height;
            if (adWidth > 655) {
                height = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round(adWidth / 320.0F * 50.0F);
            }
            // The floor of 50 is applied last, so it wins even when maxHeight is lower: a 300 dp
            // tall screen caps at 45 but still gets 50.
            adSize = new AdSize(adWidth, Math.max(Math.min(height, maxHeight), 50));
        }
        adSize.d_5 = true;
        pauseBanner.setAdSize(adSize);
        pauseBanner.setVisibility(View.GONE);

        // Anchored to the top edge and centered horizontally within parentLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        parentLayout.addView(pauseBanner, params);
        // The banner view exists even when ads are off; only its load is skipped.
        if (!this.adsDisabled) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            pauseBanner.loadAd(adRequest);
        }
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.replay_fullscreen_id));
        loadInterstitial();
    }

    /**
     * Sends a fresh request on the same InterstitialAd on each call, and does nothing while
     * adsDisabled is true.
     */
    public final void loadInterstitial() {
        if (!this.adsDisabled) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            interstitialAd.loadAd(adRequest);
        }
    }
}

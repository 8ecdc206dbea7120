/*
 * Robolectric tests of the ads that AndroidLauncher sets up: the banner's place, size, ad unit and
 * request; the interstitial's show and reload cycle; and removeAds stopping both now and at the
 * next start. Each test builds a fresh activity with Robolectric.setupActivity, which runs
 * onCreate. It then drives ads through NotificationScheduler or the launcher and reads the public
 * fields of the ad classes directly.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.RelativeLayout;

import com.cosmolapti.germanverbs.AndroidLauncher;
import com.google.android.gms.ads.AdView;

import d.c.b.b.e.a.am2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    // The start. Robolectric's default display is 320x470 dp.
    @Test
    public void startShowsHiddenBannerAndRequestsAds() throws Exception {
        AndroidLauncher launcher = Robolectric.setupActivity(AndroidLauncher.class);
        // The banner is reached through AdManager. Its parent must be the layout that onCreate
        // made the content view, found as the first child of android.R.id.content.
        AdView banner = launcher.adManager.pauseBanner;
        RelativeLayout layout = (RelativeLayout) banner.getParent();
        assertSame(layout, ((android.view.ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0));
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        // The banner starts hidden although its ad request was already loaded.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(320, banner.adSize.width);
        assertEquals(50, banner.adSize.height);
        assertTrue(banner.adSize.d_5);
        assertEquals("ca-app-pub-3940256099942544/6300978111", banner.adUnitId);
        // The device id must be among the test device ids the ads setup registered.
        assertTrue(am2.a().b.testDeviceIds.contains("6BED91C2E1AB19A278154CB8616E07DE"));
        assertNotNull(banner.request);
        assertTrue(launcher.adManager.interstitialAd.a.e.Y());
    }

    // Wide screens scale the 728x90 banner, capped at 15% of the screen height.
    @Test
    @Config(qualifiers = "w800dp-h480dp")
    public void wideDisplayCapsBannerHeight() {
        AndroidLauncher launcher = Robolectric.setupActivity(AndroidLauncher.class);
        assertEquals(800, launcher.adManager.pauseBanner.adSize.width);
        // 728x90 scaled to 800 dp wide is 90 × 800 / 728 ≈ 99 dp tall. That is above 15% of 480 =
        // 72, so the height is capped at 72.
        assertEquals(72, launcher.adManager.pauseBanner.adSize.height);
    }

    // The banner shows only while ads are on; the next start requests no ads.
    @Test
    public void bannerShowsUntilAdsAreRemoved() {
        AndroidLauncher launcher = Robolectric.setupActivity(AndroidLauncher.class);
        NotificationScheduler scheduler = new NotificationScheduler(launcher);
        scheduler.showBanner();
        assertEquals(View.VISIBLE, launcher.adManager.pauseBanner.getVisibility());
        scheduler.hideBanner();
        assertEquals(View.GONE, launcher.adManager.pauseBanner.getVisibility());

        scheduler.showBanner();
        launcher.removeAds();
        // Idling the main looper runs any work removeAds posted before the visibility is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, launcher.adManager.pauseBanner.getVisibility());
        scheduler.showBanner();
        assertEquals(View.GONE, launcher.adManager.pauseBanner.getVisibility());

        // getPreferences is keyed by activity class, so a second AndroidLauncher sees the flag
        // that removeAds stored and is expected to load neither banner nor interstitial.
        AndroidLauncher next = Robolectric.setupActivity(AndroidLauncher.class);
        assertTrue(next.adManager.adsDisabled);
        assertNull(next.adManager.pauseBanner.request);
        assertNull(next.adManager.interstitialAd.a.e);
    }

    // A loaded interstitial shows, closes, is requested again, then the action runs.
    @Test
    public void interstitialRunsActionAfterClosing() throws Exception {
        AndroidLauncher launcher = Robolectric.setupActivity(AndroidLauncher.class);
        AtomicInteger runs = new AtomicInteger();
        // The first interstitial is kept so it can be checked after another has been loaded in its
        // place.
        d.c.b.b.e.a.fk2 first = launcher.adManager.interstitialAd.a.e;
        new NotificationScheduler(launcher).showInterstitial(runs::incrementAndGet);
        assertEquals(1, runs.get());
        assertTrue(first.shown);
        assertTrue(launcher.adManager.interstitialAd.a.e.Y());
    }

    @Test
    public void interstitialWithAdsOffRunsActionAtOnce() throws Exception {
        AndroidLauncher launcher = Robolectric.setupActivity(AndroidLauncher.class);
        launcher.removeAds();
        AtomicInteger runs = new AtomicInteger();
        new NotificationScheduler(launcher).showInterstitial(runs::incrementAndGet);
        assertEquals(1, runs.get());
        // With ads off the action still runs once, and the loaded interstitial is never shown.
        assertFalse(launcher.adManager.interstitialAd.a.e.shown);
    }
}

/*
 * Robolectric tests of BillingHelper's remove-ads flow: price query, a purchase canceled or paid,
 * an already owned item, restore and acknowledgement. Each test gets a new launcher and
 * BillingHelper from field initializers. emptyStore resets the store's static products, purchases
 * and payNext flag, which would otherwise carry over between tests. The callback records each
 * answer as "ok" or "error" plus its text, so whole sequences are compared as lists.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.Store;
import com.cosmolapti.germanverbs.AndroidLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private final AndroidLauncher launcher = Robolectric.setupActivity(AndroidLauncher.class);
    private final BillingHelper billing = new BillingHelper();
    private final List<String> answers = new ArrayList<>();
    private final PurchaseCallbacks.Callback callback = new PurchaseCallbacks.Callback() {
        @Override
        public void onSuccess(String status) {
            answers.add("ok " + status);
        }

        @Override
        public void onError(String error) {
            answers.add("error " + error);
        }
    };

    @Before
    public void emptyStore() {
        Store.products.clear();
        Store.owned.clear();
        Store.payNext = false;
    }

    /**
     * Starts the purchase. If the helper launched the purchase screen, this runs it and idles the
     * main looper so its broadcast reaches the billing client before the test checks results.
     */
    private void buy() {
        BillingHelper.buyRemoveAds(billing, launcher, callback);
        Intent screen = shadowOf(launcher).getNextStartedActivity();
        if (screen != null) {
            assertEquals(ProxyBillingActivity.class.getName(), screen.getComponent().getClassName());
            Robolectric.buildActivity(ProxyBillingActivity.class, screen).setup();
            ShadowLooper.idleMainLooper();
        }
    }

    // The listed price, or "Purchase item not found".
    @Test
    public void priceComesFromTheStore() {
        // With nothing listed, the query connects and then reports the item missing; once the
        // product is listed, the second query answers with its price.
        BillingHelper.queryRemoveAdsPrice(billing, launcher, callback);
        Store.products.put("germanverbs_remove_ads", "1,99 €");
        BillingHelper.queryRemoveAdsPrice(billing, launcher, callback);
        assertEquals(List.of("ok Billing client connected", "error Purchase item not found",
                "ok Billing client connected", "ok 1,99 €"), answers);
        assertEquals("germanverbs_remove_ads", BillingHelper.skuDetails.a());
    }

    // Unpaid, the user cancels, ads stay on.
    @Test
    public void unpaidPurchaseIsCanceled() {
        Store.products.put("germanverbs_remove_ads", "1,99 €");
        BillingHelper.queryRemoveAdsPrice(billing, launcher, callback);
        // Clearing drops the query's answers so only the purchase's answers are compared.
        answers.clear();
        buy();
        assertEquals("Operation canceled", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("remove_ads_purchase_cancelled"), launcher.analytics.analytics.a.names);
        assertFalse(launcher.adManager.adsDisabled);
        assertTrue(answers.isEmpty());
    }

    // A paid purchase removes ads and is acknowledged; buying again
    // finds it owned; restoring finds it.
    @Test
    public void paidPurchaseRemovesAdsAndIsAcknowledged() {
        Store.products.put("germanverbs_remove_ads", "1,99 €");
        BillingHelper.queryRemoveAdsPrice(billing, launcher, callback);
        answers.clear();
        // The purchase screen clears payNext after paying, so the second buy below cannot pay
        // again.
        Store.payNext = true;
        buy();
        assertEquals(List.of("ok 0"), answers);
        assertTrue(launcher.adManager.adsDisabled);
        assertTrue(launcher.getPreferences(0).getBoolean("IS_ADS_SWITCHED_OFF", false));
        // The screen records the purchase unacknowledged, so a true value here is expected from
        // the helper's acknowledgement.
        assertTrue(Store.owned.get(0).c.optBoolean("acknowledged"));

        buy();
        // The answers carry Play Billing response codes: 0 is OK and 7 is ITEM_ALREADY_OWNED.
        assertEquals(List.of("ok 0", "ok 7"), answers);

        AndroidLauncher next = Robolectric.setupActivity(AndroidLauncher.class);
        BillingHelper.restorePurchases(billing, next, callback);
        assertEquals("ok ", answers.get(2));
        assertTrue(next.adManager.adsDisabled);
    }

    // Restore with nothing owned, and a product the store doesn't list.
    @Test
    public void restoreWithNothingOwnedFailsAndUnlistedProductIsUnavailable() {
        Store.products.put("germanverbs_remove_ads", "1,99 €");
        BillingHelper.queryRemoveAdsPrice(billing, launcher, callback);
        answers.clear();
        BillingHelper.restorePurchases(billing, launcher, callback);
        Store.products.clear();
        buy();
        // Restore with nothing owned answers "error " with empty text. Buying an unlisted product
        // answers code 4, ITEM_UNAVAILABLE, followed by a colon.
        assertEquals(List.of("error ", "error 4:"), answers);
        assertFalse(launcher.adManager.adsDisabled);
    }

    // An acknowledged purchase is not sent again.
    @Test
    public void acknowledgedPurchaseIsNotSentAgain() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // System.out is swapped so the helper's printed lines can be checked; the finally block
        // restores it even if the call throws.
        System.setOut(new PrintStream(out, true));
        try {
            // The purchase is already acknowledged, so only the already-invoked line is expected,
            // with no OK line and no ERROR.
            BillingHelper.acknowledgePurchase(billing, new Purchase(
                    "{\"productId\":\"germanverbs_remove_ads\",\"purchaseToken\":\"t1\",\"purchaseState\":1,\"acknowledged\":true}"),
                    launcher);
        } finally {
            System.setOut(stdout);
        }
        assertTrue(out.toString().contains("---- acknowledgePurchase alredy invoked"));
        assertFalse(out.toString().contains("---- acknowledgePurchase OK"));
        assertFalse(out.toString().contains("ERROR"));
    }
}

/*
 * Launches the purchase flow for the SKU in BillingHelper.skuDetails when a(...) is invoked on
 * this task. It first builds and validates d.a.a.a.f_2 flow params from a one-item list. It then
 * checks, in order, that billClient.a() is true, that subscriptions and SKU replacement are
 * supported if needed, and that extra params and multi-item purchases are allowed. Next it picks a
 * d0, e0 or j_2 request, submits it through e(), waits up to 5000 ms for a bundle, and starts
 * ProxyBillingActivity with its BUY_INTENT. Each failure is passed, with a null list, to
 * d_5.b.a_4.a instead.
 */
package app.ads;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.cosmolapti.germanverbs.AndroidLauncher;

import d.a.a.a.d0;
import d.a.a.a.e0;

import app.format.TextFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseLauncher implements d.a.a.a.e_2 {

    /**
     * The client the flow runs on; it is cast to d.a.a.a.d_2 throughout, so any other
     * implementation fails with ClassCastException.
     */
    public final d.a.a.a.c_2 billingClient;
    /**
     * The activity that starts the purchase screen; its intent may carry a PROXY_PACKAGE extra.
     */
    public final AndroidLauncher activity;

    public PurchaseLauncher(BillingHelper self, d.a.a.a.c_2 client, AndroidLauncher launcher) {
        billingClient = client;
        activity = launcher;
    }

    @Override
    public void b() {
    }

    @Override
    public void a(d.a.a.a.g_2 setupResult) {
        SkuDetails skuDetails;
        d.a.a.a.f_2 params;
        { // BILLING FLOW PARAMS
            // Read from the shared static; when it is null, the validation loop below throws SKU
            // cannot be null.
            skuDetails = BillingHelper.skuDetails;
            
            ArrayList<SkuDetails> detailsList = new ArrayList<SkuDetails>();
            detailsList.add(skuDetails);
            
            params = new d.a.a.a.f_2();

            ArrayList<SkuDetails> skuDetailsParamsList = detailsList;
            // The list always holds exactly one entry here, so the empty check never fires, and
            // the same-type and same-package checks only matter for longer lists.
            if (skuDetailsParamsList.isEmpty()) {
               throw new IllegalArgumentException("SkuDetails must be provided.");
            } else {
               Iterator i = skuDetailsParamsList.iterator();

               while(i.hasNext()) {
                  SkuDetails details = (SkuDetails)i.next();
                  if (details == null) {
                     throw new IllegalArgumentException("SKU cannot be null.");
                  }
               }

               // With two or more SKUs, every entry must match the first SKU's b() type and c()
               // value; b() is later compared with subs, and c() is sent as skuPackageName.
               if (skuDetailsParamsList.size() > 1) {
                  SkuDetails firstDetails = (SkuDetails)skuDetailsParamsList.get(0);
                  String skuType = firstDetails.b();
                  int count = skuDetailsParamsList.size();

                  for(int index = 0; index < count; ++index) {
                     if (!skuType.equals(((SkuDetails)skuDetailsParamsList.get(index)).b())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                     }
                  }

                  String packageName = firstDetails.c();
                  count = skuDetailsParamsList.size();

                  for(int index = 0; index < count; ++index) {
                     if (!packageName.equals(((SkuDetails)skuDetailsParamsList.get(index)).c())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                     }
                  }
               }

               d.a.a.a.f_2 flowParams = params;
               // Flag a is true when the first SKU's c() is non-empty. Every other field read by
               // the extra-params check (b, e, f, h) is cleared, so only a can trigger that check.
               // Also, f set to 0 omits prorationMode, and h set to false rules out API version 7.
               flowParams.a = !skuDetailsParamsList.get(0).c().isEmpty();
               flowParams.b = null;
               flowParams.e = null;
               flowParams.c = null;
               flowParams.d = null;
               flowParams.f = 0;
               // g holds the SKU list that the launch step copies below.
               flowParams.g = skuDetailsParamsList;
               flowParams.h = false;
            }
        } // END OF BILLING FLOW PARAMS

        d.a.a.a.c_2 client = billingClient;
        Activity launcher = activity;

        d.a.a.a.g_2 billingResult;
        d.a.a.a.d_2 billClient = (d.a.a.a.d_2) client;
        // When a() is false, r.l is passed with a null list to d_5.b.a_4.a, and nothing else runs.
        if (!billClient.a()) {
           billingResult = d.a.a.a.r.l;
           ((d.a.a.a.d_2) client).d_5.b.a_4.a(billingResult, null);
         } else {
            // Later steps read this copy; its first entry decides the SKU type and which request
            // is built.
            ArrayList<SkuDetails> arrayList = new ArrayList<>();
            arrayList.addAll(params.g);
            SkuDetails firstSku = (SkuDetails) arrayList.get(0);
            String skuType = firstSku.b();
            // A subs SKU needs flag i on the client; without it, the outer else branch picks r.n.
            if (!skuType.equals("subs") || ((d.a.a.a.d_2) client).i) {
            String skuToReplace = params.c;
            // skuToReplace is always null from the params above, so flag j is only consulted when
            // c is set; a non-null value without j picks r.o.
            if (skuToReplace == null || ((d.a.a.a.d_2) client).j) {
               // Extra params need flag l. For example, a first SKU with a non-empty c() sets a,
               // so without l the flow ends with r.g from the final report call.
               if ((params.h || params.b != null || params.e != null || params.f != 0 || params.a)
                     && !((d.a.a.a.d_2) client).l) {
                  d.c.b.b.e.e.a.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                  billingResult = d.a.a.a.r.g;
               } else {
               String sku = "";
               // More than one SKU needs flag o or the result is r.p; with the single-entry list
               // built here, that branch cannot be taken.
               if (arrayList.size() > 1 && !((d.a.a.a.d_2) client).o) {
                  d.c.b.b.e.e.a.b("BillingClient", "Current client doesn't support multi-item purchases.");
                  billingResult = d.a.a.a.r.p;
               } else {
                  // Joins each SKU's String.valueOf text with ", " between entries, for the log
                  // and the error messages; a single SKU gets no separator.
                  for (int i = 0; i < arrayList.size(); ++i) {
                     sku = String.valueOf(sku);
                     String skuSKU = String.valueOf(arrayList.get(i));
                     sku = TextFormatter.appendTwo(new StringBuilder(sku.length() + skuSKU.length()), sku, skuSKU);
                     if (i < arrayList.size() - 1) {
                        sku = String.valueOf(sku).concat(", ");
                     }
                  }

                  // The StringBuilder sizes are only capacity hints; a wrong size does not change
                  // the resulting text.
                  d.c.b.b.e.e.a.a("BillingClient",
                     new StringBuilder(String.valueOf(sku).length() + 41 + skuType.length())
                        .append("Constructing buy intent for ").append(sku)
                        .append(", item type: ").append(skuType).toString());

                  Callable result = null;

                     // With flag l the d0 request gets a Bundle of extras; without it, a
                     // replacement SKU selects e0 and anything else selects j_2.
                     if (((d.a.a.a.d_2) client).l) {
                        boolean apiVersion9Supported = ((d.a.a.a.d_2) client).m;
                        d.a.a.a.d_2 clientImpl = (d.a.a.a.d_2) client;
                        boolean pendingPurchasesEnabled = clientImpl.q;
                        // b is always sent as playBillingLibraryVersion on the l path.
                        String playBillingLibVersion = clientImpl.b;
                        Bundle extraParams = new Bundle();
                        extraParams.putString("playBillingLibraryVersion", playBillingLibVersion);
                        int prorationMode = params.f;
                        if (prorationMode != 0) {
                           extraParams.putInt("prorationMode", prorationMode);
                        }

                        if (!TextUtils.isEmpty(params.b)) {
                           extraParams.putString("accountId", params.b);
                        }

                        if (!TextUtils.isEmpty(params.e)) {
                           extraParams.putString("obfuscatedProfileId", params.e);
                        }

                        if (params.h) {
                           extraParams.putBoolean("vr", true);
                        }

                        if (!TextUtils.isEmpty(params.c)) {
                           ArrayList skusToReplace = new ArrayList();
                           skusToReplace.add(params.c);
                           extraParams.putStringArrayList("skusToReplace", skusToReplace);
                        }

                        if (!TextUtils.isEmpty(params.d)) {
                           extraParams.putString("oldSkuPurchaseToken", params.d);
                        }

                        if (!TextUtils.isEmpty((CharSequence) null)) {
                           extraParams.putString("oldSkuPurchaseId", null);
                        }

                        if (!TextUtils.isEmpty((CharSequence) null)) {
                           extraParams.putString("paymentsSessionData", null);
                        }

                        // enablePendingPurchases is set only when the client has both m and q.
                        if (apiVersion9Supported && pendingPurchasesEnabled) {
                           extraParams.putBoolean("enablePendingPurchases", true);
                        }

                        ArrayList skuSubscriptionTokens = new ArrayList();
                        ArrayList offerTokens = new ArrayList();
                        ArrayList offerIds = new ArrayList();
                        ArrayList offerTypes = new ArrayList();
                        boolean hasSubsOfferToken = false;
                        boolean hasOfferIds = false;
                        boolean hasOfferTypes = false;

                        // Adds one entry per SKU to each of the three offer lists so their indexes
                        // line up, and separately collects the non-empty skuDetailsToken values.
                        for (int i = 0; i < arrayList.size(); ++i) {
                           SkuDetails details = (SkuDetails) arrayList.get(i);
                           if (!details.b.optString("skuDetailsToken").isEmpty()) {
                              skuSubscriptionTokens.add(details.b.optString("skuDetailsToken"));
                           }

                           // details.a is parsed as JSON to read offer_id_token; text that does
                           // not parse gives an empty token instead of failing the launch.
                           String offerToken = details.a;
                           String offerTokenStr;
                           try {
                              offerTokenStr = (new JSONObject(offerToken)).optString("offer_id_token");
                           } catch (JSONException e) {
                              offerTokenStr = "";
                           }

                           String offerId = details.b.optString("offer_id");
                           int offerType = details.b.optInt("offer_type");
                           offerTokens.add(offerTokenStr);
                           // hasSubsOfferToken becomes true once any SKU has a non-empty token and
                           // stays true; saving the old flag and OR-ing it back does not change
                           // that.
                           boolean hadOfferToken = hasSubsOfferToken;
                           if (!TextUtils.isEmpty(offerTokenStr)) {
                              hasSubsOfferToken = true;
                           }

                           hasSubsOfferToken |= hadOfferToken;
                           offerIds.add(offerId);
                           // Each has-flag becomes true if any SKU has a non-empty offer id or a
                           // non-zero offer type; for example, types [0, 2] give true.
                           hasOfferIds |= !TextUtils.isEmpty(offerId);
                           offerTypes.add(offerType);
                           hasOfferTypes |= offerType != 0;
                        }

                        if (!skuSubscriptionTokens.isEmpty()) {
                           extraParams.putStringArrayList("skuDetailsTokens", skuSubscriptionTokens);
                        }

                        // Offer tokens need flag o. Without it, r.h is passed with a null list and
                        // the launch stops before any request is sent.
                        if (hasSubsOfferToken) {
                           if (!((d.a.a.a.d_2) client).o) {
                              billingResult = d.a.a.a.r.h;
                              ((d.a.a.a.d_2) client).d_5.b.a_4.a(billingResult, null);
                              return;
                           }

                           extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                        }

                        // The id and type lists are added only when at least one entry is
                        // non-empty or non-zero, but they then include every SKU's entry, empties
                        // and zeros too.
                        if (hasOfferIds) {
                           extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                        }

                        if (hasOfferTypes) {
                           extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                        }

                        // isOfferSpecified matches whether skuPackageName is sent, and it later
                        // helps choose API version 15.
                        boolean isOfferSpecified = !TextUtils.isEmpty(firstSku.c());
                        if (!TextUtils.isEmpty(firstSku.c())) {
                           extraParams.putString("skuPackageName", firstSku.c());
                        }

                        if (!TextUtils.isEmpty((CharSequence) null)) {
                           extraParams.putString("accountName", null);
                        }

                        // SKUs after the first go into additionalSkus by their a(); the
                        // single-entry list built here never reaches this.
                        if (arrayList.size() > 1) {
                           ArrayList additionalSkus = new ArrayList(arrayList.size() - 1);

                           for(int i = 1; i < arrayList.size(); ++i) {
                              additionalSkus.add(((SkuDetails)arrayList.get(i)).a());
                           }

                           extraParams.putStringArrayList("additionalSkus", additionalSkus);
                        }

                        // A PROXY_PACKAGE extra on the activity's intent is forwarded together
                        // with its installed versionName, looked up through the PackageManager of
                        // clientImpl.e. A package that is not installed sends "package not found"
                        // instead of failing.
                        if (!TextUtils.isEmpty(launcher.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                           String proxyPackage = launcher.getIntent().getStringExtra("PROXY_PACKAGE");
                           extraParams.putString("proxyPackage", proxyPackage);

                           try {
                              extraParams.putString("proxyPackageVersion", clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                           } catch (PackageManager.NameNotFoundException e) {
                              extraParams.putString("proxyPackageVersion", "package not found");
                           }
                        }

                        // buy intent API version
                        int apiVersion;
                        // Takes the first case that applies: 15 when flag p is set and the first
                        // SKU has a non-empty c(), then 9 with m, 7 with h, else 6. For example, p
                        // true with an empty c() and m true gives 9. h is false here, so 7 is
                        // never chosen.
                        if (((d.a.a.a.d_2) client).p && isOfferSpecified) {
                           apiVersion = 15;
                        } else if (((d.a.a.a.d_2) client).m) {
                           apiVersion = 9;
                        } else if (params.h) {
                           apiVersion = 7;
                        } else {
                           apiVersion = 6;
                        }

                        result = new d0(billClient, apiVersion, firstSku, skuType, params, extraParams);
                     } else if (skuToReplace != null) {
                        result = new e0(billClient, params, firstSku);
                     } else {
                        result = new d.a.a.a.j_2(billClient, firstSku, skuType);
                     }

                     // e() receives the request with a 5000 ms timeout and a null third argument,
                     // and get waits up to the same 5000 ms.
                     final Future future = ((d.a.a.a.d_2) client)
                        .e(result, 5000L, null);

                     try {
                        Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        // The response code and debug message are read from the bundle; any
                        // non-zero code is passed on as a new g_2, and no screen opens.
                        int responseCode = d.c.b.b.e.e.a.d(buyIntentBundle, "BillingClient");
                        String debugMessage = d.c.b.b.e.e.a.e(buyIntentBundle, "BillingClient");
                        if (responseCode != 0) {
                           d.c.b.b.e.e.a.b("BillingClient",
                              new StringBuilder(52)
                              .append("Unable to buy item, Error response code: ")
                              .append(responseCode)
                              .toString());

                           d.a.a.a.g_2 errorResult = new d.a.a.a.g_2();
                           errorResult.a = responseCode;
                           errorResult.b = debugMessage;
                           ((d.a.a.a.d_2) client).d_5.b.a_4.a(errorResult, null);
                           return;
                        }

                        // On code 0, the bundle's BUY_INTENT PendingIntent is wrapped in an intent
                        // to ProxyBillingActivity and started from the activity; this method does
                        // not handle its outcome.
                        Intent intent = new Intent(launcher, ProxyBillingActivity.class);
                        PendingIntent pendingIntent = (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT");
                        intent.putExtra("BUY_INTENT", pendingIntent);
                        launcher.startActivity(intent);
                     } catch (TimeoutException | CancellationException e) {
                        // A timeout or cancellation gives r.m. Any other exception from the wait
                        // or the launch gives r.l. Both cases log the joined SKU text first.
                        int n = String.valueOf(sku).length();
                        d.c.b.b.e.e.a.b("BillingClient",
                           new StringBuilder(n + 68)
                              .append("Time out while launching billing flow: ; for sku: ")
                              .append(sku)
                              .append("; try to reconnect")
                              .toString());

                        billingResult = d.a.a.a.r.m;
                        ((d.a.a.a.d_2) client).d_5.b.a_4.a(billingResult, null);
                        return;
                     } catch (Exception e) {
                        int n = String.valueOf(sku).length();
                        d.c.b.b.e.e.a.b("BillingClient",
                           new StringBuilder(n + 69)
                              .append("Exception while launching billing flow: ; for sku: ")
                              .append(sku)
                              .append("; try to reconnect")
                              .toString());

                        billingResult = d.a.a.a.r.l;
                        ((d.a.a.a.d_2) client).d_5.b.a_4.a(billingResult, null);
                        return;
                     }

                     billingResult = d.a.a.a.r.k;
                     return;
               }
               }
            } else {
               // Reached when skuToReplace is set without flag j; r.o then falls through to the
               // shared report call after these branches.
               d.c.b.b.e.e.a.b("BillingClient", "Current client doesn't support subscriptions update.");
               billingResult = d.a.a.a.r.o;
            }
            } else {
               // Reached for subs SKUs without flag i; r.n is reported by the same final call,
               // which also carries r.g and r.p.
               d.c.b.b.e.e.a.b("BillingClient", "Current client doesn't support subscriptions.");
               billingResult = d.a.a.a.r.n;
            }

            ((d.a.a.a.d_2) client).d_5.b.a_4.a(billingResult, null);
        }

    }
}

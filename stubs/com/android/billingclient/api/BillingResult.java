// Stand-in for Play Billing's BillingResult: a response code and its debug message.
package com.android.billingclient.api;

public class BillingResult {
    public int a;
    public String b;
}

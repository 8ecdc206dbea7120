/*
 * Holds Callback, the success and error pair that the billing code reports through.
 */
package app.ads;

public interface PurchaseCallbacks {
    public interface Callback {
        void onSuccess(String status);

        void onError(String error);
    }
}

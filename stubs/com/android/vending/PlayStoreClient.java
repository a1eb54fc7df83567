// Stand-in for the Play store (not served): answers unpaid. It knows no product and no purchase
// unless a test gives it one through addProduct / addPurchase.
package com.android.vending;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class PlayStoreClient extends BillingClient {
    private static final List<SkuDetails> products = new ArrayList<>();
    private static final List<Purchase> purchases = new ArrayList<>();
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    public PlayStoreClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: a product the store then sells. */
    public static void addProduct(SkuDetails details) { products.add(details); }

    /** For tests only: a purchase the store then reports. */
    public static void addPurchase(Purchase purchase) { purchases.add(purchase); }

    public static void reset() { products.clear(); purchases.clear(); }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /**
     * Connects at once and reports OK inside this call. The library instead binds to the store
     * service and reports setup later.
     */
    @Override public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    @Override public boolean isReady() { return ready; }

    @Override public int getConnectionState() { return ready ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED; }

    @Override public void endConnection() { ready = false; }

    @Override public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : products) {
            if (params.getSkusList().contains(details.getSku()) && details.getType().equals(params.getSkuType())) found.add(details);
        }
        responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found);
    }

    /** Without a purchase given by a test the user has not paid: the flow ends unpaid. */
    @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (purchases.isEmpty()) {
            BillingResult unpaid = result(BillingResponseCode.ITEM_UNAVAILABLE, "The store stand-in sells nothing: not paid");
            listener.onPurchasesUpdated(unpaid, null);
            return unpaid;
        }
        BillingResult ok = result(BillingResponseCode.OK, "");
        listener.onPurchasesUpdated(ok, new ArrayList<>(purchases));
        return ok;
    }

    @Override public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), new ArrayList<>(purchases));
    }

    @Override public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), new ArrayList<>(purchases));
    }

    @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
    }

    @Override public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        // Always answers ITEM_NOT_OWNED, even when a purchase was added, while the library
        // consumes an owned purchase.
        responseListener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Nothing to consume"), params.getPurchaseToken());
    }

    /**
     * Reports every feature as unsupported, whereas the library answers per feature.
     */
    @Override public BillingResult isFeatureSupported(String feature) { return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, feature); }

    @Override public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener confirmationListener) {
        confirmationListener.onPriceChangeConfirmationResult(result(BillingResponseCode.FEATURE_NOT_SUPPORTED, ""));
    }

    /**
     * History is always empty here, even with purchases added, while the library returns the
     * store's purchase history.
     */
    @Override public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
        historyListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), new ArrayList<>());
    }
}

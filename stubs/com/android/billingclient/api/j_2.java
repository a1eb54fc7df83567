// Renamed billing class: hands on to the served billing library.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class j_2 {
    /** BillingFlowParams builder: account id a, details b, VR flow c. */
    public static final class a_2 {
        public String a;
        public ArrayList<SkuDetails> b;
        public boolean c;

        public a_2(int flags) {}

        public BillingFlowParams a() {
            return BillingFlowParams.newBuilder().setSkuDetails(b.get(0)).setObfuscatedAccountId(a).setVrPurchaseFlow(c).build();
        }
    }
}

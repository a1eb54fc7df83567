package androidx.recyclerview.widget;

import premium.PremiumHelper;

/** Premium check kept under its renamed name. */
public final class o_2 {
    /**
     * No instances; only the static check is used.
     */
    private o_2() {}

    /** Whether the user has premium. */
    public static boolean c(PremiumHelper.Companion companion) {
        // True only when the stored purchase state reports an active purchase.
        return companion.getInstance().hasActivePurchase();
    }
}

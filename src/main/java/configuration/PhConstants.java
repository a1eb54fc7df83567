/*
 * Resolves PremiumHelper's typed parameters: each Param pairs a string key with a default value.
 * get looks the key up first in the overrides map, then in the app configuration's params, and
 * parses any text it finds into the type of the default. Debug mode is fixed at construction from
 * the application's debuggable flag. getSkuId reads an offer's SKU parameter and returns an empty
 * string when none is set.
 */
package configuration;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

import config.OfferSkus;

import java.util.HashMap;

/**
 * The PremiumHelper configuration: typed parameters (static) and the values an app configured
 * for them, with debug overrides looked up first.
 */
public final class PhConstants {
    public enum DialogType { THUMBSUP, STARS }
    public enum Duration { SESSION, GLOBAL }
    public enum AdsProvider { ADMOB, APPLOVIN }

    /** A configuration key with the value used when the app sets none. */
    public static final class Param<T> {
        public final String key;
        /**
         * May be null, as for the one-time SKUs; get then returns the raw text unparsed, or null
         * when nothing is set.
         */
        public final T defaultValue;

        public Param(String key, T defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }

    public static final Param<String> MAIN_SKU = new Param<>("main_sku", "");
    /**
     * Has a null default, so get returns null while the key is unset, and getSkuId turns that into
     * an empty string.
     */
    public static final Param<String> ONE_TIME_SKU = new Param<>("onetime_offer", null);
    public static final Param<String> ONE_TIME_STRIKETHROUGH_SKU = new Param<>("onetime_offer_strikethrough", null);
    public static final Param<String> RATE_DIALOG_TYPE = new Param<>("rate_us_type", "");
    public static final Param<String> RATE_DIALOG_MODE = new Param<>("rate_us_mode", "");
    public static final Param<String> RATE_SESSION_START = new Param<>("rateus_session_start", "1");
    public static final Param<String> SUPPORT_EMAIL = new Param<>("support_email", "");
    public static final Param<String> SUPPORT_EMAIL_VIP = new Param<>("support_vip_email", "");
    public static final Param<String> BANNER_AD_ID = new Param<>("ad_unit_admob_banner", "");
    public static final Param<String> INTERSTITIAL_AD_ID = new Param<>("ad_unit_admob_interstitial", "");
    public static final Param<String> NATIVE_AD_ID = new Param<>("ad_unit_admob_native", "");
    public static final Param<String> REWARDED_AD_ID = new Param<>("ad_unit_admob_rewarded", "");
    public static final Param<String> EXIT_BANNER_AD_ID = new Param<>("ad_unit_admob_banner_exit", "");
    public static final Param<String> EXIT_NATIVE_AD_ID = new Param<>("ad_unit_admob_native_exit", "");
    public static final Param<String> APPLOVIN_MREC_AD_ID = new Param<>("ad_unit_applovin_mrec", "");
    public static final Param<AdsProvider> ADS_PROVIDER = new Param<>("ads_provider", AdsProvider.ADMOB);
    public static final Param<Boolean> ADS_FEATURE_ENABLED = new Param<>("ads_enabled", true);
    public static final Param<Boolean> EXIT_ADS_ENABLED = new Param<>("exit_ads_enabled", true);
    /**
     * Read with Long.valueOf, so a configured value must be a plain integer; text such as "30s"
     * throws NumberFormatException.
     */
    public static final Param<Long> SHORT_CAPPING_SECONDS = new Param<>("short_capping_seconds", 0L);
    public static final Param<Duration> SHORT_CAPPING_DURATION = new Param<>("short_capping_duration", Duration.SESSION);
    public static final Param<Long> CAPPING_SECONDS = new Param<>("capping_seconds", 0L);
    public static final Param<Duration> CAPPING_DURATION = new Param<>("capping_duration", Duration.SESSION);
    public static final Param<String> TERMS_URL = new Param<>("terms_url", "");
    public static final Param<String> PRIVACY_URL = new Param<>("privacy_url", "");
    public static final Param<String> TITLE_VALUE = new Param<>("native_title", "");
    public static final Param<String> DESCRIPTION_VALUE = new Param<>("native_description", "");
    public static final Param<String> BUTTON_VALUE = new Param<>("native_button", "");
    public static final Param<String> ADVERTISER_VALUE = new Param<>("native_advertiser", "");
    public static final Param<String> BODY_VALUE = new Param<>("native_body", "");
    public static final Param<String> ICON_VALUE = new Param<>("native_icon", "");
    public static final Param<String> STORE_VALUE = new Param<>("native_store", "");

    /** Values put here win over the app's configuration (used for the debug offer). */
    public static final class Overrides {
        /**
         * Checked before the app configuration on every get, so a key put here changes all later
         * reads of that key.
         */
        public final HashMap<String, String> values = new HashMap<>();
    }

    public final Overrides overrides = new Overrides();
    public final PremiumHelperConfiguration appConfig;
    private final boolean debugMode;

    public PhConstants(Context context, PremiumHelperConfiguration appConfig) {
        this.appConfig = appConfig;
        // FLAG_DEBUGGABLE is set when the application is built as debuggable, as in a default
        // debug build.
        this.debugMode = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    /** The override, else the configured value, else the default, read as the default's type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> T get(Param<T> param) {
        String value = overrides.values.get(param.key);
        if (value == null) {
            value = appConfig.params.get(param.key);
        }
        T fallback = param.defaultValue;
        // String and null defaults return the text unparsed, and a missing value returns the
        // default. For example, an unset MAIN_SKU gives "" and an unset ONE_TIME_SKU gives null.
        if (value == null || fallback == null || fallback instanceof String) {
            return value == null ? fallback : (T) value;
        }
        if (fallback instanceof Boolean) {
            // Boolean.valueOf gives true only for "true", in any case; other text such as "1" or
            // "yes" reads as false rather than failing.
            return (T) Boolean.valueOf(value);
        }
        if (fallback instanceof Long) {
            return (T) Long.valueOf(value);
        }
        // Any other default is read as an enum, and the text must match a constant's name exactly:
        // "APPLOVIN" works for ADS_PROVIDER, while "applovin" throws IllegalArgumentException.
        return (T) Enum.valueOf(((Enum) fallback).getDeclaringClass(), value);
    }

    public String getSkuId(OfferSkus offer) {
        String sku = get(offer.param);
        // An unset one-time SKU (null default) and an unset main SKU ("" default) both come back
        // as an empty string.
        return sku == null ? "" : sku;
    }
}

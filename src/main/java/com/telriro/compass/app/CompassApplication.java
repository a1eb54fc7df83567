/*
 * Configures the premium, ads and rating helper at application start, then fills the list of dial
 * images the rest of the app reads. onCreate collects settings into a
 * PremiumHelperConfiguration.Builder, mostly as strings in its params map keyed by PhConstants
 * keys. It checks that map, and only then builds the configuration and creates the PremiumHelper
 * singleton under a lock. Each missing mandatory value throws, so the process stops at startup
 * rather than later. In debug mode a local offer replaces the main SKU after the singleton exists.
 */
package com.telriro.compass.app;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.VectorEnabledTintResources;

import com.android.billingclient.api.SkuDetails;
import com.telriro.ads.config.AdManagerConfiguration;
import com.telriro.compass.R;
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;
import com.telriro.premiumhelper.performance.StartupPerformanceTracker;

import configuration.PhConstants;

import model.CompassDial;

import premium.Offer;
import premium.PremiumHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONException;

import rating.RateDialog;
import rating.ButtonConfig;
import rating.SupportEmails;

import text.TextUtils;

public final class CompassApplication extends Application {
    /**
     * Starts empty and is filled at the end of onCreate, so readers see the dials only after
     * application start; it is appended to and never cleared.
     */
    public final ArrayList<CompassDial> compassImages = new ArrayList<>();

    static {
        // Touches AppCompat classes so their static state is initialized early.
        int delegateState = AppCompatDelegate.getDefaultNightMode();
        boolean widgetState = VectorEnabledTintResources.isCompatVectorFromResourcesEnabled();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PremiumHelper.Companion companion = PremiumHelper.companion;
        // Every value below goes into this builder; nothing reaches PremiumHelper until the
        // configuration is built after the checks.
        PremiumHelperConfiguration.Builder builder = new PremiumHelperConfiguration.Builder(0);
        builder.mainActivityClass = MainActivity.class;
        String mainSkuName = getString(R.string.ph_main_sku);
        // The main SKU comes from a string resource, so an empty resource fails the main-offer
        // check below.
        builder.params.put(PhConstants.MAIN_SKU.key, mainSkuName);
        builder.startLikeProLayouts = new int[]{R.layout.activity_start_like_pro_x_to_close};
        builder.relaunchLayouts = new int[]{R.layout.activity_relaunch_premium};
        builder.relaunchOneTimeLayouts = new int[]{R.layout.activity_relaunch_premium_one_time};
        PhConstants.DialogType dialogType = PhConstants.DialogType.STARS;
        RateDialog.DialogMode dialogMode = RateDialog.DialogMode.VALIDATE_INTENT;
        Integer mainButtonColor = R.color.ph_cta_color;
        if (mainButtonColor == null) {
            throw new IllegalStateException("Main button color is mandatory");
        }
        // Only the main button color is given; the five other button settings are left null.
        ButtonConfig buttonConfig = new ButtonConfig(mainButtonColor.intValue(), null, null, null, null, null);
        Integer rateSessionStart = 3;
        String supportEmail = getString(R.string.ph_support_email);
        String supportEmailVip = getString(R.string.ph_support_email_vip);
        SupportEmails supportEmails;
        // With the STARS type chosen above, both support addresses must be non-blank or startup
        // throws; only THUMBSUP skips them and leaves supportEmails null.
        if (dialogType != PhConstants.DialogType.THUMBSUP) {
            if (TextUtils.isBlank(supportEmail) || TextUtils.isBlank(supportEmailVip)) {
                throw new IllegalStateException("Support emails are mandatory when rate type is : " + dialogType.name());
            }
            supportEmails = new SupportEmails(supportEmail, supportEmailVip);
        } else {
            supportEmails = null;
        }
        HashMap<String, String> params = builder.params;
        params.put(PhConstants.RATE_DIALOG_TYPE.key, dialogType.name());
        builder.buttonConfig = buttonConfig;
        params.put(PhConstants.RATE_DIALOG_MODE.key, dialogMode.name());
        if (supportEmails != null) {
            builder.setParam(PhConstants.SUPPORT_EMAIL, supportEmails.email);
            builder.setParam(PhConstants.SUPPORT_EMAIL_VIP, supportEmails.vipEmail);
        }
        if (rateSessionStart != null) {
            // Stored as text, so 3 becomes "3".
            params.put(PhConstants.RATE_SESSION_START.key, String.valueOf(rateSessionStart.intValue()));
        }
        // Ad unit ids are read from string resources through the ads builder and then copied back
        // into params as strings.
        AdManagerConfiguration build = new AdManagerConfiguration.Builder(null, null, null, null, null, null, null, null, 255, null).bannerAd(getString(R.string.ph_banner_ad_id)).interstitialAd(getString(R.string.ph_interstitial_ad_id)).rewardedAd(getString(R.string.ph_rewarded_ad_id)).nativeAd(getString(R.string.ph_native_ad_id)).exitBannerAd(getString(R.string.ph_exit_banner_ad_id)).exitNativeAd(getString(R.string.ph_exit_native_ad_id)).build();
        String banner = build.getBanner();
        // A null id becomes "" so the key is present; an empty banner id is then treated as
        // missing by the ads check below.
        params.put(PhConstants.BANNER_AD_ID.key, banner == null ? "" : banner);
        // Unlike the others, the interstitial id is stored without a "" default, so a null value
        // stays null in the map.
        params.put(PhConstants.INTERSTITIAL_AD_ID.key, build.getInterstitial());
        String nativeAd = build.getNative();
        params.put(PhConstants.NATIVE_AD_ID.key, nativeAd == null ? "" : nativeAd);
        String rewarded = build.getRewarded();
        params.put(PhConstants.REWARDED_AD_ID.key, rewarded == null ? "" : rewarded);
        String exitBanner = build.getExit_banner();
        params.put(PhConstants.EXIT_BANNER_AD_ID.key, exitBanner == null ? "" : exitBanner);
        String exitNative = build.getExit_native();
        params.put(PhConstants.EXIT_NATIVE_AD_ID.key, exitNative == null ? "" : exitNative);
        List<String> testAdvertisingIds = build.getTestAdvertisingIds();
        // Only a non-null list goes into extras, as a String array under "test_advertising_ids".
        if (testAdvertisingIds != null) {
            builder.extras.putStringArray("test_advertising_ids", testAdvertisingIds.toArray(new String[0]));
        }
        params.put(PhConstants.ADS_FEATURE_ENABLED.key, String.valueOf(true));
        PhConstants.Duration duration = PhConstants.Duration.SESSION;
        // Both capping pairs share SESSION as their duration: 20 seconds for the short capping and
        // 120 seconds for the regular one.
        builder.setParam(PhConstants.SHORT_CAPPING_SECONDS, 20L);
        builder.setParam(PhConstants.SHORT_CAPPING_DURATION, duration);
        builder.featureFlag = false;
        builder.setParam(PhConstants.CAPPING_SECONDS, 120L);
        builder.setParam(PhConstants.CAPPING_DURATION, duration);
        String termsLink = getString(R.string.ph_terms_link);
        params.put(PhConstants.TERMS_URL.key, termsLink);
        String privacyLink = getString(R.string.ph_privacy_policy_link);
        params.put(PhConstants.PRIVACY_URL.key, privacyLink);

        // Validates the collected configuration before PremiumHelper is started.
        if (builder.mainActivityClass == null) {
            throw new IllegalArgumentException("PremiumHelper: Please configure mainActivityClass.");
        }
        // When skipLayoutChecks is set, all four layout-array checks below are skipped; otherwise
        // each array needs at least one layout.
        boolean skipLayoutChecks = builder.skipLayoutChecks;
        if (!skipLayoutChecks && builder.startLikeProLayouts.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure layout for StartLikePro activity.");
        }
        if (!skipLayoutChecks && builder.relaunchLayouts.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchPremium activity.");
        }
        if (!skipLayoutChecks && builder.relaunchOneTimeLayouts.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchOneTime activity.");
        }
        String mainSku = params.get(PhConstants.MAIN_SKU.key);
        if (mainSku == null || mainSku.length() == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.");
        }
        String oneTimeSku = params.get(PhConstants.ONE_TIME_SKU.key);
        String strikethroughSku = params.get(PhConstants.ONE_TIME_STRIKETHROUGH_SKU.key);
        // A one-time SKU or strikethrough SKU that is present but empty is rejected; absent keys
        // pass this check.
        if ((oneTimeSku != null && oneTimeSku.length() == 0) || (strikethroughSku != null && strikethroughSku.length() == 0)) {
            throw new IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty");
        }
        // A non-empty one-time SKU needs a non-empty strikethrough SKU too; for example, a set
        // one-time SKU with no strikethrough SKU throws.
        if (oneTimeSku != null && oneTimeSku.length() > 0) {
            if (strikethroughSku == null || strikethroughSku.length() == 0) {
                throw new IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.");
            }
        }
        if (!skipLayoutChecks && oneTimeSku != null && builder.relaunchOneTimeLayouts.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: You must configure relaunchOneTimeActivityLayout to show one-time relaunch view.");
        }
        // At least one of banner and interstitial must be non-empty; a blank banner with a
        // non-empty interstitial passes.
        String bannerId = params.get(PhConstants.BANNER_AD_ID.key);
        if (bannerId == null || bannerId.length() == 0) {
            String interstitialId = params.get(PhConstants.INTERSTITIAL_AD_ID.key);
            if (interstitialId == null || interstitialId.length() == 0) {
                throw new IllegalArgumentException("Please provide ads configuration.");
            }
        }
        String termsUrl = params.get(PhConstants.TERMS_URL.key);
        if (termsUrl == null || termsUrl.length() == 0) {
            throw new IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url");
        }
        String privacyUrl = params.get(PhConstants.PRIVACY_URL.key);
        if (privacyUrl == null || privacyUrl.length() == 0) {
            throw new IllegalArgumentException("PremiumHelper: You must configure Privacy url");
        }
        String rateDialogType = params.get(PhConstants.RATE_DIALOG_TYPE.key);
        if (rateDialogType == null || rateDialogType.length() == 0) {
            throw new IllegalArgumentException("PremiumHelper: RateDialog is not configured");
        }
        // The MREC id is required only when the ads provider param equals "APPLOVIN"; onCreate
        // never sets that key itself.
        if ("APPLOVIN".equals(params.get(PhConstants.ADS_PROVIDER.key))) {
            String mrecId = params.get(PhConstants.APPLOVIN_MREC_AD_ID.key);
            if (mrecId == null || mrecId.length() == 0) {
                throw new IllegalArgumentException("PremiumHelper: AppLovin MREC unit ID is not defined");
            }
        }
        // Built only after every check has passed; null and false fill the constructor slots that
        // the builder here does not supply.
        PremiumHelperConfiguration configuration = new PremiumHelperConfiguration(builder.mainActivityClass, null, null,
                builder.optionCode, builder.startLikeProLayouts, null, null, builder.relaunchLayouts,
                builder.relaunchOneTimeLayouts, false, builder.featureFlag, builder.skipLayoutChecks,
                builder.buttonConfig, builder.extras, builder.params);
        // Double-checked locking on the companion: the unlocked test skips the lock once an
        // instance exists, and the second test inside stops two threads from both creating and
        // initializing one.
        if (PremiumHelper.instance == null) {
            synchronized (companion) {
                if (PremiumHelper.instance == null) {
                    StartupPerformanceTracker.StartupData startupData = StartupPerformanceTracker.Companion.getInstance().startupData;
                    if (startupData != null) {
                        // The start timestamp is recorded just before construction, and only if
                        // startup data is being tracked.
                        startupData.setPhStartTimestamp(System.currentTimeMillis());
                    }
                    PremiumHelper.instance = new PremiumHelper(this, configuration);
                    PremiumHelper.initialize(PremiumHelper.instance);
                }
            }
        }
        // Reads the singleton back, whether it was created just now or earlier.
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
        String key = PhConstants.MAIN_SKU.key;
        PhConstants phConfiguration = premiumHelper.configuration;
        // Replaces the main offer with a local debug offer in debug builds.
        if (phConfiguration.isDebugMode()) {
            // The debug SKU is the fixed product name with "debug_" in front.
            String sku = "debug_".concat("compass_premium_v1_100_trial_7d_yearly");
            // The override stores the debug SKU under the main SKU key, and the offer added below
            // is keyed by the same SKU, so both lookups agree.
            phConfiguration.overrides.values.put(key, sku);
            Hashtable<String, Offer> offers = premiumHelper.billing.offers;
            // The productId field is built from sku so the SkuDetails match the offer key.
            String skuDetailsJson = "{\n\"title\":\"Debug offer\",\n\"price\":\"$10\",\n\"type\":\"subs\",\n\"subscriptionPeriod\":\"P1Y\",\n\"freeTrialPeriod\":\"P1W\",\n\"description\":\"debug-offer\",\n\"price_amount_micros\":890000,\n\"price_currency_code\":\"USD\",\n\"productId\":\"" + sku + "\"\n}";
            SkuDetails details;
            try {
                details = new SkuDetails(skuDetailsJson);
            } catch (JSONException e) {
                // rethrow always throws, so it never returns; the throw keyword only tells the
                // compiler that details is assigned on every path that continues.
                throw rethrow(e);
            }
            offers.put(sku, new Offer(sku, "subs", details));
        } else {
            // Non-debug builds only log this error and keep the configured main SKU.
            premiumHelper.getLogger().error("You are using the debug-only method on the PRODUCTION build. Please make sure you remove all test code!");
        }
        // Forces light mode and applies it to the existing delegates.
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        this.compassImages.add(new CompassDial(R.drawable.img_compass_1, false));
        this.compassImages.add(new CompassDial(R.drawable.img_compass_2, false));
        // Only the third dial is created with true.
        this.compassImages.add(new CompassDial(R.drawable.img_compass_3, true));
        this.compassImages.add(new CompassDial(R.drawable.img_compass_4, false));
        this.compassImages.add(new CompassDial(R.drawable.img_compass_5, false));
        this.compassImages.add(new CompassDial(R.drawable.img_compass_6, false));
        this.compassImages.add(new CompassDial(R.drawable.img_compass_7, false));
        this.compassImages.add(new CompassDial(R.drawable.img_compass_8, false));
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original checked exception
        // propagates unchanged; the declared RuntimeException return type lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}

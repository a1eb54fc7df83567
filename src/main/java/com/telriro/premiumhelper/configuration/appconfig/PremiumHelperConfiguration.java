/*
 * Carries the app's settings into PremiumHelper: the main activity class, the start-like-pro and
 * relaunch layout arrays, the button configuration and a map of string parameters that PhConstants
 * reads and parses. The nested Builder gathers these values, with empty layout arrays by default,
 * and stores each typed parameter as text.
 */
package com.telriro.premiumhelper.configuration.appconfig;

import android.os.Bundle;

import configuration.PhConstants;

import java.util.HashMap;

import rating.ButtonConfig;

/** What an app hands to PremiumHelper at start: its screens, layouts and string parameters. */
public final class PremiumHelperConfiguration {
    public final Class<?> mainActivityClass;
    public final int[] startLikeProLayouts;
    public final int[] relaunchLayouts;
    public final ButtonConfig buttonConfig;
    /**
     * Keyed by Param.key; the values are text that PhConstants.get parses back into the
     * parameter's type.
     */
    public final HashMap<String, String> params;

    public PremiumHelperConfiguration(Class<?> mainActivityClass, Class<?> introActivityClass, Integer pushIcon,
            int optionCode, int[] startLikeProLayouts, int[] startLikeProNoTrialLayouts, int[] startLikeProInfoLayouts,
            int[] relaunchLayouts, int[] relaunchOneTimeLayouts, boolean useTestAds, boolean featureFlag,
            boolean skipLayoutChecks, ButtonConfig buttonConfig, Bundle extras, HashMap<String, String> params) {
        this.mainActivityClass = mainActivityClass;
        this.startLikeProLayouts = startLikeProLayouts;
        this.relaunchLayouts = relaunchLayouts;
        this.buttonConfig = buttonConfig;
        this.params = params;
    }

    public static final class Builder {
        public Class<?> mainActivityClass;
        public int optionCode;
        /**
         * Starts empty rather than null, so a builder whose layouts are never set still holds an
         * array.
         */
        public int[] startLikeProLayouts = new int[0];
        public int[] relaunchLayouts = new int[0];
        public int[] relaunchOneTimeLayouts = new int[0];
        public boolean featureFlag;
        public boolean skipLayoutChecks;
        public ButtonConfig buttonConfig;
        /**
         * Final: callers add to this Bundle and this map rather than replacing them.
         */
        public final Bundle extras = new Bundle();
        public final HashMap<String, String> params = new HashMap<>();

        public Builder(int optionCode) {
            this.optionCode = optionCode;
        }

        /** Params hold strings only, so a value is stored as its text. */
        public <T> void setParam(PhConstants.Param<T> param, T value) {
            // String.valueOf turns null into the text "null", and turns a PhConstants enum into
            // its constant name, which PhConstants.get reads back with Enum.valueOf. Setting the
            // same key a second time replaces the first value.
            params.put(param.key, String.valueOf(value));
        }
    }
}

/*
 * All seven getters ignore their boolean flag and follow one sequence: fetch the PremiumHelper
 * singleton, read the entry for their own PhConstants key from its configuration, cast it to
 * String, turn a zero-length result into null, then turn null into "". Only the key differs
 * between them, so a change to this handling has to be repeated in each getter.
 */
package ads;

import advertising.ValueProvider;

import configuration.PhConstants;

import premium.PremiumHelper;

// Reads string values from the configuration; a blank value is returned as "".
public final class ConfigStringProvider extends ValueProvider
{
    @Override
    public final String getTitleValue(boolean flag)
    {
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();

        // The entry must be a String, or the cast throws ClassCastException, and it must be
        // non-null, since length() runs before the null test.
        String as = (String) premiumHelper.configuration.get(PhConstants.TITLE_VALUE);
        // Example: a stored "Install now" passes both checks unchanged, while a stored "" becomes
        // null here and then "" again on return.
        if (as.length() <= 0)
            as = null;
        return as == null ? "" : as;
    }

    @Override
    public final String getDescriptionValue(boolean flag)
    {
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();

        String as = (String) premiumHelper.configuration.get(PhConstants.DESCRIPTION_VALUE);
        if (as.length() <= 0)
            as = null;
        return as == null ? "" : as;
    }

    @Override
    public final String getButtonValue(boolean flag)
    {
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();

        String as = (String) premiumHelper.configuration.get(PhConstants.BUTTON_VALUE);
        if (as.length() <= 0)
            as = null;
        return as == null ? "" : as;
    }

    @Override
    public final String getAdvertiserValue(boolean flag)
    {
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
        // Same steps, keyed by ADVERTISER_VALUE.
        String as = (String) premiumHelper.configuration.get(PhConstants.ADVERTISER_VALUE);
        if (as.length() <= 0)
            as = null;
        return as == null ? "" : as;
    }

    @Override
    public final String getBodyValue(boolean flag)
    {
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();

        String as = (String) premiumHelper.configuration.get(PhConstants.BODY_VALUE);
        if (as.length() <= 0)
            as = null;
        return as == null ? "" : as;
    }

    @Override
    public final String getIconValue(boolean flag)
    {
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
        // Same steps for ICON_VALUE; the icon is read as a plain string like the others.
        String as = (String) premiumHelper.configuration.get(PhConstants.ICON_VALUE);
        if (as.length() <= 0)
            as = null;
        return as == null ? "" : as;
    }

    @Override
    public final String getStoreValue(boolean flag)
    {
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();

        // Same steps for STORE_VALUE, the last of the seven keys.
        String as = (String) premiumHelper.configuration.get(PhConstants.STORE_VALUE);
        if (as.length() <= 0)
            as = null;
        return as == null ? "" : as;
    }
}

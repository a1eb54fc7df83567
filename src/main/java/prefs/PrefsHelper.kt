/*
 * Reads the app's default shared preferences. The default dial is an int that reads as 0 when
 * unset, and get returns the stored string or the given default.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/** The app's settings, as the settings screen writes them. */
object PrefsHelper {
    fun getPrefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun getDefaultDial(context: Context) = getPrefs(context).getInt("pref_default_dial", 0)

    operator fun get(context: Context, key: String, defaultValue: String): String? = getPrefs(context).getString(key, defaultValue)
}

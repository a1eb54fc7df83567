/*
 * Hosts the preference screen built from the preferences XML and attaches a CompassCallbacks click
 * listener, made for the hosting activity, to its premium entry.
 */
package com.telriro.compass.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import com.telriro.compass.R
import compass.ui.CompassCallbacks

/** The settings: the angle unit, and the premium offer. */
class SettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, SettingsFragment()).commitNow()
        }
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.preferences, rootKey)
            // The !! throws if the XML defines no preference keyed pref_premium.
            findPreference<androidx.preference.Preference>("pref_premium")!!.onPreferenceClickListener =
                CompassCallbacks(requireActivity())
        }
    }
}

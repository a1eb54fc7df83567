/*
 * Looks up a street address for a location with the platform Geocoder and shows the text in the
 * activity's address label. The lookup runs on the caller's coroutine context, and only the label
 * update switches to the main dispatcher.
 */
package compass.ui

import android.location.Geocoder
import android.location.Location

import com.telriro.compass.R
import com.telriro.compass.app.MainActivity

import connectivity.isOnline

import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext

suspend fun updateAddress(activity: MainActivity, location: Location) {
    var address = activity.getString(R.string.address_not_available)
    runCatching {
        with(activity) {
            // When offline, the lookup is skipped and the label shows the no-connection message.
            address = if (!isOnline(this, applicationContext)) {
                getString(R.string.internet_connection_not_available)
            } else {
                 // Only the first result is used, formatted as "thoroughfare or feature name,
                 // postal code locality, admin area country", with missing parts left empty. A
                 // null or empty list falls back to the not-available message.
                 Geocoder(applicationContext, Locale.getDefault())
                     .getFromLocation(location.latitude, location.longitude, 1)
                     ?.takeIf { it.isNotEmpty() }
                     ?.let {
                         "${it[0].thoroughfare ?: it[0].featureName ?: ""}, ${it[0].postalCode ?: ""}" +
                         " ${it[0].locality ?: ""}, ${it[0].adminArea ?: ""}" +
                         " ${it[0].countryName ?: ""}"
                    }
                    ?: getString(R.string.address_not_available)
            }
        }
    }.onFailure {
        // IOException, NullPointerException and IllegalArgumentException switch the text to the
        // no-address message. Any other failure keeps the not-available default.
        if (it is IOException) {
            address = activity.getString(R.string.no_address_found)
        }
        if (it is NullPointerException) {
            address = activity.getString(R.string.no_address_found)
        }
        if (it is IllegalArgumentException) {
            address = activity.getString(R.string.no_address_found)
        }
    }
    withContext(Main) { activity.uiComp.tvAddressLabel.text = address }
}

/*
 * Looks up the compass screen's views once, when constructed from an inflated root. inflate passes
 * no parent view, so the root's layout parameters from the XML are applied only once the caller
 * attaches the root, for example with setContentView.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.telriro.compass.R

/** Views of layout/activity_main.xml (the compass screen). */
class ActivityMainBinding(val root: View) {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val flowEventView: View = root.findViewById(R.id.flow_event_view)
    val compassView: ImageView = root.findViewById(R.id.compass_view)
    val angleText: TextView = root.findViewById(R.id.angle_text)
    val tvAddressLabel: TextView = root.findViewById(R.id.tv_address_label)

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityMainBinding(inflater.inflate(R.layout.activity_main, null))
    }
}

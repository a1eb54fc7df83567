/*
 * Finds the dial picker's toolbar and dial list by view ID once, at construction. inflate creates
 * the root with no parent, so the caller must attach it itself, for example with setContentView.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.telriro.compass.R

/** Views of layout/activity.xml (the dial picker). */
class ActivityBinding(val root: View) {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val recyclerViewDial: RecyclerView = root.findViewById(R.id.recycler_view_dial)

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityBinding(inflater.inflate(R.layout.activity, null))
    }
}

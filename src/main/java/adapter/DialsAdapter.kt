/*
 * Shows the app's dials in a RecyclerView. Each cell gets the dial's image, a marker when its
 * position equals selectedPosition, and a lock badge when the dial is premium and the user has no
 * active purchase. Taps go to the listener. The adapter itself never changes selectedPosition, so
 * the marker moves only when the owner sets it and rebinds.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.o_2
import com.telriro.compass.R
import model.CompassDial
import premium.PremiumHelper

/** Grid of dials with the selected one and the locked premium ones marked. */
class DialsAdapter(private val listener: OnDialSelectedListener) : RecyclerView.Adapter<DialsAdapter.Holder>() {
    /**
     * Filled by the owner. Changes need a notify call before the grid redraws.
     */
    val dials = mutableListOf<CompassDial>()
    var selectedPosition = 0

    interface OnDialSelectedListener {
        fun onDialSelected(position: Int, dial: CompassDial)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.dial_image)
        val selected: View = view.findViewById(R.id.dial_selected)
        val premium: View = view.findViewById(R.id.dial_premium)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_dial, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val dial = dials[position]
        holder.image.setImageResource(dial.image)
        holder.selected.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
        // o_2.c returns whether PremiumHelper reports an active purchase, so a premium dial shows
        // the badge only to users without one.
        holder.premium.visibility = if (dial.premium && !o_2.c(PremiumHelper.Companion)) View.VISIBLE else View.GONE
        // adapterPosition is read when the tap happens, not when the cell is bound, so it stays
        // right after items move. It can be RecyclerView.NO_POSITION (-1) while the holder is
        // being removed.
        holder.itemView.setOnClickListener { listener.onDialSelected(holder.adapterPosition, dial) }
    }

    override fun getItemCount() = dials.size
}

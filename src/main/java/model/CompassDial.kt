package model

/** A dial image; a premium dial needs an active purchase. */
data class CompassDial(val image: Int, val premium: Boolean)

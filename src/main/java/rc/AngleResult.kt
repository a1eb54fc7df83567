package rc

/** A compass heading in degrees. */
data class AngleResult(val degrees: Float)

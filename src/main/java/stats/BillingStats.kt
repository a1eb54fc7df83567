package stats

/** What the offers cache did in this session. */
class BillingStats {
    var session: Session? = null

    class Session(val id: String?) {
        var startTime = 0L
        var endTime = 0L
        val failedSkus = mutableListOf<String>()
    }

    companion object {
        /**
         * One instance per process; session stays null until the offers cache starts one.
         */
        private val instance = BillingStats()

        fun getInstance() = instance
    }
}

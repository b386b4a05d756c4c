package unnamed

/** The shop's diamond exchange: coins per diamond, and the most diamonds one exchange takes. */
data class AirdropInfo(val rate: Int, val maxDiamonds: Int)

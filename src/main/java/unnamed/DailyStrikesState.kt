package unnamed

// The daily training streak screen's content: the streak's days, and the day to scroll to first.

data class DailyStrikesState(
    val autoScrollTo: Int?,
    val strikes: List<DailyStrike>,
)

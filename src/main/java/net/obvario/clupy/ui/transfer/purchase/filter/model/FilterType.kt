package net.obvario.clupy.ui.transfer.purchase.filter.model

/** The market search's filters: prize, position, age, total power and sorting. */
enum class FilterType {
    PRIZE,
    POSITION,
    AGE,
    TOTAL_POWER,
    SORTING,
}

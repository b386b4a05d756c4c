package net.obvario.clupy.ui.transfer.sell.model

/** Which of the club's players the sell list shows: all, those that can be sold, those on the market. */
enum class SellPlayerFilterType {
    ALL,
    SELLABLE,
    ON_TRANSFER,
}

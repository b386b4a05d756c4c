package net.obvario.clupy.ui.chat

/**
 * A copy of [list] in which every element that [predicate] matches is replaced by [item]; the
 * order is kept. An edited chat message replaces its older copy this way.
 */
fun <T> replaceMatching(list: List<T>, item: T, predicate: (T) -> Boolean): ArrayList<T> =
    list.mapTo(ArrayList(list.size)) { if (predicate(it)) item else it }

package com.teltavel.weather.tools

/**
 * Removes every entry that predicate marks as a duplicate of item, then puts item at the front,
 * so item is present exactly once and first. The list is changed in place.
 */
fun <T> moveToFrontIfContains(list: MutableList<T>, item: T, predicate: (T) -> Boolean) {
    list.removeAll { predicate(it) }
    list.add(0, item)
}

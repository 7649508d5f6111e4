/*
 * LinkedHashMap calls removeEldestEntry after each insert. With access order on, both get and put
 * move an entry to the end, so the eldest is the least recently used. maxSize starts at
 * initialCapacity, and lowering it takes effect at the next put.
 */
package com.elrivia.video.utils

/**
 * A LinkedHashMap in access order that drops its least recently used entry once it holds more than
 * maxSize entries.
 */
open class SimpleLruHelper<K, V>(initialCapacity: Int, loadFactor: Float) :
    LinkedHashMap<K, V>(initialCapacity, loadFactor, true) {

    var maxSize = initialCapacity

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>): Boolean {
        return size > maxSize
    }
}

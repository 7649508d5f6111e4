/*
 * Wraps a single String id in an immutable value.
 */
package com.elrivia.video.bean

data class Data(
    val id: String
)

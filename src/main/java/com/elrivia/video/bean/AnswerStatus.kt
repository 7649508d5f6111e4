/*
 * Carries one nullable, mutable status code as an Int.
 */
package com.elrivia.video.bean

data class AnswerStatus(
    var status: Int?
)

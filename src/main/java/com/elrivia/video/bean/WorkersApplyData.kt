/*
 * Immutable pair of hospital and department ids, both non-null Ints.
 */
package com.elrivia.video.bean

data class WorkersApplyData(
        val hospital_id: Int,
        val department_id: Int
)

/*
 * Holds a department's id and name with a phone that may be null.
 */
package com.elrivia.video.bean

data class DepartmentPhone(
    val phone: String?,
    val id: Int,
    val name:String,
)

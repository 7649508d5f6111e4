/*
 * Holds four nullable, reassignable strings; equality compares all four, nulls included.
 */
package com.elrivia.video.bean

data class Source(
    var department_name: String?,
    var hospital_name: String?,
    var name: String?,
    var title_name: String?
)

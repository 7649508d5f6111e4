/*
 * Groups six non-null strings: disease type, patient name, description, image, video and audio.
 */
package com.elrivia.video.bean

data class GetRemarks(
    val disease_type: String,
    val patient_name: String,
    val describe: String,
    val image: String,
    val video: String,
    val audio: String
)

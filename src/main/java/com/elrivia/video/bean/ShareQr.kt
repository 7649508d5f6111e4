/*
 * Holds one non-null, read-only string, so construction always requires a value.
 */
package com.elrivia.video.bean

data class ShareQr(
    val invitation_medical_workers_qrcode: String
)

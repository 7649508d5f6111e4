/*
 * Groups three required records; equality and copy cover all three together.
 */
package com.elrivia.video.bean

data class StartCallInfoBean(
    val consultationConfigData: ConsultationConfigData,
    val consultationMemberData: ConsultationMemberData,
    val consultationRecordData: ConsultationRecordData
)

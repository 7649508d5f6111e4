package com.elrivia.video.bean

/**
 * 描述:问诊统一医生对象
 */
data class MedicalWorkersBeanInfo(var audio_price: String?,
                                  var authorize_consultation_qrcode: String?,
                                  var avatar: String?,
                                  var bond: Any?,
                                  var department_id: Int?,
                                  var department_name: String?,
                                  var discount_audio_price: String?,
                                  var discount_video_price: String?,
                                  var gender: Int?,
                                  var good: List<Good>?,
                                  var hospital_id: Int?,
                                  var hospital_name: String?,
                                  var id: Int?,
                                  var in_hospital_consultation_status: Boolean?,
                                  var medical_workers_id: Int?,
                                  var name: String?,
                                  var title_id: Int?,
                                  var title_name: String?,
                                  var video_price: String?,
                                  var source:Int?=1
) : BaseBean() {
}

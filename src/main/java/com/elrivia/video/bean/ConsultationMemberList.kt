/*
 * Wraps a mutable, non-null list of DetailsData items as its only property.
 */
package com.elrivia.video.bean

data class ConsultationMemberList(

  var data: MutableList<DetailsData>

)

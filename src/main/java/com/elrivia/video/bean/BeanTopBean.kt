/*
 * Pairs a non-null page of records with a non-null money string.
 */
package com.elrivia.video.bean

data class BeanTopBean(
    val data: BeanDetailInfoData,
    val money: String
)

/*
 * Pairs a charge value string with a selection flag and extends BaseBean.
 */
package com.elrivia.video.bean

data class ItemRechargeBean(var chargeValue:String,var isSelect:Boolean):BaseBean()

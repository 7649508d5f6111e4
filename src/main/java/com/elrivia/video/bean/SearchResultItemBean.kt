package com.elrivia.video.bean

/**
 * @ClassName: SearchResultItemBean
 * @Description 搜索结果条目
 */
data class SearchResultItemBean(
    var _id: String?,
    var _index: String?,
    var _score: Double?,
    var _source: Source?,
    var _type: String?,
    var url: String?,
    var source: Int? = 1,
    var showType: Int? = 1,
    var isInvite: Boolean? = false
)

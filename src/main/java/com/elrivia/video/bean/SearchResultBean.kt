package com.elrivia.video.bean

/**
 * @ClassName: SearchResultBean
 * @Description 搜索结果
 */
data class SearchResultBean(
    var count: Double?,
    var data: List<SearchResultItemBean>?
)

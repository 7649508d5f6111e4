package app.http.request

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.LinkedHashMap

class RequestParams(var url: String) {

    var paramsMap: LinkedHashMap<String, Any?>? = null
    var files: LinkedHashMap<String, File?>? = null //上传文件参数
    var isLoading: Boolean = false
    var scheduler: Scheduler = AndroidSchedulers.mainThread()

    // 已存在的普通参数不会被覆盖
    fun put(key: String, value: Any?) {
        if (paramsMap == null) {
            paramsMap = LinkedHashMap()
        }
        // A null value is dropped before any map is touched except paramsMap, so put with null
        // still leaves an empty paramsMap.
        if (value == null) {
            return
        }
        // Files go to a separate map and a later file with the same key replaces the earlier one.
        if (value is File) {
            if (files == null) {
                files = LinkedHashMap()
            }
            files!![key] = value
        } else {
            // First write wins for plain values, so put never changes an existing entry.
            if (paramsMap!!.containsKey(key)) {
                return
            }
            paramsMap!![key] = value
        }
    }
}

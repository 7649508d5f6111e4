/*
 * Loads the paged video list for a record and renames or deletes single videos, binding every
 * request to the attached view's lifecycle. Rename and delete do not change the list locally. On
 * success they ask the view to reload, so the shown list is refetched rather than patched.
 */
package com.elrivia.video.presenter

import app.remote.api.ConsultationApi
import app.http.callback.BaseObserver
import app.rx.lifecycle.bindLifecycle
import com.elrivia.video.activity.VideoListActivity
import com.elrivia.video.bean.VideoItemBean
import com.elrivia.video.bean.VideoResult
import com.elrivia.video.contract.IVideoListContract

class IVideoListPresenter : IVideoListContract.Presenter<VideoListActivity>() {

    /**
     * Page sent with the most recent loadVideos call; it is reset to 1 on refresh.
     */
    private var page = 1

    /**
     * Refresh resets the page to 1, and load-more raises it before the request. So a refresh
     * followed by one load-more fetches pages 1 and 2. recordId is sent unchanged with each page.
     */
    fun loadVideos(isRefresh: Boolean, recordId: Int) {
        view?.run {
            showLoading()
            if (isRefresh) {
                page = 1
            } else {
                ++page
            }
            ConsultationApi.fetchVideoResults(recordId, page).bindLifecycle(this)
                .subscribe(object : BaseObserver<VideoResult>() {
                    override fun onSuccess(result: VideoResult?) {
                        view?.dismissLoadingDialog()
                        // A null result or null data only closes the dialog; the list is left as
                        // it is.
                        result?.data?.let { view?.showVideoList(isRefresh, it.toMutableList()) }
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view?.dismissLoadingDialog()
                        view?.showToast(msg)
                    }
                })
        }
    }

    /**
     * 重命名
     *
     * @param videoItemBean 视频信息
     * @param name          名字
     */
    fun renameVideo(videoItemBean: VideoItemBean, name: String) {
        view?.run {
            showLoading()
            ConsultationApi.updateVideoName(videoItemBean.id, name).bindLifecycle(this)
                .subscribe(object : BaseObserver<String?>() {
                    override fun onSuccess(result: String?) {
                        view?.dismissLoadingDialog()
                        view?.reloadVideos()
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view?.dismissLoadingDialog()
                        view?.showToast(msg)
                    }
                })

        }
    }

    /**
     * 删除视频
     */
    fun deleteVideo(videoItemBean: VideoItemBean) {
        view?.run {
            showLoading()
            // Sends the video's id and its vod_id as text through submitConsultationVideo, then
            // reloads the list on success.
            ConsultationApi
                .submitConsultationVideo(videoItemBean.id, videoItemBean.vod_id.toString()).bindLifecycle(this)
                .subscribe(object : BaseObserver<String?>() {
                    override fun onSuccess(result: String?) {
                        view?.dismissLoadingDialog()
                        view?.reloadVideos()
                    }

                    override fun onFailure(code: Int, msg: String) {
                        view?.dismissLoadingDialog()
                        view?.showToast(msg)
                    }
                })
        }
    }
}

/*
 * Shows a paged list of recordings for one consultation record and lets the user play, rename,
 * download or delete each entry. Callers open it through start, which puts the record id and a
 * type flag into the intent that initViews later reads. initViews wires the refresh and load-more
 * gestures to the presenter's loadVideos, and results come back through showVideoList. A download
 * starts a service and shows a loading dialog, and that dialog stays until a download-complete
 * broadcast reaches refreshReceiver. The receiver is registered in initViews and unregistered in
 * onDestroy.
 */
package com.elrivia.video.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BaseVideoListBinding
import app.doctor.dialog.ConfirmDialog
import app.doctor.dialog.RenameDialog
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.elrivia.video.R
import com.elrivia.video.adapter.VideoListAdapter
import com.elrivia.video.bean.VideoItemBean
import com.elrivia.video.presenter.IVideoListPresenter
import com.elrivia.video.service.DownloadFileService
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tbruyelle.rxpermissions2.RxPermissions

class VideoListActivity : BaseMvpFragment<IVideoListPresenter>(), BaseView {
    companion object {
        /**
         * The extra keys "record_id" and "type" must match the keys read by recordId and
         * initViews.
         */
        fun start(activity: Activity, consultation_record_id: Int, communication_type: String) {
            val intent = Intent(activity, VideoListActivity::class.java)
            intent.putExtra("record_id", consultation_record_id)
            intent.putExtra("type", communication_type)
            activity.startActivity(intent)
        }
    }
    private lateinit var binding: BaseVideoListBinding;
    private val adapter by lazy { VideoListAdapter(mutableListOf()) }
    /**
     * This is null only when there is no intent. A missing extra gives -1, which is still passed
     * to loadVideos.
     */
    private val recordId by lazy { intent?.getIntExtra("record_id", -1) }
    /**
     * initViews overwrites this value with the intent extra. If the extra is absent it becomes
     * null, and the title falls back to the non-video title, because only "1" selects the video
     * title.
     */
    private var type: String? = "1";
    private var title = "视频列表"

    /**
     * binding is lateinit, so it must be assigned here before initViews reads it. Returning true
     * tells the base class the content view is already set.
     */
    override fun shouldSkipContentView(): Boolean {
        binding = DataBindingUtil.setContentView<BaseVideoListBinding>(this, R.layout.activity_video_list)
        return true
    }

    override fun initViews() {
        type = intent.getStringExtra("type")
        title = if (type == "1") "视频列表" else "录音列表"
        initTopBarWithImage(title, true, -1, View.OnClickListener {
            finish()
        })
        // This registration is paired with the unregister in onDestroy. Moving one of them without
        // the other leaks the receiver or throws on unregister.
        registerReceiver(refreshReceiver, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        binding.videoRecyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.videoRecyclerView.setAdapter(adapter)

        val emptyView = LayoutInflater.from(this).inflate(
            R.layout.layout_empty, binding.videoRecyclerView.parent as ViewGroup, false
        )
        adapter.setEmptyView(emptyView)

        // Refresh passes true to reload from the start, and load-more passes false to append. Both
        // do nothing when recordId is null.
        binding.videoRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                recordId?.let {
                    presenter?.loadVideos(true, it)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                recordId?.let {
                    presenter?.loadVideos(false, it)
                }
            }
        })

        adapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as VideoItemBean
            VideoPlayActivity.start(this@VideoListActivity, data.play_url)
        }

        adapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as VideoItemBean
            // Only the option icon opens the sheet. Other child views with click listeners are
            // ignored.
            if (view.id == R.id.videoOptionIv) {
                val builder: QMUIBottomSheet.BottomListSheetBuilder =
                    QMUIBottomSheet.BottomListSheetBuilder(this@VideoListActivity)
                builder.addItem("修改名称")
                builder.addItem("下载")
                builder.addItem("删除")
                builder.addItem("取消")
                builder.setGravityCenter(true)
                // The when branches match the item indexes in the order they were added.
                // Reordering the addItem calls changes which action each row runs.
                builder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                    when (position) {
                        0 -> {
                            dialog.dismiss()
                            val inputDialog = RenameDialog(this@VideoListActivity)
                            inputDialog.setTitle("修改名称")
                            inputDialog.callback = object : RenameDialog.RenameListener {
                                override fun onRename(name: String) {
                                    presenter?.renameVideo(data, name)
                                    inputDialog.dismiss()
                                }
                            }
                            inputDialog.show()
                        }

                        1 -> {
                            dialog.dismiss();
                            val rxPermissions = RxPermissions(this@VideoListActivity)
                            // RxPermissions emits a single true only when every requested
                            // permission is granted. If any permission is refused, nothing happens
                            // and no loading dialog appears.
                            rxPermissions.request(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ).subscribe {
                                if (it) {
                                    // This dialog is only dismissed by refreshReceiver, so it
                                    // stays up until a download-complete broadcast arrives.
                                    showLoadingWithMessage("下载中...")
                                    val intent =
                                        Intent(
                                            this@VideoListActivity,
                                            DownloadFileService::class.java
                                        )
                                    intent.putExtra("fileurl", data.play_url)
                                    startService(intent)
                                }
                            }
                        }

                        2 -> {
                            dialog.dismiss()
                            val tipDialog = ConfirmDialog(this@VideoListActivity)
                            tipDialog.setTitle("提示")
                            tipDialog.setMessage("删除该视频将无法恢复，请问是否要删除该视频？")
                            tipDialog.setNegativeButton("取消",
                                View.OnClickListener { tipDialog.dismiss() })
                            // Deletion happens only after the user confirms. Cancelling just
                            // closes the dialog.
                            tipDialog.setPositiveButton("确定", View.OnClickListener {
                                presenter?.deleteVideo(data)
                                tipDialog.dismiss()
                            })
                            tipDialog.show()
                        }
                        else -> {
                            dialog.dismiss()
                        }
                    }
                }
                val build: QMUIBottomSheet = builder.build()
                build.show()
            }
        })
        // Loads the first page on open, the same way a pull-to-refresh does.
        recordId?.let {
            presenter?.loadVideos(true, it)
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in initViews.
        unregisterReceiver(refreshReceiver)
        super.onDestroy();
    }

    /**
     * Both refresh indicators are stopped whatever kind of load finished. A refresh replaces the
     * whole list. A load-more appends and treats a short page as the end, so 7 items disables
     * further loading, while exactly 10 keeps it on and the next empty page then ends it.
     */
    fun showVideoList(refresh: Boolean, videoList: MutableList<VideoItemBean>) {
        binding.videoRefreshLayout.finishRefresh()
        binding.videoRefreshLayout.finishLoadMore()
        if (refresh) {
            adapter.setNewInstance(videoList)
        } else {
            if (videoList.size < 10) {
                binding.videoRefreshLayout.finishLoadMoreWithNoMoreData()  // No more data
            }
            adapter.addData(videoList)
        }
    }

    /**
     * Refetches the first page for the same record, which replaces the current list through
     * showVideoList with refresh set to true.
     */
    fun reloadVideos() {
        recordId?.let {
            presenter?.loadVideos(true, it)
        }
    }

    // Hides the loading dialog once a download has completed
    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // This reacts to any broadcast with the download-complete action, not only to downloads
        // started from this screen.
        override fun onReceive(context: Context, intent: Intent) {
            dismissLoadingDialog()
        }
    }
}

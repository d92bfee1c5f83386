/*
 * Shows a refreshable list of scene videos and opens the sport screen for a video once its file
 * has been downloaded through a bound DownloadService. The view model's scene list feeds the
 * adapter through galneNiaList. Tapping an item does one of four things: it binds the service,
 * reports a download in progress, opens the finished file, or offers to start a download.
 * Successful downloads reported on DownloadBus also open the sport screen. The click handler, the
 * service connection and onDestroyView share the binder reference and the isServiceBound flag, so
 * the binding made in onViewCreated is released in onDestroyView.
 */
package com.jalmezo.sport.ui.galnenia

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.galnenia.ui.GalneNiaAdapter
import app.galnenia.ui.GalneNiaListFragmentBase
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.garvefen.devicemanager.data.event.DownloadBus
import com.garvefen.devicemanager.data.event.DownloadInfo
import com.garvefen.devicemanager.ui.main.download.DownloadStatus
import com.garvefen.mobi.device.tools.isNotNull
import com.jalmezo.base.data.response.Resource
import com.jalmezo.base.data.response.Status
import com.jalmezo.base.ext.requireBluetooth as runAction
import com.jalmezo.base.ext.showConfirmDialog as showAlertDialog
import com.jalmezo.base.util.PermissionUtil
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.GalneNiaRes
import com.jalmezo.sport.data.event.RealCompleteEvent
import com.jalmezo.sport.service.DownloadService
import com.jalmezo.sport.ui.vm.GalneNiaViewModel

@Route(path = "/sport/real_scene_list")
class GalneNiaListFragment : GalneNiaListFragmentBase() {
    /**
     * Non-null only while the service is connected. The item click checks it to decide whether to
     * bind first or to query the service.
     */
    private var downloadBinder: DownloadService.DownloadBinder? = null
    /**
     * Becomes true once any bindService call has been issued, which tells onDestroyView to unbind.
     */
    private var isServiceBound = false

    /**
     * Android delivers these callbacks on the main thread after bindService. A binder of another
     * type leaves downloadBinder null.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            LOG.I("123", "onServiceConnected")
            downloadBinder = service as? DownloadService.DownloadBinder
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            LOG.I("123", "onServiceDisconnected")
            downloadBinder = null
        }
    }

    /**
     * Created lazily, on first access in onViewCreated. The click lambda gets the tapped item as
     * it, and that item's videoUrl is the key for both looking up and starting a download.
     */
    private val adapter: GalneNiaAdapter by lazy {
        GalneNiaAdapter {
            val downloadBinderNullable = downloadBinder
            // With no connection yet, the click binds the service, passing the URL as an extra. It
            // then asks the user to retry rather than waiting for the binder.
            if (downloadBinderNullable == null) {
                isServiceBound = true
                requireContext().bindService(
                    Intent(requireContext(), DownloadService::class.java).putExtra("fileUrl", it.videoUrl),
                    serviceConnection,
                    Context.BIND_AUTO_CREATE,
                )
                toast("服务启动中，请稍后重试...")
            } else {
                // A null result means the service knows of no download for this URL.
                val downloadInfo = downloadBinderNullable.service.findDownloadInfoByUrl(it.videoUrl)
                if (downloadInfo != null) {
                    // Only a successful download opens the file. Any other status, such as one
                    // still running, just shows a wait message.
                    when (downloadInfo.downloadStatus) {
                        DownloadStatus.STATUS_SUCCESSFUL -> {
                            val uri = Uri.parse(downloadInfo.fileUri)
                            doGoSportActivity(uri)
                        }
                        else -> {
                            toast("正在下载，请稍后")
                        }
                    }
                } else {
                    // After confirmation, notification and storage permissions are requested, and
                    // the download starts only in their callback. downloadBinder is read again
                    // there because it may have changed while the dialog and the permission prompt
                    // were open.
                    showAlertDialog(
                        R.string.download_video.getString(),
                        R.string.start_download_now.getString(),
                        {
                            PermissionUtil.requestNotificationAndStorage(requireActivity()) {
                                LOG.I("123", "server start download ser=${downloadBinder?.service}  url=${it.videoUrl}")
                                downloadBinder?.service?.startDownload(it.videoUrl)
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Scoped to this fragment and kept across configuration changes, so a recreated view receives
     * the last scene list again.
     */
    private val viewModelDelegate: GalneNiaViewModel by viewModels()

    /**
     * 获取场景列表
     */
    fun loadSceneList() {
        // The result arrives through sceneList, observed in onViewCreated, not as a return value.
        viewModelDelegate.getSceneList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_workout_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            loadSceneList()
        }
        viewModelDelegate.sceneList.observe(this, ::galneNiaList)

        // Download results from the service arrive here too. A successful one with a downloadId
        // posts a RealCompleteEvent and opens the sport screen directly, without another tap on
        // the list.
        DownloadBus.receive(this) { obj ->
            if (obj is DownloadInfo) {
                when (obj.downloadStatus) {
                    DownloadStatus.STATUS_SUCCESSFUL -> {
                        RxBus.post(RealCompleteEvent())
                        LOG.E("123", "on Status successful  fileUri=${obj.fileUri}")
                        if (obj.downloadId != null) {
                            val uri = Uri.parse(obj.fileUri)
                            doGoSportActivity(uri)
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        // The list request goes out before binding, so it does not wait for the service
        // connection.
        loadSceneList()
        LOG.I("123", "bindService")
        isServiceBound = true
        requireContext().bindService(Intent(requireContext(), DownloadService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * 打开已下载的实景视频运动页
     */
    private fun doGoSportActivity(uri: Uri) {
        LOG.I("123", "已下载 进入运动页")
        // Navigation runs inside runAction. The sport mode, the navigation destination and the
        // local file URI go along as extras, and FLAG_ACTIVITY_SINGLE_TOP reuses an instance of
        // the target activity that is already on top.
        runAction {
            ARouter.getInstance().build("/sport/main")
                // SportMode.EASE
                .withInt("extra_sport_mode", 1)
                .withInt("sport_navigation_id", R.id.galneNiaLiveActionFragment)
                .withParcelable("sport_real_scene_url", uri)
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation()
        }
    }

    /**
     * 设置跑步场景列表
     */
    private fun galneNiaList(resource: Resource<GalneNiaRes>) {
        // Every emitted status, whatever its kind, stops the swipe-refresh indicator.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        when (resource.status) {
            Status.SUCCESS -> {
                requireView().findViewById<ProgressBar>(R.id.progressBar).gone()
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visible()
                // On success the whole adapter list is replaced by the response list.
                adapter.setList(resource.data!!.list)
            }
            Status.ERROR -> {
                requireView().findViewById<ProgressBar>(R.id.progressBar).gone()
                // On error the list keeps its previous contents, and only the spinner is hidden.
                toast(resource.message)
            }
            Status.LOADING -> {
                val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
                if (progressBar.isVisible) {
                    progressBar.visible()
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).gone()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds whenever a bind call was made, whether or not the service has connected.
        if (isServiceBound) {
            // State is cleared before unbinding, so a view created later starts again from a fresh
            // bind.
            isServiceBound = false
            downloadBinder = null
            requireContext().unbindService(serviceConnection)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Shows stored sport sessions in a swipe-to-refresh list and lets the user send one for upload.
 * Rows are read from the database on an IO thread, and each row's JSON is parsed into a
 * SportUpload. The parsed items are placed, on the main thread, into the single list that the
 * adapter holds. Tapping an item opens a confirmation dialog whose confirm sends that item on
 * MotionBus, and an UploadDataDone event on SportStateMachineBus reloads the list.
 */
package com.garvefen.result.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ui.BaseToolbarActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.database.db.MobiDB
import com.garvefen.mobi.motionData.MotionBus
import com.garvefen.mobi.sportstatemachine.data.SportUpload
import com.garvefen.mobi.sportstatemachine.data.SportUploadDataEvent
import com.garvefen.mobi.sportstatemachine.data.UploadDataDone
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.result.R
import com.garvefen.result.databinding.ResultSportDataUploadActivityBinding
import com.garvefen.result.ui.weight.SportDataUploadAdapter
import com.garvefen.result.ui.weight.UploadInfoDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.result_sport_data_upload_activity.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@Route(path = "/result/sportDataUpload")
class SportDataUploadActivity : BaseToolbarActivity<ResultSportDataUploadActivityBinding>() {

    /**
     * The adapter is built on this list object, and getSportData clears and refills it in place,
     * so a click position indexes the current contents.
     */
    var sportUploadList = mutableListOf<SportUpload>()
    lateinit var sportUploadAdapter: SportDataUploadAdapter
    private var dialog:UploadInfoDialog ?=null

    override fun initView() {
        super.initView()
        setStateBarColor(com.garvefen.base.ext.getColor(R.color.white))
        initToolbar(mBinding.toolbarLl,"")
        refresh.setOnRefreshListener {
            getSportData()
        }
    }

    override fun initData() {
        super.initData()
        // The adapter must exist before getSportData's posted block runs, since that block calls
        // setList on this lateinit field.
        sportUploadAdapter = SportDataUploadAdapter(sportUploadList)
        sportUploadAdapter.setOnItemClickListener{ adapter, view, position ->
            dialog = UploadInfoDialog.instance.apply {
                setClickListener(object: UploadInfoDialog.OnConfirmListener{
                    override fun confirm() {
                        // The item is looked up when confirm runs, not when the dialog opens, so
                        // it reads whatever sits at that position in the list then.
                        MotionBus.send(SportUploadDataEvent(sportUploadList[position],true))
                    }

                    override fun cancel() {
                    }
                })
                // The dialog is one shared instance, so a second tap while it is already added
                // skips show() instead of adding the fragment again.
                if (!isAdded && !isVisible) {
                    show(supportFragmentManager, "UploadInfoDialog")
                }
            }
        }
        sport_data_list.adapter = sportUploadAdapter
        getSportData()
        // A finished upload changes the stored rows, so the list is read again from the database.
        SportStateMachineBus.receive(this, UploadDataDone::class.java){
            // 上传完成后重新从数据库读取列表
            getSportData()
        }

    }

    private fun getSportData() {
        GlobalScope.launch {
            withContext(Dispatchers.IO){
                MobiDB
                    .getDatabase()
                    .sportDataDao()
                    .loadAllSportData()
            }.let {list ->
                withContext(Dispatchers.Main){
                    // The clear, the refill and the adapter update run together in one main-thread
                    // task, so the adapter never sees a half-filled list.
                    sport_data_list.post(Runnable {
                        sportUploadList.clear()
                        list.forEach {
                            // Each row holds the session as SportUpload JSON.
                            val uploadData = Gson().fromJson<SportUpload>(
                                it.uploadData,
                                object : TypeToken<SportUpload>() {}.type
                            )
                            sportUploadList.add(uploadData)
                        }
                        sportUploadAdapter.setList(sportUploadList) // the same list: setNewInstance would skip the refresh
                        // This stops the spinner after both pull-to-refresh loads and loads
                        // started from code.
                        refresh.isRefreshing = false
                    })
                }
            }
        }
    }



    override fun onStart() {
        super.onStart()
    }

}

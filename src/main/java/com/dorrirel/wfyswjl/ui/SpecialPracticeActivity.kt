/*
 * Shows the practice chapters fetched from the server in a two-column grid and opens
 * DriveTestActivity for the one tapped. onCreate creates the adapter and its confirm action before
 * getAllChapter runs, so the response always finds an adapter to fill. The server supplies the
 * chapter records, and the local practiceName list supplies their display names by position.
 */
package com.dorrirel.wfyswjl.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorrirel.wfyswjl.adapter.SpecialPracticeAdapter
import com.dorrirel.wfyswjl.bean.SpecialTypeBean
import com.dorrirel.wfyswjl.databinding.ActivitySpecialPracticeBinding
import com.dorrirel.wfyswjl.net.ServerApi
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.utils.Utils

/**
 * 专项练习
 */
class SpecialPracticeActivity : AppCompatActivity() {

    lateinit var binding: ActivitySpecialPracticeBinding

    private var specialPracticeAdapter: SpecialPracticeAdapter?=null

    /**
     * Display names are matched to server chapters by index, so the first returned chapter gets
     * the first name.
     */
    private val practiceName= listOf(
        "驾驶证和机动车管理规定",
        "道路通行条件及通行规定",
        "交通安全违法行为及处罚",
        "交通事故处理相关规定",
        "机动车基础知识",
        "交通事故救护常识",
        "安全行车常识",
        "文明行车常识",
        "道路交通信号综合应用",
        "复杂天气或道路下安全知识",
        "紧急情况下避险常识",
        "防范次生事故与伤员急救",
        "典型事故案例分析",
        "客车专题")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        binding = ActivitySpecialPracticeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener {
            finish()
        }
        val rvSpecial = binding.rvSpecial
        specialPracticeAdapter = SpecialPracticeAdapter(this)

        // The value the adapter passes is forwarded unchanged as the "id" extra.
        specialPracticeAdapter!!.setOnConfirmAction { i ->
            Log.d("TAG", "onCreate: ${rvSpecial.id}")
            val intent = Intent(this, DriveTestActivity::class.java);
            intent.putExtra("id",i)
            startActivity(intent)
        }

        rvSpecial.adapter = specialPracticeAdapter
        rvSpecial.layoutManager = GridLayoutManager(this, 2)

        getAllChapter()
    }

    private fun getAllChapter(){
        ServerApi.getAllChapter(object :OnResponseListener{
            override fun onSuccess(data: Any?) {
                Log.d("zyz", "onSuccess: $data")
                // A null or non-String payload is ignored, which leaves the grid empty.
                if (data==null|| data !is String) return
                val gson = Gson()
                // The TypeToken keeps the List element type that erasure would otherwise drop, so
                // Gson builds SpecialTypeBean objects.
                val type = object : TypeToken<List<SpecialTypeBean>>() {}.type
                val list: List<SpecialTypeBean> = gson.fromJson(data, type)


                // Overwrites each parsed name by position, which requires the response to have no
                // more entries than practiceName.
                list.forEachIndexed { index, specialTypeBean -> specialTypeBean.name=practiceName[index] }

                specialPracticeAdapter?.setNewData(list)
            }

            override fun onError(code: String?, msg: String?, error: String?) {
                Log.d("zyz", "onError: ")
            }
        })
    }
}

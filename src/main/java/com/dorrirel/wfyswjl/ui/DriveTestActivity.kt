/*
 * Shows driving-test questions from the server in a ViewPager2 and keeps the right count, error
 * count and current question number in a shared DriveViewModel. onCreate reads the intent extras
 * and picks one load: all questions of a bank, the error questions of a bank, a saved progress
 * followed by its chapter questions, or the user's mock-exam errors. Each load clears datas,
 * refills it and hands it to the adapter. When a progress with reported answers exists, mergeDatas
 * first writes those answers into the questions, sets the counters and jumps to a reported
 * question. Adapter callbacks bump the counters and report each answer back to the server.
 */
package com.dorrirel.wfyswjl.ui

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.dorrirel.wfyswjl.adapter.DriveQuestionAdapter
import com.dorrirel.wfyswjl.bean.DriveQuestionBean
import com.dorrirel.wfyswjl.bean.RequestDriveProgress
import com.dorrirel.wfyswjl.bean.RequestDriveQuestion
import com.dorrirel.wfyswjl.databinding.ActivityDriveTestBinding
import com.dorrirel.wfyswjl.net.ServerApi
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.ui.viewmodel.DriveViewModel
import com.dorrirel.wfyswjl.utils.MaskUtil
import com.dorrirel.wfyswjl.utils.Utils

class DriveTestActivity : AppCompatActivity() {
    lateinit var binding:ActivityDriveTestBinding
    /**
     * The one list shared by the adapter, the counter text and mergeDatas; each load clears and
     * refills it in place.
     */
    val datas:MutableList<DriveQuestionBean> = arrayListOf()
    var driveQuestionAdapter:DriveQuestionAdapter?=null
    /**
     * Created lazily under the key "driveViewModel" on first use, which happens in onCreate once
     * the adapter callbacks fire or the observers are attached.
     */
    val driveViewModel by lazy { ViewModelProviders.of(this).get("driveViewModel",DriveViewModel::class.java) }

    /**
     * Filled either from the "progressBean" extra or by getReportUserQuestionInfo; a load merges
     * it only when its report list has entries.
     */
    var currentRequestDriveProgress:RequestDriveProgress?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        binding = ActivityDriveTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val driveTypeId = intent.getIntExtra("type",-1)
        val typeId = intent.getIntExtra("id",-1)
        val isErrorReview = intent.getBooleanExtra("isErrorReview",false)
        val progressBean = intent.getSerializableExtra("progressBean")
        if (progressBean!=null){
            currentRequestDriveProgress = progressBean as RequestDriveProgress
        }
        Log.d("zyz", "onCreate: $currentRequestDriveProgress")
        // Bank ids 1 to 4 map to a title; any other id, including -1 when the extra is missing,
        // leaves the title empty.
        binding.tvType.text = when(driveTypeId){
            1->"小车题库"
            2->"客车题库"
            3->"摩托车题库"
            4->"货车题库"
            else->""
        }
        driveQuestionAdapter = DriveQuestionAdapter(
            this
        )
        // Each answer result raises exactly one of the two ViewModel counters, which the observers
        // below show.
        driveQuestionAdapter!!.onResultOfAnswer = { isRight->
            if (isRight){
                driveViewModel.addRightCount()
            }else{
                driveViewModel.addErrorCount()
            }
        }
        // With a chapter id the answer is reported as type 2 against that id, otherwise as type 1
        // against the bank id. For example, id=7 gives reportUserQuestionInfo(q, 7, 2, answer).
        driveQuestionAdapter!!.onReportUserQuestionInfoAction = { questionId, answerStr ->
            if (typeId!=-1){
               reportUserQuestionInfo(questionId,typeId,2,answerStr)
            }else{
                reportUserQuestionInfo(questionId,driveTypeId,1,answerStr)
            }
        }
        binding.vpList.adapter = driveQuestionAdapter
        // The bank id takes precedence over the chapter id, and with neither the mock errors load.
        // For example, type=2, id=5 and no error review loads all questions of bank 2.
        if (driveTypeId!=-1){
            if (isErrorReview){
                getErrorQuestionByType(driveTypeId)
            }else{
                getAllQuestionByType(driveTypeId)
            }
        }else if(typeId!=-1){
            getReportUserQuestionInfo(2,typeId)
        }else{
            getUserMockErrorQuestion()
        }
        // Value 0 selects practice and value 1 selects answer mode, where the adapter shows all
        // answers; null selects neither tab.
        driveViewModel.typeOfDriveList.observe(this){
            binding.tvPractice.isSelected = (it!=null&&it==0)
            binding.tvAnswer.isSelected = (it!=null&&it==1)
            driveQuestionAdapter?.setNeedShowAll(it!=null&&it==1)
        }
        driveViewModel.currentQuestionNumber.observe(this){
            // The total is read from datas when a number is emitted, so it reflects whatever the
            // last load put there.
            binding.tvList.text = ("$it/${datas.size}")
        }
        driveViewModel.rightCount.observe(this){
            binding.tvCorrect.text = ("$it")
        }
        driveViewModel.errorCount.observe(this){
            binding.tvError.text = ("$it")
        }

        binding.back.setOnClickListener { finish() }
        binding.tvPractice.setOnClickListener { driveViewModel.setTypeOfDriveList(0) }
        binding.tvAnswer.setOnClickListener {
            driveViewModel.setTypeOfDriveList(1)
        }
        binding.tvList.setOnClickListener { }
        // Pager positions start at 0 while the shown number starts at 1, so page 0 shows "1/N".
        binding.vpList.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                driveViewModel.setCurrentQuestionNumber(position+1)
            }
        })
    }

    /**
     * 按题库类型获取全部题目，已有答题进度时合并进度
     */
    private fun getAllQuestionByType(typeId:Int){
        // The mask is shown before the request and dismissed in both callbacks, whether or not the
        // result has the expected type.
        MaskUtil.showMaskDialog("",this)
        ServerApi.getAllQuestionByType(typeId, object : OnResponseListener {
            override fun onError(code: String?, msg: String?, t: String?) {
                Log.d("TAG", "onError: $msg")
                MaskUtil.dismissMaskDialog()
            }

            override fun onSuccess(result: Any?) {
                Log.d("TAG", "onSuccess: ")
                if (result!=null&&result is RequestDriveQuestion){
                    datas.clear()
                    datas.addAll(result.questionsList)
                    // The merge runs only when the progress has at least one reported question;
                    // otherwise the counter resets to 0 and the list shows as loaded.
                    if (currentRequestDriveProgress!=null&&currentRequestDriveProgress!!.reportQuestionList!=null && currentRequestDriveProgress!!.reportQuestionList.isNotEmpty()){
                        Log.d(
                            "zyz",
                            "onSuccess:currentRequestDriveProgress $currentRequestDriveProgress"
                        )
                        mergeDatas()
                    }else{
                        driveViewModel.setCurrentQuestionNumber(0)
                        driveQuestionAdapter?.setBeans(datas)
                    }
                }
                MaskUtil.dismissMaskDialog()
            }

        })
    }
    /**
     * Has the same flow as getAllQuestionByType but calls the chapter endpoint. It is called only
     * from getReportUserQuestionInfo after the progress is stored, so the merge check sees that
     * progress.
     */
    private fun getChapterQuestionByType(typeId:Int){
        MaskUtil.showMaskDialog("",this)
        ServerApi.getChapterQuestionByType(typeId, object : OnResponseListener {
            override fun onError(code: String?, msg: String?, t: String?) {
                Log.d("TAG", "onError: $msg")
                MaskUtil.dismissMaskDialog()
            }

            override fun onSuccess(result: Any?) {
                Log.d("TAG", "onSuccess: ")
                if (result!=null&&result is RequestDriveQuestion){
                    datas.clear()
                    datas.addAll(result.questionsList)
                    if (currentRequestDriveProgress!=null&&currentRequestDriveProgress!!.reportQuestionList!=null && currentRequestDriveProgress!!.reportQuestionList.isNotEmpty()){
                        Log.d(
                            "zyz",
                            "onSuccess:currentRequestDriveProgress $currentRequestDriveProgress"
                        )
                        mergeDatas()
                    }else{
                        driveViewModel.setCurrentQuestionNumber(0)
                        driveQuestionAdapter?.setBeans(datas)
                    }
                }
                MaskUtil.dismissMaskDialog()
            }

        })
    }

    /**
     * 把已上报的答案合并进题目列表，统计对错数，并跳到第一条上报记录对应的题目
     */
    private fun mergeDatas(){
        // The target page stays 0 when the first report entry matches no question.
        var nextfirstErrorPos = 0
        var rightCount = 0
        var errorCount = 0
       // Each report entry is matched to the question with the same id. Entries with no match are
       // skipped, so they are neither counted nor used for the jump.
       currentRequestDriveProgress!!.reportQuestionList.forEachIndexed { index, reportQuestionList ->
           val dataItem = datas.find {
               it.id == reportQuestionList.questionId
           }
           if(dataItem!=null){
               dataItem.userAnswer = reportQuestionList.answer
               Log.d("zyz", "mergeDatas: $dataItem")

               // Only the first report entry decides the jump target. For example, if it matches
               // datas[12], the pager opens page 12, shown as "13/N".
               if (index == 0){
                   Log.d("zyz", "mergeDatas: ${datas.indexOf(dataItem)}")
                   nextfirstErrorPos = datas.indexOf(dataItem)
               }
               // The stored answer and the correct answer are compared as strings, and a mismatch
               // counts as an error.
               if (dataItem.userAnswer==dataItem.answer){
                   rightCount++
               }else{
                   errorCount++
               }

           }
       }

        driveQuestionAdapter?.setBeans(datas)
        // post defers the jump until the pager has taken the new items; false turns off the scroll
        // animation.
        binding.vpList.post {
            binding.vpList.setCurrentItem(nextfirstErrorPos,false)

        }
        driveViewModel.setRightCount(rightCount)
        driveViewModel.setErrorCount(errorCount)
    }
    /**
     * Shows no mask and switches the list to answer mode (1), so the mock errors appear with their
     * answers.
     */
    private fun getUserMockErrorQuestion(){
        ServerApi.getUserMockErrorQuestion(object : OnResponseListener {
            override fun onError(code: String?, msg: String?, t: String?) {
                Log.d("TAG", "onError:getUserMockErrorQuestion ")
            }

            override fun onSuccess(result: Any?) {
                Log.d("TAG", "onSuccess:getUserMockErrorQuestion ")
                if (result!=null&&result is RequestDriveQuestion){
                    Log.d(
                        "TAG",
                        "onSuccess:currentRequestDriveProgress: $result"
                    )
                    datas.clear()
                    datas.addAll(result.questionsList)
                    driveViewModel.setCurrentQuestionNumber(0)
                    driveViewModel.setTypeOfDriveList(1)
                    driveQuestionAdapter?.setBeans(datas)
                }
            }

        })
    }

    /**
     * 按题库类型获取错题
     */
    private fun getErrorQuestionByType(typeId:Int){
        MaskUtil.showMaskDialog("",this)
        ServerApi.getErrorQuestionByType(typeId, object : OnResponseListener {
            override fun onError(code: String?, msg: String?, t: String?) {
                Log.d("TAG", "onError: $msg")
                MaskUtil.dismissMaskDialog()
            }

            override fun onSuccess(result: Any?) {
                Log.d("TAG", "onSuccess: ")
                if (result!=null&&result is RequestDriveQuestion){
                    datas.clear()
                    datas.addAll(result.questionsList)
                    driveViewModel.setCurrentQuestionNumber(0)
                    driveQuestionAdapter?.setBeans(datas)
                }
                MaskUtil.dismissMaskDialog()
            }

        })
    }
    /**
     * 获取已上报的答题进度，再加载对应的章节题目
     */

    private fun getReportUserQuestionInfo(reportType:Int,reportTypeId: Int){
        // On success the progress is stored before the chapter questions for the same id load, so
        // the merge can see it. On error nothing loads and the pager stays empty.
        ServerApi.getReportUserQuestionInfo(reportType,reportTypeId, object : OnResponseListener {
            override fun onError(code: String?, msg: String?, t: String?) {
                Log.d("TAG", "onError: ")
            }

            override fun onSuccess(result: Any?) {
                Log.d("TAG", "onSuccess: ")
                if (result!=null&&result is RequestDriveProgress){
                    currentRequestDriveProgress = result
                    getChapterQuestionByType(reportTypeId);
                        Log.d(
                        "TAG",
                        "onSuccess:currentRequestDriveProgress: $currentRequestDriveProgress"
                    )
                }
            }

        })
    }
    /**
     * 上报用户的答题结果
     */

    private fun reportUserQuestionInfo(
        questionId: Int,
        typeId: Int,
        reportType: Int,
        answer: String
    ) {
        // The answer is sent without waiting; the result is only logged, and the counters already
        // changed are not undone on error.
        ServerApi.reportUserQuestionInfo(questionId,typeId, reportType,answer, object : OnResponseListener {
            override fun onError(code: String?, msg: String?, t: String?) {
                Log.d("TAG", "onError: $msg")
            }

            override fun onSuccess(result: Any?) {
                Log.d("TAG", "onSuccess: ")
            }

        })
    }
}

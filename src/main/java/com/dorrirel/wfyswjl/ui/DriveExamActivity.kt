/*
 * Runs a timed mock driving exam in which a tips dialog gates the start: confirming it starts the
 * countdown and loads the question bank for the "type" extra into a ViewPager2 that cannot be
 * swiped. Each answer the adapter reports adds to the right or wrong count in DriveViewModel,
 * whose LiveData keep the on-screen counters current. It then either moves one page forward after
 * a short delay or, on the last question, ends the exam. The timer running out, the confirm icon
 * and the last answer all end in gotoResultActivity, which passes on elapsed seconds, both counts
 * and the type, then closes this screen.
 */
package com.dorrirel.wfyswjl.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.dorrirel.wfyswjl.adapter.DriveQuestionAdapter
import com.dorrirel.wfyswjl.bean.DriveQuestionBean
import com.dorrirel.wfyswjl.bean.RequestDriveQuestion
import com.dorrirel.wfyswjl.databinding.ActivityDriveExamBinding
import com.dorrirel.wfyswjl.dialog.ExamTipsDialog
import com.dorrirel.wfyswjl.net.ServerApi
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.ui.viewmodel.DriveViewModel
import com.dorrirel.wfyswjl.utils.MaskUtil
import com.dorrirel.wfyswjl.utils.ToastUtil
import com.dorrirel.wfyswjl.utils.Utils

class DriveExamActivity : AppCompatActivity() {
    var driveQuestionAdapter: DriveQuestionAdapter? = null
    lateinit var binding: ActivityDriveExamBinding
    val datas: MutableList<DriveQuestionBean> = mutableListOf()
    /**
     * Milliseconds elapsed since the countdown started, refreshed on every tick; only whole
     * seconds are passed to the result screen.
     */
    var useTime = 0L
    private var countDownTimer: CountDownTimer? = null

    val driveViewModel: DriveViewModel by lazy {
        ViewModelProviders.of(this).get("driveViewModel", DriveViewModel::class.java)
    }

    /**
     * Replaces the whole question list with the server's result and resets the question number to
     * 0; the page callback later sets it to position plus one. The mask dialog is dismissed on
     * both paths, and an error closes the exam screen after showing the message.
     */
    fun getMoNiQuestionByType(type: Int){
        MaskUtil.showMaskDialog("", this)
        ServerApi.getMoNiQuestionByType(type, object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                Log.d("TAG", "onSuccess: ")
                if (data != null) {
                    if (data is RequestDriveQuestion) {
                        datas.clear()
                        datas.addAll(data.questionsList)
                        driveViewModel.setCurrentQuestionNumber(0)
                        driveQuestionAdapter?.setBeans(datas)
                    }
                }
                MaskUtil.dismissMaskDialog()
            }

            override fun onError(code: String?, message: String?, data: String?) {
                Log.d("TAG", "onError: ")
                MaskUtil.dismissMaskDialog()
                ToastUtil.showToast(this@DriveExamActivity, "$message")
                finish()
            }

        })
    }

    /**
     * Converts useTime to whole seconds by integer division, so 65,900 ms is sent as 65. Both
     * counts must already hold a value, because !! throws on null. Finishing here leads to
     * onDestroy, which cancels the timer so it cannot open the result screen a second time.
     */
    fun gotoResultActivity(type: Int) {
        val intent = Intent(this@DriveExamActivity, DriveExamResultActivity::class.java)
        intent.putExtra("time", useTime / 1000)
        intent.putExtra("rightCount", driveViewModel.rightCount.value!!)
        intent.putExtra("errorCount", driveViewModel.errorCount.value!!)
        intent.putExtra("type", type)
        startActivity(intent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this@DriveExamActivity)
        binding = ActivityDriveExamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val type = intent.getIntExtra("type", -1)

        // 45-minute exam countdown
        countDownTimer =
            object : CountDownTimer(2700000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: with 2,634,000 ms left, useTime becomes 66,000 and the label shows
                    // minute 43 and second 54, each padded to two digits.
                    useTime = 2700000L - millisUntilFinished
                    val second = millisUntilFinished / 1000 % 60
                    val minute = millisUntilFinished / 1000 / 60
                    val secondStr = if (second < 10) {
                        "0$second"
                    } else {
                        second.toString()
                    }
                    val minuteStr = if (minute < 10) {
                        "0$minute"
                    } else {
                        minute.toString()
                    }
                    binding.tvTime.text = "倒计时：$minuteStr:$secondStr"
                }

                override fun onFinish() {
                    gotoResultActivity(type)
                }
            }

        //弹框选择确认或者取消考试
        var examTipsDialog = ExamTipsDialog()
        // Nothing is started until the user confirms, so cancelling only closes the screen without
        // touching the timer or the server.
        examTipsDialog.setOnCancelAction {
            finish()
        }
        examTipsDialog.setOnConfirmAction {
            countDownTimer?.start()
            getMoNiQuestionByType(type)
        }

        examTipsDialog.show(supportFragmentManager, "ExamTipsDialog")



        driveQuestionAdapter = DriveQuestionAdapter(this, true)
        // Compares the current page with the last index to decide whether the exam is over;
        // otherwise the next page appears 600 ms later, leaving the marked answer visible briefly.
        driveQuestionAdapter?.onResultOfAnswer = { isRight ->
            if (isRight) {
                driveViewModel.addRightCount()
            } else {
                driveViewModel.addErrorCount()
            }
            if (binding.vpList.currentItem == datas.size - 1) {
                gotoResultActivity(type)
            } else {
                Handler().postDelayed({
                    binding.vpList.currentItem += 1
                }, 600)
            }
        }
        binding.vpList.adapter = driveQuestionAdapter
        driveViewModel.currentQuestionNumber.observe(this) { currentQuestionNumber ->
            binding.tvList.text = "$currentQuestionNumber/${datas.size}"
        }
        driveViewModel.rightCount.observe(this) {
            binding.tvCorrect.text = it.toString()
        }
        driveViewModel.errorCount.observe(this) {
            binding.tvError.text = it.toString()
        }
        binding.back.setOnClickListener {
            finish()
        }
        binding.tvList.setOnClickListener {

        }
        // Submitting early scores only the questions answered so far.
        binding.imgConfirm.setOnClickListener {
            gotoResultActivity(type)
        }
        // Keeps the displayed question number one-based, so page 0 shows as 1 of the total.
        binding.vpList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                driveViewModel.setCurrentQuestionNumber(position + 1)

            }
        })

        // viewpager2禁止滑动
        binding.vpList.isUserInputEnabled = false

    }

    override fun onDestroy() {
        super.onDestroy()
        // An exam left early must not reach the result screen again when the 45 minutes end.
        countDownTimer?.cancel()
    }
}

/*
 * Shows the outcome of a mock exam from the intent extras: elapsed time, right and wrong counts,
 * and a score that decides pass or fail with a red or blue background. Its buttons reopen a fresh
 * DriveExamActivity for the same type or open DriveTestActivity directly. One button first fetches
 * a progress report from the server and hands it to DriveTestActivity together with the type.
 */
package com.dorrirel.wfyswjl.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.dorrirel.wfyswjl.bean.RequestDriveProgress
import com.dorrirel.wfyswjl.databinding.ActivityDriveExamResultBinding
import com.dorrirel.wfyswjl.net.ServerApi
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.utils.Utils

class DriveExamResultActivity : AppCompatActivity() {
    lateinit var binding: ActivityDriveExamResultBinding
    /**
     * Only a RequestDriveProgress result navigates away; an error or any other payload leaves this
     * screen as it is.
     */
    private fun getReportUserQuestionInfo(reportType: Int, typeId: Int) {
        ServerApi.getReportUserQuestionInfo(reportType, typeId, object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                Log.d("TAG", "onSuccess: ")
                if (data != null) {
                    if (data is RequestDriveProgress) {
                        var intent = Intent(this@DriveExamResultActivity, DriveTestActivity::class.java)
                        intent.putExtra("type", typeId)
                        intent.putExtra("progressBean", data)
                        startActivity(intent)
                        finish()
                        Log.d("TAG", "onSuccess:currentRequestDriveProgress: $data")
                    }
                }
            }

            override fun onError(code: String?, message: String?, data: String?) {
                Log.d("TAG", "onError: ")
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this@DriveExamResultActivity)
        binding = ActivityDriveExamResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val time = intent.getLongExtra("time", 0)
        val type = intent.getIntExtra("type", -1)
        // Minutes are not padded while seconds are, so 125 seconds shows as 2:05.
        var second = time % 60
        val minute = time / 60
        val secondStr = if (second < 10) {
            "0$second"
        } else {
            second.toString()
        }
        binding.tvTime.text = "用时:$minute:$secondStr"
        val rightCount = intent.getIntExtra("rightCount", 0)
        val errorCount = intent.getIntExtra("errorCount", 0)
        // Each right answer counts two points, so the 80-point threshold needs 40 right answers;
        // wrong answers subtract nothing.
        val score = rightCount * 2
        binding.tvResultDesc.text = "做对${rightCount}道，做错${errorCount}道"

        binding.tvGrade.text = score.toString()
        if (score < 80) {
            binding.tvResult.text = "不合格"
            binding.clRoot.setBackgroundColor(Color.RED)
        } else {
            binding.tvResult.text = "合格"
            binding.clRoot.setBackgroundColor(Color.BLUE)
        }


        binding.back.setOnClickListener {
            finish()
        }
        binding.rlError.setOnClickListener {
            // Opens the practice screen with no type or progress extras.
            startActivity(Intent(this@DriveExamResultActivity, DriveTestActivity::class.java))
            finish()
        }
        binding.rlContinue.setOnClickListener {
            // The constant 1 is the report type and the exam type is the bank type, which
            // DriveTestActivity receives as its "type".
            getReportUserQuestionInfo(1, type)
        }
        // Starts a new exam with the same type, which shows the tips dialog again before the timer
        // runs.
        binding.rlRestart.setOnClickListener {
            val intent = Intent(this, DriveExamActivity::class.java)
            intent.putExtra("type", type)
            startActivity(intent)
            finish()
        }

    }
}

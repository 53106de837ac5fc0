/*
 * Shows one question passed in the intent, along with its answer, and uses up one stored free
 * count each time it opens. The answer string becomes option indices that go to
 * DriveOptionAdapter, which shows the options in a vertical list. Every button closes the screen,
 * and the photo button also opens the camera screen first.
 */
package com.dorrirel.wfyswjl.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorrirel.wfyswjl.adapter.DriveOptionAdapter
import com.dorrirel.wfyswjl.bean.DriveQuestionBean
import com.dorrirel.wfyswjl.databinding.ActivitySearchResultBinding
import com.dorrirel.wfyswjl.ui.camera.RecordedActivity
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils
import com.dorrirel.wfyswjl.utils.Utils

class SearchResultActivity : AppCompatActivity() {

    lateinit var binding: ActivitySearchResultBinding
    private val optionHeads = "A,B,C,D".split(",")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)

        binding = ActivitySearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The count is reduced by one and never saved below zero: a stored 0 becomes -1 and is
        // saved as 0.
        val restCount = SharePreferenceUtils.getFreeCount(this)-1
        SharePreferenceUtils.saveFreeCount(this,if (restCount < 0) 0 else restCount)

        // The cast throws if the extra is missing or is not a DriveQuestionBean.
        val result =
            intent.getSerializableExtra("result") as DriveQuestionBean

        binding.tvQuestion.text = result.question

        binding.imgQuestion.visibility = if (result.pic.isBlank()) View.GONE else View.VISIBLE
        if (!result.pic.isBlank()) {
            Glide.with(this)
                .load(result.pic)
                .into(binding.imgQuestion)
        }

        //对应A、B、C、D选项，试题结果
        val caseResult = ArrayList<Int>()
        // A blank first option marks a true/false question, where "对" maps to index 0 and any
        // other answer maps to 1.
        if (result.option1.isBlank()) {
            binding.tvType.text = "判断"
            if ("对" == result.answer) {
                caseResult.add(0)
            } else {
                caseResult.add(1)
            }
        } else if (result.answer.length > 1) {
            binding.tvType.text = "多选"
            val split = result.answer.split(",")
            for (index in split) {
                caseResult.add(optionHeads.indexOf(index))
            }
        } else {
            binding.tvType.text = "单选"
            caseResult.add(optionHeads.indexOf(result.answer))
        }

        binding.rvOption.adapter = DriveOptionAdapter(this, result.optionsList, caseResult, true)
        binding.rvOption.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)


        binding.imgContinue.setOnClickListener {
            finish()
        }
        binding.imgTakePhoto.setOnClickListener {
            startActivity(Intent(this, RecordedActivity::class.java))
            // Finishing here means pressing back from the camera screen skips this result screen.
            finish()
        }
        binding.back.setOnClickListener {
            finish()
        }
    }
}

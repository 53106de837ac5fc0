/*
 * Renders a list of driving-test questions and sorts each into judgment, multiple choice or single
 * choice by looking at option1 and answer. Each row gets a fresh DriveOptionAdapter that holds the
 * correct option indexes. The host fills the list through setBeans and can reveal every answer
 * with setNeedShowAll, although exam mode keeps the analysis panel hidden. When the nested adapter
 * reports a fresh answer, the row locks. A wrong answer then goes to one of two ServerApi
 * endpoints depending on isExam, and the host's two callbacks receive the correctness and the
 * chosen label.
 */
package com.dorrirel.wfyswjl.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrirel.wfyswjl.bean.DriveQuestionBean
import com.dorrirel.wfyswjl.databinding.ListitemDriveTestBinding
import com.dorrirel.wfyswjl.net.ServerApi
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener

/**
 * des：考题
 */
class DriveQuestionAdapter(val context: Context, val isExam: Boolean = false) : RecyclerView.Adapter<DriveQuestionAdapter.MyViewHolder>() {
    /**
     * Owned by the adapter: setBeans copies the caller's items into it, so later changes to the
     * caller's list are not seen.
     */
    private val beans = ArrayList<DriveQuestionBean>()
    /**
     * Maps an option index to its letter, and indexOf on a letter outside A–D returns -1.
     */
    private val optionHeads = listOf("A", "B", "C", "D")

    /**
     * Labels for a judgment answer: index 0 is 对 and index 1 is 错, matching the indexes put into
     * answer at bind time.
     */
    private val optionHeadsTow = listOf("对", "错")
    /**
     * When true, every row is bound with its options locked, and outside exam mode the analysis
     * panel shows.
     */
    var isShowAll = false

    /**
     * Called once per row when a fresh answer is taken, with whether it was correct.
     */
    var onResultOfAnswer: ((correct: Boolean) -> Unit)? = null
    /**
     * Receives the question id and the chosen label: 对 or 错 for judgment, a letter for a choice,
     * or the nested adapter's answer string when its index is -1.
     */
    var onReportUserQuestionInfoAction: ((id: Int,optionHead: String) -> Unit)? = null

    /**
     * Sends a wrong exam answer, but the outcome is only logged, so a failure is neither retried
     * nor shown.
     */
    private fun reportUserMockErrorQuestion(id: Int) {
        ServerApi.reportUserMockErrorQuestion(id, object : OnResponseListener {
            override fun onError(code: String?, message: String?, detail: String?) {
                Log.d("TAG", "onError:reportUserMockErrorQuestion ")
            }

            override fun onSuccess(data: Any?) {
                Log.d("TAG", "onSuccess:reportUserMockErrorQuestion ")
            }

        })
    }

    /**
     * Follows the same log-only pattern for practice mistakes, and sends the question's subject
     * along with its id.
     */
    private fun uploadErrorQuestion(questionId: Int, subject: Int) {
        ServerApi.uploadErrorQuestion(questionId,subject, object : OnResponseListener {
            override fun onError(code: String?, message: String?, detail: String?) {
                Log.d("TAG", "onSuccess:uploadErrorQuestiononError ")
            }

            override fun onSuccess(data: Any?) {
                Log.d("TAG", "onSuccess:uploadErrorQuestion ")
            }

        })
    }

    override fun getItemCount() = beans.size

    /**
     * Replaces all rows and redraws the whole list.
     */
    fun setBeans(datas: List<DriveQuestionBean>) {
        beans.clear()
        beans.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * Rebinding every row makes each one build a new option adapter with the new lock state.
     */
    fun setNeedShowAll(showAll: Boolean) {
        this.isShowAll = showAll
        notifyItemRangeChanged(0, beans.size)
    }

    class MyViewHolder(var binding: ListitemDriveTestBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvQuestion = binding.tvQuestion
        val tvType = binding.tvType
        val imgQuestion = binding.imgQuestion
        val rvOption = binding.rvOption

        //需要展示答案的
        val llAnalysis = binding.llAnalysis
        val tvAnswer = binding.tvAnswer
        val tvAnalysis = binding.tvAnalysis
        val imgSure = binding.imgSure
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvQuestion.text = beans[position].question
        holder.imgQuestion.visibility = if (beans[position].pic.isBlank()) View.GONE else View.VISIBLE
        if (!beans[position].pic.isBlank()) {
            Glide.with(context).load(beans[position].pic).into(holder.imgQuestion)
        }

        // Holds the correct option indexes for the option adapter: an answer of "A,C" gives [0,
        // 2].
        val answer = ArrayList<Int>()
        when {
            // A blank option1 marks a judgment question, and any answer other than 对 counts as 错
            // with index 1.
            beans[position].option1.isBlank() -> {//判断
                holder.tvType.text = "判断"
                if ("对" == beans[position].answer) {
                    holder.tvAnswer.text = "A"
                    answer.add(0)
                } else {
                    holder.tvAnswer.text = "B"
                    answer.add(1)
                }
            }
            // An answer longer than one character is a comma-separated multiple answer, such as
            // "A,C" with length 3.
            beans[position].answer.length > 1 -> {//多选
                holder.tvType.text = "多选"
                beans[position].answer.split(",").forEach {
                    answer.add(optionHeads.indexOf(it))
                }
                holder.tvAnswer.text = beans[position].answer
            }
            else -> {
                holder.tvType.text = "单选"
                // A single letter maps to one index: "B" gives 1.
                answer.add(optionHeads.indexOf(beans[position].answer))
                holder.tvAnswer.text = beans[position].answer
            }
        }

        holder.tvAnalysis.text = beans[position].explainContent
        holder.llAnalysis.visibility = if (isShowAll && !isExam) View.VISIBLE else View.GONE

        // A stored userAnswer means the question was answered before, so the row starts locked and
        // its result is not reported again.
        val hasAnswered = beans[position].userAnswer.isNullOrBlank().not()

        // The confirm button, which calls confirmAnswer, shows only for an unanswered, unlocked
        // multiple-choice row.
        holder.imgSure.visibility =
            if (hasAnswered.not() && isShowAll.not() && beans[position].option1.isBlank().not() && beans[position].answer.length > 1) View.VISIBLE else View.GONE

        // Built again on every bind, and the last flag locks the options when the row was answered
        // or all answers are shown.
        val optionAdapter = DriveOptionAdapter(context, beans[position].optionsList, answer, hasAnswered || isShowAll)
        optionAdapter.onResultOfAnswer = { index, correct, answerStr ->
            Log.d("TAG", "isExam: $isExam")
            Log.d("TAG", "hasAnswered: $hasAnswered")
            Log.d("TAG", "isShowAll: ${optionAdapter.isShowAll}")
            Log.d("TAG", "correct: $correct")
            // hasAnswered was captured at bind time. The result is acted on only for a fresh
            // answer in a row that is not locked, and the row locks on it, so a further tap or
            // confirm reports nothing.
            if (hasAnswered.not() && optionAdapter.isShowAll.not()) {
                optionAdapter.isShowAll = true
                // A wrong answer goes to the mock-exam endpoint in exam mode and to the
                // error-question upload otherwise.
                if (correct.not()) {
                    if (isExam) {
                        reportUserMockErrorQuestion(beans[position].id)
                    }else{
                        uploadErrorQuestion(beans[position].id,beans[position].subject)
                    }
                }

                // The analysis is revealed at once in practice mode and stays hidden in exam mode.
                holder.llAnalysis.visibility = if (isExam) View.GONE else View.VISIBLE
                onResultOfAnswer?.invoke(correct)
                // A judgment answer is reported by its 对 or 错 label, and a choice answer by its
                // letter, or by answerStr when index is -1.
                if (beans[position].option1.isBlank()) {
                    onReportUserQuestionInfoAction?.invoke(beans[position].id, optionHeadsTow[index])
                } else {
                    if (index != -1) {
                        onReportUserQuestionInfoAction?.invoke(beans[position].id, optionHeads[index])
                    }
                    else {
                        onReportUserQuestionInfoAction?.invoke(beans[position].id, answerStr)
                    }
                }
            }
        }

        holder.rvOption.adapter = optionAdapter
        // A new layout manager is set on each bind, together with the new adapter.
        holder.rvOption.layoutManager = LinearLayoutManager(holder.rvOption.context, RecyclerView.VERTICAL, false)
        holder.imgSure.setOnClickListener {
            optionAdapter.confirmAnswer()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MyViewHolder(ListitemDriveTestBinding.inflate(LayoutInflater.from(context), parent, false))
}

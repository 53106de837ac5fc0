/*
 * Shows the answer options of a test question as RecyclerView rows labelled A to D and reports
 * answers through the onResultOfAnswer callback. With one correct index, a row click reports at
 * once with its position. With several, clicks gather positions in selectedAnswer, and
 * confirmAnswer reports them together with index -1. After an answer, a range change carrying the
 * CODE_OF_REFRESH_HEAD payload makes the payload bind disable every head and mark the correct
 * ones. With isShowAll true, rows ignore clicks and heads are disabled from the first bind.
 */
package com.dorrirel.wfyswjl.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrirel.wfyswjl.databinding.ListitemDriveTestOptionBinding

class DriveOptionAdapter(
    val context: Context,
    val options: List<String>,
    val answerIndex: List<Int>,
    var isShowAll: Boolean
) : RecyclerView.Adapter<DriveOptionAdapter.MyViewHolder>() {

    /**
     * Receives the clicked position, or -1 from confirmAnswer, whether the answer was right, and
     * the selected labels joined by commas, which is empty for single choice.
     */
    var onResultOfAnswer: ((index: Int, isCorrect: Boolean, answerOfOptions: String) -> Unit)? = null
    companion object {
        //刷新选项头状态的 payload
        const val CODE_OF_REFRESH_HEAD = 100
    }

    /**
     * Indexed by position, so a list of more than four options makes onBindViewHolder throw.
     */
    private val optionHeads = listOf("A", "B", "C", "D")

    class MyViewHolder(var binding: ListitemDriveTestOptionBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        val tvOptionHead: TextView = binding.tvOptionHead
        val tvOption: TextView = binding.tvOption
    }

    override fun getItemCount() = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ListitemDriveTestOptionBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        return MyViewHolder(binding)
    }

    /**
     * 多选答案集合 待提交。单选 多选
     */
     var selectedAnswer: MutableList<Int> = mutableListOf<Int>()

    /**
     * 是否全选正确
     */
    private fun isCorrect(): Boolean {
        // The match ignores order: the sizes must agree and every correct index must be selected.
        // For example, answers [0,2] with selections [2,0] give true, and [0] gives false.
        // selectedAnswer is emptied on every return path, so each confirmation starts a fresh
        // selection.
        if (selectedAnswer.size != answerIndex.size) {
            selectedAnswer.clear()
            return false
        } else {
            answerIndex.forEach {
                if (!selectedAnswer.contains(it)) {
                    selectedAnswer.clear()
                    return false
                }
            }
        }
        selectedAnswer.clear()
        return true
    }

    /**
     * 确定答案 多选按确定 再提交
     * 触发 option 位置更新(选中状态), 回调提交结果
     */
    fun confirmAnswer() {
        // The labels are built in option order before isCorrect runs, because isCorrect clears
        // selectedAnswer. For example, selections [2,0] give "A,C".
        var answerOfOptions = ""
        // Every row gets the refresh payload, which disables its head and marks the correct
        // options, so the solution is shown after confirmation.
        options.indices.let {
            this.notifyItemRangeChanged(0, it.count(), CODE_OF_REFRESH_HEAD)
        }
            selectedAnswer.sorted().forEachIndexed { index, i ->
            answerOfOptions += optionHeads[i]
            if (index != selectedAnswer.size-1) {
                answerOfOptions += ","
            }
        }

        // The index -1 tells the callback that the result covers the whole multi-select set rather
        // than one row.
        onResultOfAnswer?.invoke(-1, isCorrect(), answerOfOptions)
    }


    /**
     * 完整绑定
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvOptionHead.text = optionHeads[position]
        holder.tvOption.text = options[position]
        // A full bind enables heads only in normal mode and marks each correct option's head as
        // selected.
        holder.tvOptionHead.isEnabled = !isShowAll
        holder.tvOptionHead.isSelected = answerIndex.contains(position)

        holder.itemView.setOnClickListener {
            if (isShowAll) {
                return@setOnClickListener
            }
            // More than one correct answer means multiple choice, so clicks only collect
            // selections, each option once, until confirmAnswer. A single answer is reported at
            // once and all heads are refreshed.
            if (answerIndex.size > 1) {
                // Only this row's head is changed directly, with no notify. The choice stays in
                // selectedAnswer until confirmAnswer runs.
                holder.tvOptionHead.isEnabled = false
                holder.tvOptionHead.isSelected = true
                if (!selectedAnswer.contains(position)) selectedAnswer.add(position)
            } else {
                onResultOfAnswer?.invoke(position, answerIndex.contains(position), "")
                options.indices.let {
                    this.notifyItemRangeChanged(0, it.count(), CODE_OF_REFRESH_HEAD)
                }
            }
        }
    }

    /**
     * 部分更新
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full rebind, which the base class routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is inspected. Any Int, including CODE_OF_REFRESH_HEAD,
            // updates the head's state without touching the texts or the click listener.
            when (payloads[0]) {
                is Int ->  {
                    holder.tvOptionHead.isEnabled = false
                    holder.tvOptionHead.isSelected = answerIndex.contains(position)
                }
                else -> super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

}

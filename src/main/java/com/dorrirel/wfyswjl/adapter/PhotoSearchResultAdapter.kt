/*
 * Shows a fixed list of question matches, numbered from 1, each with its question text, optional
 * picture and type label. Each row also gets a nested DriveOptionAdapter built with the correct
 * option indexes and its last flag set to true. The list is given at construction, and the adapter
 * has no setters or callbacks.
 */
package com.dorrirel.wfyswjl.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrirel.wfyswjl.bean.DriveQuestionBean
import com.dorrirel.wfyswjl.databinding.ListitemPhotoSearchResultBinding

/**
 * des：结果列表
 */
class PhotoSearchResultAdapter(val context: Context, val beans: List<DriveQuestionBean>) : RecyclerView.Adapter<PhotoSearchResultAdapter.MyViewHolder>() {
    /**
     * Maps option letters to indexes, and indexOf gives -1 for anything outside A–D.
     */
    private val optionHeads = listOf("A", "B", "C", "D")

    override fun getItemCount() = beans.size

    class MyViewHolder(var binding: ListitemPhotoSearchResultBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvNumber = binding.tvNumber
        val tvQuestion = binding.tvQuestion
        val tvType = binding.tvType
        val imgQuestion = binding.imgQuestion
        val rvOption = binding.rvOption
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Numbering starts at 1, so position 0 shows 结果1.
        holder.tvNumber.text = "结果${position + 1}"
        holder.tvQuestion.text = beans[position].question
        holder.imgQuestion.visibility = if (beans[position].pic.isBlank()) View.GONE else View.VISIBLE
        if (!beans[position].pic.isBlank()) {
            Glide.with(context).load(beans[position].pic).into(holder.imgQuestion)
        }

        // Holds the correct option indexes: "A,C" gives [0, 2], and a judgment answer of 对 gives
        // [0].
        val answer = ArrayList<Int>()
        when {
            // A blank option1 marks a judgment question, and any answer other than 对 maps to index
            // 1.
            beans[position].option1.isBlank() -> {//判断
                holder.tvType.text = "判断"
                if ("对" == beans[position].answer) {
                    answer.add(0)
                } else {
                    answer.add(1)
                }
            }
            // An answer longer than one character is split on commas as a multiple choice.
            beans[position].answer.length > 1 -> {//多选
                holder.tvType.text = "多选"
                beans[position].answer.split(",").forEach {
                    answer.add(optionHeads.indexOf(it))
                }
            }
            else -> {
                holder.tvType.text = "单选"
                answer.add(optionHeads.indexOf(beans[position].answer))
            }
        }

        // True is the flag DriveQuestionAdapter passes for an answered or revealed row, and no
        // answer callback is attached here.
        holder.rvOption.adapter = DriveOptionAdapter(holder.rvOption.context, beans[position].optionsList, answer, true)
        holder.rvOption.layoutManager = LinearLayoutManager(holder.rvOption.context, RecyclerView.VERTICAL, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MyViewHolder(ListitemPhotoSearchResultBinding.inflate(LayoutInflater.from(context), parent, false))
}

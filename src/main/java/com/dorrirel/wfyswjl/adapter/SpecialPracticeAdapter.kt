/*
 * Keeps its own copy of the chapter list and rebinds every cell on setNewData. A cell tap passes
 * that cell's chapter id to the action given through setOnConfirmAction.
 */
package com.dorrirel.wfyswjl.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrirel.wfyswjl.bean.SpecialTypeBean
import com.dorrirel.wfyswjl.databinding.ListitemSpecialPracticeBinding

/**
 * The chapter grid: each cell shows a chapter's name and hands its id on when tapped.
 */
class SpecialPracticeAdapter(val context: Context) : RecyclerView.Adapter<SpecialPracticeAdapter.MyViewHolder>() {
    private val beans = ArrayList<SpecialTypeBean>()
    /**
     * Null until setOnConfirmAction is called; taps before then are ignored.
     */
    private var confirmAction: ((id: Int) -> Unit)? = null

    class MyViewHolder(val binding: ListitemSpecialPracticeBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<SpecialTypeBean>) {
        beans.clear()
        /**
         * Elements are copied, so later changes to the caller's list don't show until the next
         * setNewData.
         */
        beans.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnConfirmAction(action: (id: Int) -> Unit) {
        confirmAction = action
    }

    override fun getItemCount() = beans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyViewHolder(ListitemSpecialPracticeBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bean = beans[position]
        holder.binding.tvName.text = bean.name
        // The action is read at tap time, so an action set after binding still applies; the id is
        // that of the bean bound here.
        holder.itemView.setOnClickListener { confirmAction?.invoke(bean.id) }
    }
}

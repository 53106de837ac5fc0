/*
 * Shows membership packages with today's price and a struck-through original price, tracks one
 * chosen index and reports that package's member type through getPayChoose. A new list resets the
 * choice to the first package.
 */
package com.dorrirel.wfyswjl.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrirel.wfyswjl.databinding.ListitemVipPackageBinding
import com.dorrirel.wfyswjl.utils.MathUtil
import com.svkj.lib_trackz.bean.MemberBean

/**
 * The VIP packages side by side; a tap chooses one (the first is chosen at the start).
 */
class VipPackageAdapter(val context: Context) : RecyclerView.Adapter<VipPackageAdapter.MyViewHolder>() {

    private val packages = mutableListOf<MemberBean>()
    /**
     * Index into packages; after setVipPackages with an empty list it points past the end, and
     * getPayChoose turns that into null.
     */
    private var selectedIndex = 0

    class MyViewHolder(val binding: ListitemVipPackageBinding) : RecyclerView.ViewHolder(binding.root)

    fun setVipPackages(list: List<MemberBean>) {
        packages.clear()
        packages.addAll(list)
        selectedIndex = 0
        notifyDataSetChanged()
    }

    /**
     * The member type of the chosen package, or null while there is none.
     */
    fun getPayChoose(): Int? {
        return packages.getOrNull(selectedIndex)?.memberType?.toInt()
    }

    override fun getItemCount() = packages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ListitemVipPackageBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bean = packages[position]
        holder.binding.tvName.text = bean.memberName
        // Both prices are divided by 100 through MathUtil.div, then the ¥ sign is put in front.
        holder.binding.tvPrice.text = "¥${MathUtil.div(bean.todayPrice, 100.0)}"
        holder.binding.tvOriginPrice.text = "¥${MathUtil.div(bean.originalPrice, 100.0)}"
        // Assigning the flags replaces every other paint flag and leaves strike-through as the
        // only one.
        holder.binding.tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        holder.binding.llPackage.isSelected = position == selectedIndex
        holder.binding.llPackage.setOnClickListener {
            val old = selectedIndex
            // The position is read when the tap happens, not captured at bind, so it stays right
            // after items shift.
            selectedIndex = holder.adapterPosition
            // Both rows are redrawn, so the old one loses its selected state and the new one gains
            // it.
            notifyItemChanged(old)
            notifyItemChanged(selectedIndex)
        }
    }
}

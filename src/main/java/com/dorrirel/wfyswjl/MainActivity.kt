/*
 * Hosts a bottom bar whose five tab views are paired by index with five fragments, so tabs[i]
 * shows fragments[i] in frameLayout. Taps and the first display both go through select, which
 * marks one tab selected and swaps fragments in one transaction.
 */
package com.dorrirel.wfyswjl

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dorrirel.wfyswjl.databinding.ActivityMainBinding
import com.dorrirel.wfyswjl.ui.MathFragment
import com.dorrirel.wfyswjl.ui.SearchFragment
import com.dorrirel.wfyswjl.ui.SignInFragment
import com.dorrirel.wfyswjl.ui.mine.HomeFragment
import com.dorrirel.wfyswjl.ui.mine.MineFragment
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils

/**
 * The five tabs of the bottom bar; each shows its fragment in frameLayout and itself selected.
 * Each fragment is created once and detached while another tab shows, so it keeps its state.
 * Home is shown first.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SharePreferenceUtils.saveAppStart(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        val tabs = listOf(binding.llHome, binding.llSearch, binding.llSign, binding.llMine, binding.llOne)
        val fragments = listOf(HomeFragment(), SearchFragment(), SignInFragment(), MineFragment(), MathFragment())
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener { select(tabs, tab, fragments[index]) }
        }
        select(tabs, binding.llHome, fragments[0])
    }

    private fun select(tabs: List<View>, tab: View, fragment: Fragment) {
        // A selected tab is the one on screen, so tapping it again does nothing; on the first call
        // no tab is selected yet.
        if (tab.isSelected) {
            return
        }
        tabs.forEach { it.isSelected = it == tab }
        val transaction = supportFragmentManager.beginTransaction()
        // Detaching removes the shown fragment's view but keeps the fragment in the manager; on
        // the first call frameLayout holds nothing.
        supportFragmentManager.findFragmentById(R.id.frameLayout)?.let { transaction.detach(it) }
        // A detached fragment is reattached and one never shown is added, e.g. the first tap on
        // llSearch adds SearchFragment.
        if (fragment.isDetached) transaction.attach(fragment) else transaction.add(R.id.frameLayout, fragment)
        transaction.commit()
    }
}

/*
 * Shows the personal-center screen: it inflates a data-bound layout, restores the push icon state
 * from shared preferences, then wires a click handler on each row. Rows either update preferences
 * directly, open other activities, or start the settings and VIP screens through activity-result
 * launchers. Those launchers' callbacks re-read the stored cache size into the same text view. The
 * binding is only set in onCreateView, so the listeners and callbacks that touch it depend on the
 * view having been created.
 */
package com.dorrirel.wfyswjl.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.ClipboardManager
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.WebViewActivity
import com.dorrirel.wfyswjl.databinding.FragmentMineBinding
import com.dorrirel.wfyswjl.ui.sign.VipLauncher
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils
import com.dorrirel.wfyswjl.utils.ToastUtil

class MineFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMineBinding


    private fun initListener() {
        binding.rlCache.setOnClickListener {
            // Formats 0 with the system file-size formatter, so the label shows zero bytes in the
            // device's locale before the preference call runs.
            binding.tvCacheSize.text = Formatter.formatFileSize(activity, 0)
            SharePreferenceUtils.saveCacheSize(activity)
        }
        binding.rlUpdate.setOnClickListener {
            ToastUtil.showToast(activity, "当前已是最新版本！")
        }
        binding.imgPush.setOnClickListener {
            // Flips the selected state first and then saves that new value, so the stored flag
            // matches what the icon shows after each click.
            binding.imgPush.isSelected = !binding.imgPush.isSelected
            SharePreferenceUtils.savePushStatus(requireContext(), binding.imgPush.isSelected)
        }
        binding.rlSecretCenter.setOnClickListener {
            startActivity(Intent(requireContext(), SecretSettingActivity::class.java))
        }
        binding.rlContact.setOnClickListener {
        }
        binding.rlUserService.setOnClickListener {
            // The integer passed to goWebView picks which page opens; this row passes 0 and the
            // next row passes 1.
            WebViewActivity.goWebView(requireContext(), 0)
        }
        binding.rlSecret.setOnClickListener {
            WebViewActivity.goWebView(requireContext(), 1)
        }
        binding.rlAbout.setOnClickListener {
            startActivity(Intent(requireContext(), AboutUsActivity::class.java))
        }
        // Started for a result so that launcherSettingActivity refreshes the cache-size label
        // whenever the settings screen returns.
        binding.rlSetting.setOnClickListener { launcherSettingActivity.launch(Intent(requireContext(), SettingActivity::class.java)) }
        binding.rlVip.setOnClickListener { VipLauncher(requireActivity()).launcherVip(launcherVipActivity) }
    }

    /**
     * Writes the string as plain clipboard text, replacing the previous content, then confirms
     * with a toast.
     */
    fun copyToClipboard(content: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = content
        ToastUtil.showToast(context, "已复制到剪切板")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the push row is hidden; the icon state is still loaded from preferences so it stays
        // in step with the stored flag.
        binding.rlPush.visibility = View.GONE
        binding.imgPush.isSelected = SharePreferenceUtils.getPushStatus(requireContext())
        initListener()
    }


    /**
     * Registered in a property initializer, which runs during construction, because the Activity
     * Result API requires registration before the fragment is started. Only result code 200
     * triggers the refresh; any other code is ignored.
     */
    private val launcherVipActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 200) {
                updateVipUI()
            }
        }

    /**
     * Only the cache-size label changes here: the stored size is read back and formatted with the
     * system file-size formatter.
     */
    private fun updateVipUI() {
        binding.tvCacheSize.text = Formatter.formatFileSize(activity, SharePreferenceUtils.getCacheSize(activity))
    }

    /**
     * Unlike the VIP launcher, this callback ignores the result code and refreshes on every
     * return, including a plain back press.
     */
    private val launcherSettingActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updateVipUI()
        }
}

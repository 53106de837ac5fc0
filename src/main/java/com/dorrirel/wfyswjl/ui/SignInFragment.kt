/*
 * Runs a sign-in page with an inline feed ad, a daily check-in row, a row that trades a reward
 * video for one free use, and a WeChat share row. Check-in dates and both counters are stored
 * through SharePreferenceUtils. onViewCreated reads them when the view is built. Each reward-ad
 * success callback writes the new value back and then refreshes the selected state of the matching
 * image. The binding must be inflated in onCreateView before onViewCreated touches it.
 */
package com.dorrirel.wfyswjl.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import com.dorrirel.wfyswjl.MyApplication
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.adUtils.ADPlayerUtils
import com.dorrirel.wfyswjl.adUtils.FeedAdUtils
import com.dorrirel.wfyswjl.databinding.FragmentSignInBinding
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils
import com.dorrirel.wfyswjl.utils.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SignInFragment : Fragment() {
    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentSignInBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The feed ad is requested into frameLayout each time the view is created, and its
        // failures are only logged.
        val feedAdUtils = FeedAdUtils(requireActivity())
        feedAdUtils.showAD(binding.frameLayout, 2, "搜索页信息流", object : ADSDKListener {
            override fun error(code: Int, msg: String?) {
                Log.e("TAG", "error: infostream $code")
            }

            override fun show() {}

            override fun skip() {}

            override fun success() {}
        })


        // Loaded once per view and changed in place by the check-in success callback, so later
        // contains checks see the new entry without reloading.
        val listOfSignIn = SharePreferenceUtils.getListOfSignIn(context)
        // Days are keyed as yyyy-MM-dd strings, so one check-in covers the whole calendar day. The
        // key is computed once here, not at click time.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val currentDate = System.currentTimeMillis()
        val currentDateStr = format.format(Date(currentDate))

        // Selected means today's key is already stored.
        binding.imgSign.isSelected = listOfSignIn.contains(currentDateStr)




        //立即搜索
        binding.rlSearch.setOnClickListener {
            if (MyApplication.getUserInfo().isVip(requireContext())) {
                //如果有VIP权益
               ToastUtil.showToast(requireContext(),"你已是VIP用户")
            }
        }

        //签到
        binding.rlSign.setOnClickListener {
            // One check-in per day key: a second tap on the same day returns before any ad is
            // shown.
            if (listOfSignIn.contains(currentDateStr)) {
                //已经签到
                return@setOnClickListener
            }
            //没有签到
            ADPlayerUtils(requireActivity()).showGMRewardAD(
                1, "签到激励视频", object : ADSDKListener {
                    override fun error(code: Int, msg: String?) {
                        Log.e("TAG", "error: reward ad  + $code")
                    }

                    override fun success() {
                        // The date is recorded only after the reward ad reports success; error,
                        // show and skip leave the list and counters unchanged.
                        listOfSignIn.add(currentDateStr)
                        SharePreferenceUtils.saveListOfSignIn(requireContext(), listOfSignIn)


                        // Each check-in adds one free use, for example a stored count of 3 becomes
                        // 4.
                        var freeCount = SharePreferenceUtils.getFreeCount(requireContext())
                        freeCount += 1
                        SharePreferenceUtils.saveFreeCount(requireContext(), freeCount)

                        //刷新
                        binding.imgSign.isSelected = listOfSignIn.contains(currentDateStr)
                    }

                    override fun show() {}

                    override fun skip() {}
                }
            )
        }


        // The remaining video allowance; at 0 or below the third image is shown selected.
        val videoCount = SharePreferenceUtils.getSeeVideoCount(requireContext())
        binding.imgThree.isSelected = videoCount <= 0

        //看视频得VIP
        binding.rlSeeVideo.setOnClickListener {
            if (MyApplication.getUserInfo().isVip(requireContext())) {
                //如果有VIP权益
                ToastUtil.showToast(requireContext(), "你已是VIP用户")
                return@setOnClickListener
            }
            //没有VIP权益
            val videoCount = SharePreferenceUtils.getSeeVideoCount(requireContext())
            if (videoCount <= 0) {
                //没有剩余观看次数
                return@setOnClickListener
            }

            ADPlayerUtils(requireActivity()).showGMRewardAD(
                2, "解锁激励视频", object : ADSDKListener {
                    override fun error(code: Int, msg: String?) {
                        Log.e("TAG", "error: reward ad + $code")
                    }

                    override fun success() {
                        // Read again at success time. A stored 1 becomes 0, which selects imgThree
                        // and makes later taps return at the check above.
                        var videoCount = SharePreferenceUtils.getSeeVideoCount(requireContext())
                        --videoCount
                        SharePreferenceUtils.saveSeeVideoCount(requireContext(), videoCount)

                        ToastUtil.showToast(requireContext(), "获取成功")
                        //刷新
                        Log.d("zyz", "count: $videoCount")

                        binding.imgThree.isSelected = videoCount <= 0
                        // Same reward as a check-in: one more free use per watched video.
                        var freeCount = SharePreferenceUtils.getFreeCount(requireContext())
                        freeCount += 1
                        SharePreferenceUtils.saveFreeCount(requireContext(), freeCount)
                    }

                    override fun show() {}

                    override fun skip() {}
                })
        }

        //分享至微信好友
        binding.rlShare.setOnClickListener {
            // Builds a WeChat webpage share whose title and description are both the app name.
            val wxWebpageObject = WXWebpageObject()
            wxWebpageObject.webpageUrl = "www.baidu.com"
            val wxMediaMessage = WXMediaMessage(wxWebpageObject)
            wxMediaMessage.title = getString(R.string.app_name)
            wxMediaMessage.description = getString(R.string.app_name)
            // The launcher icon is encoded as PNG bytes and used as the thumbnail.
            wxMediaMessage.thumbData = getBytesFromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            val req = SendMessageToWX.Req()
            // Appending the current time in milliseconds gives each request a distinct transaction
            // string.
            req.transaction = "webpage" + System.currentTimeMillis()
            req.message = wxMediaMessage
            // WXSceneSession sends the share to a chat with a friend rather than to the timeline.
            req.scene = SendMessageToWX.Req.WXSceneSession
            HHADSDK.getWxApi(requireContext()).sendReq(req)
        }

        //为软件打分
        binding.rlEvaluate.setOnClickListener {

        }
    }

    /**
     * Encodes the bitmap into an in-memory PNG; PNG is lossless, so the quality value 100 has no
     * effect.
     */
    private fun getBytesFromBitmap(bitmap: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val imageBytes = baos.toByteArray()
        // Closing a ByteArrayOutputStream has no effect, so the catch only logs and the bytes are
        // returned either way.
        try {
            baos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return imageBytes
    }


}

/*
 * Lets the user search for a question, either by typing it or by opening the camera screen. A
 * non-blank query is sent to the server while a mask dialog covers the screen. On a response, the
 * screen either shows a "no match" toast or opens SearchResultActivity with the first matched
 * question. A feed ad is loaded into the layout's frame when the view is created, and its
 * callbacks only log errors.
 */
package com.dorrirel.wfyswjl.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.adUtils.FeedAdUtils
import com.dorrirel.wfyswjl.bean.RequestDriveQuestion
import com.dorrirel.wfyswjl.databinding.FragmentSearchBinding
import com.dorrirel.wfyswjl.net.ServerApi
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.ui.camera.RecordedActivity
import com.dorrirel.wfyswjl.utils.MaskUtil
import com.dorrirel.wfyswjl.utils.ToastUtil

/**
 * 搜题模块
 */
class SearchFragment : Fragment() {

    /**
     * Set in onCreateView, so onViewCreated and the click handlers can rely on it; reading it
     * before inflation throws.
     */
    private lateinit var binding: FragmentSearchBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The last argument is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val feedAdUtils = FeedAdUtils(requireActivity())
        binding.run {
            feedAdUtils.showAD(
                frameLayout,
                1,
                "搜索页信息流",
                object : ADSDKListener {
                    override fun success() {

                    }

                    // An ad failure is only logged, so the search controls still work without an
                    // ad.
                    override fun error(code: Int, msg: String?) {
                        Log.e("TAG", "error: infostream $code")
                    }

                    override fun skip() {
                    }

                    override fun show() {
                    }
                })

            //相机识别
            binding.imgCamera.setOnClickListener {
                startActivity(Intent(context, RecordedActivity::class.java))
            }
            //搜索
            binding.imgConfirm.setOnClickListener {

                val question= binding.editSearch.text.toString()
                // isBlank also rejects whitespace-only input, so "   " sends no request and shows
                // no mask.
                if (question.isBlank()){
                    return@setOnClickListener
                }

                // The mask is shown before the request starts, and both onError and onSuccess
                // dismiss it, so every answer from the server clears it.
                MaskUtil.showMaskDialog("", requireActivity())
                getQuestionByStrSearch(question)
            }
        }
    }

    private fun getQuestionByStrSearch(question: String)
    {
        ServerApi.getQuestionByStrSearch(question, object : OnResponseListener {
            override fun onError(errorCode: String, errorMessage: String, detail: String?) {
                Log.d("TAG", "onError: $errorMessage")
                MaskUtil.dismissMaskDialog()
            }

            override fun onSuccess(t: Any?) {

                // A response of any other type, or one that arrives after the fragment has left
                // its activity, shows nothing, but the mask is still dismissed below.
                if (t is RequestDriveQuestion && context != null) {
                    val questionList = t.questionsList
                    if ( questionList.isNullOrEmpty())
                    {
                        ToastUtil.showToast(requireContext(), "未匹配到题目")
                    }
                    else
                    {
                        // Only the first match is used; if the server returns three questions, the
                        // last two are ignored.
                        val result = questionList[0]
                        Log.d("TAG", "onSuccess: $result")
                        val intent = Intent(requireContext(), SearchResultActivity::class.java)
                        // SearchResultActivity reads this back with getSerializableExtra under the
                        // same "result" key and casts it to DriveQuestionBean.
                        intent.putExtra("result", result)
                        startActivity(intent)
                    }
                }
                MaskUtil.dismissMaskDialog()
            }
        })
    }


}

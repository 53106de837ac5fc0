/*
 * Runs a home screen for question practice. It shows a vehicle type held in HomeViewModel, fetches
 * study progress for that type, and opens the practice, review, exam, search-result and camera
 * screens. The binding is inflated in onCreateView, and onViewCreated then wires the type observer
 * and the click listeners, so every view access depends on that order. Each type change and each
 * resume asks ServerApi for progress, and the reply lands in currentRequestDriveProgress. Its
 * setter redraws the progress views, and the review and type buttons read it.
 */
package com.dorrirel.wfyswjl.ui.mine

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.bean.RequestDriveProgress
import com.dorrirel.wfyswjl.bean.RequestDriveQuestion
import com.dorrirel.wfyswjl.databinding.FragmentHomeBinding
import com.dorrirel.wfyswjl.dialog.HomeCarTypeSelectedDialog
import com.dorrirel.wfyswjl.dialog.TipStyleTwoDialog
import com.dorrirel.wfyswjl.net.ServerApi
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.ui.DriveExamActivity
import com.dorrirel.wfyswjl.ui.DriveTestActivity
import com.dorrirel.wfyswjl.ui.SearchResultActivity
import com.dorrirel.wfyswjl.ui.SpecialPracticeActivity
import com.dorrirel.wfyswjl.ui.camera.RecordedActivity
import com.dorrirel.wfyswjl.ui.viewmodel.HomeViewModel
import com.dorrirel.wfyswjl.utils.MaskUtil
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils
import com.dorrirel.wfyswjl.utils.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions

class HomeFragment : Fragment() {

    /**
     * Assigned in onCreateView; the progress setter and every listener read it, so touching it
     * before inflation throws.
     */
    lateinit var binding: FragmentHomeBinding

    /**
     * Stays null until the first progress reply arrives; review clicks do nothing while it is
     * null, and the type button passes it on as is.
     */
    var currentRequestDriveProgress: RequestDriveProgress? = null
        set(value) {
            if (value == null){
                // A null clears the field but leaves the bar and labels showing their last values.
                field = null
                return
            }
            field = value
            binding.tvProgresss.text = "学习进度（${value.schedule}/${value.total}）"
            // Dividing as float keeps the fraction: schedule 30 of total 120 gives 25.0, so the
            // bar gets 25 and the label shows 25%, with any decimals cut off by toInt.
            val pecent = value.schedule/1.0f /value.total * 100
            binding.progressBar.progress = pecent.toInt()
            binding.tvProgresssPrecent.text = "${pecent.toInt()}%"
        }



    /**
     * Created on first access and kept in this fragment's ViewModel store under the key
     * "homeViewModel", so it outlives configuration changes of the fragment.
     */
    val homeViewModel by lazy {
        ViewModelProviders.of(this).get("homeViewModel", HomeViewModel::class.java)
    }


    /**
     * Runs the keyword search and, on a match, opens SearchResultActivity with only the first
     * question of the list under the extra "result".
     */
    private fun getQuestionByStrSearch(keyword: String) {
        ServerApi.getQuestionByStrSearch(keyword, object : OnResponseListener {
            override fun onError(code: String?, message: String?, extra: String?) {
                Log.d("TAG", "onError: $message")
                // The click handler shows the mask before calling the search, so both callbacks
                // must dismiss it.
                MaskUtil.dismissMaskDialog()
            }

            override fun onSuccess(data: Any?) {
                if (data != null) {
                    // A reply after the fragment has left its activity shows nothing.
                    if (data is RequestDriveQuestion && context != null) {
                        val questionsList = data.questionsList

                        // An empty or missing list gets a toast and opens no screen.
                        if (questionsList.isNullOrEmpty()) {
                            ToastUtil.showToast(requireContext(), "未匹配到题目")
                        } else {
                            val driveQuestionBean = questionsList[0]
                            Log.d("TAG", "onSuccess: $driveQuestionBean")
                            val intent = Intent(requireContext(),
                                SearchResultActivity::class.java
                            )
                            intent.putExtra("result", driveQuestionBean)
                            startActivity(intent)
                        }
                    }
                }
                // Runs for every success reply, including null or unexpected data, so the mask
                // never stays up after a reply.
                MaskUtil.dismissMaskDialog()
            }
        })
    }


    /**
     * 练习进度
     */
    private fun getReportUserQuestionInfo(subjectType: Int, type: Int) {
        // Only a RequestDriveProgress reply is stored; errors and other data leave the last
        // progress on screen.
        ServerApi.getReportUserQuestionInfo(subjectType, type, object : OnResponseListener {
            override fun onError(code: String?, message: String?, extra: String?) {
                Log.d("TAG", "onError: ");
            }

            override fun onSuccess(data: Any?) {
                Log.d("TAG", "onSuccess: ");
                if (data != null) {
                    if (data is RequestDriveProgress) {
                        // Assigning goes through the custom setter, which redraws the progress
                        // text, bar and percentage.
                        currentRequestDriveProgress = data
                        Log.d("TAG", "onSuccess:currentRequestDriveProgress: $currentRequestDriveProgress")
                    }
                }
            }
        })
    }

    private fun initListener() {
        binding.imgMagnifier.setOnClickListener {
            val s = binding.edit.text.toString()
            // Input made only of whitespace counts as empty.
            if (s.isBlank()) {
                ToastUtil.showToast(requireContext(), "请输入要搜索的文字")
                return@setOnClickListener
            }
            MaskUtil.showMaskDialog("", requireActivity())
            getQuestionByStrSearch(s)
        }
        binding.clReview.setOnClickListener {
            if (currentRequestDriveProgress != null){
                val intent = Intent(requireContext(),
                    DriveTestActivity::class.java)
                // The !! throws if the view model holds no type yet; the exam, type and car-type
                // listeners and onResume rely on the same value in the same way.
                intent.putExtra("type", homeViewModel.typeOfCarData.value!!)
                intent.putExtra("isErrorReview", true)
                startActivity(intent)
            }
        }
        binding.clPractice.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    SpecialPracticeActivity::class.java
                )
            )
        }
        binding.clTest.setOnClickListener {
            val intent = Intent(
                requireContext(),
                DriveExamActivity::class.java
            )
            intent.putExtra("type", homeViewModel.typeOfCarData.value!!)
            startActivity(intent)
        }
        binding.imgType.setOnClickListener {
            val intent = Intent(requireContext(), DriveTestActivity::class.java)
            intent.putExtra("type", homeViewModel.typeOfCarData.value!!)
            intent.putExtra("progressBean",currentRequestDriveProgress)
            startActivity(intent)
        }
        binding.llCarType.setOnClickListener {
            val homeCarTypeSelectedDialog = HomeCarTypeSelectedDialog()
            // The chosen type goes into the view model, and the observer set up in initView then
            // redraws the icons and fetches progress again.
            homeCarTypeSelectedDialog.setOnSelectedAction {
                homeViewModel.setTypeOfCarData(it)
            }
            val bundle = Bundle()
            bundle.putInt("type", homeViewModel.typeOfCarData.value!!)
            homeCarTypeSelectedDialog.arguments = bundle
            homeCarTypeSelectedDialog.show(
                parentFragmentManager,
                "HomeCarTypeSelectedDialog"
            )
        }
        binding.imgSearch.setOnClickListener {
            // The recording screen opens only after the camera permission is granted.
            allowCamera { startActivity(
                Intent(context,
                RecordedActivity::class.java)
            ) }
        }
    }

    private fun initView() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and LiveData
        // sends the current value when the view starts, so the first type is drawn without any
        // change being made.
        homeViewModel.typeOfCarData.observe(viewLifecycleOwner) {
            // Values other than 1 to 4 leave the icons and label unchanged but still fetch
            // progress below.
            when (it) {
                1 -> {
                    binding.imgCarType.setImageResource(R.drawable.ic_home_c1)
                    binding.tvCarType.text = "小车"
                    binding.imgType.setImageResource(R.drawable.ic_home_type_one)
                }

                4 -> {
                    binding.imgCarType.setImageResource(R.drawable.ic_home_goods)
                    binding.tvCarType.text = "货车"
                    binding.imgType.setImageResource(R.drawable.ic_home_type_two)
                }

                2 -> {
                    binding.imgCarType.setImageResource(R.drawable.ic_home_bus)
                    binding.tvCarType.text = "客车"
                    binding.imgType.setImageResource(R.drawable.ic_home_type_three)
                }

                3 -> {
                    binding.imgCarType.setImageResource(R.drawable.ic_home_moto)
                    binding.tvCarType.text = "摩托车"
                    binding.imgType.setImageResource(R.drawable.ic_home_type_four)
                }
            }
            // The first argument is always 1, both here and in onResume.
            getReportUserQuestionInfo(1, it)
        }

    }

    /**
     * The annotation silences the lint warning about the subscription result not being kept.
     */
    @SuppressLint("CheckResult")
    fun allowCamera(allowed:()->Unit) {
        // The stored flag decides whether the explanation dialog comes first; once the flag is
        // set, the system permission request is made at once.
        if (SharePreferenceUtils.getAllowCamera(context)) {
            RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe { grant ->
                    if (grant) {
                        allowed()
                    } else {
                        ToastUtil.showToast2(context, "请授予相机权限后重试")
                    }
                }
        } else {
            val dialog: TipStyleTwoDialog = TipStyleTwoDialog(requireActivity())
            val cameraPermissionTip = resources.getString(R.string.cameraPermissionTip)
            // Only onConfirm is handled here: it saves the flag, so the dialog is not shown again,
            // and then asks for the permission.
            dialog.show(cameraPermissionTip, "", object : TipStyleTwoDialog.OnEventListener {
                override fun onConfirm() {
                    SharePreferenceUtils.saveAllowCamera(activity)
                    RxPermissions(this@HomeFragment)
                        .request(Manifest.permission.CAMERA)
                        .subscribe { grant ->
                            if (grant) {
                                allowed()
                            } else {
                                ToastUtil.showToast2(context, "请授予相机权限后重试")
                            }
                        }
                }
            })
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refreshes progress each time the screen resumes; on the first show, the observer in
        // initView may also request it, so two replies can arrive.
        getReportUserQuestionInfo(1, homeViewModel.typeOfCarData.value!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come after onCreateView has inflated the binding, because the observer and all
        // listeners use it.
        initView()
        initListener()
    }


}

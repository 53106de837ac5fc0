/*
 * Searches questions by photo. A tap on take-photo asks for the camera permission, behind an
 * explanation shown until it is first confirmed, and then launches the camera for a preview
 * Bitmap. The Bitmap is compressed to JPEG and sent to ServerApi.getQuestionByPhoto while a
 * progress mask covers the screen. A match list replaces the whole layout through a second
 * binding, whose take-photo button runs the same flow again. An empty or unreadable reply only
 * shows a toast and keeps the current screen.
 */
package com.dorrirel.wfyswjl.ui.camera

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.adapter.PhotoSearchResultAdapter
import com.dorrirel.wfyswjl.bean.DriveQuestionBean
import com.dorrirel.wfyswjl.bean.RequestDriveQuestion
import com.dorrirel.wfyswjl.databinding.ActivityRecordAfterBinding
import com.dorrirel.wfyswjl.databinding.ActivityRecordeBinding
import com.dorrirel.wfyswjl.dialog.TipStyleTwoDialog
import com.dorrirel.wfyswjl.net.ServerApi
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.utils.MaskUtil
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils
import com.dorrirel.wfyswjl.utils.ToastUtil
import com.dorrirel.wfyswjl.utils.Utils
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.ByteArrayOutputStream

/**
 * Photo search: the host's camera hands back the photo, which goes to the backend as a JPEG;
 * the matches, best first, replace the camera screen with activity_record_after.
 */
class RecordedActivity : AppCompatActivity() {

    /**
     * Registered as a property so it exists before the Activity starts, as the result API
     * requires. The callback gets null when the camera is cancelled, and then nothing happens.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { photo ->
        if (photo != null) {
            val jpeg = ByteArrayOutputStream()
            photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg)
            searchByPhoto(jpeg.toByteArray())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        val binding = ActivityRecordeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        binding.tvTakePhoto.setOnClickListener { takePhoto() }
    }

    /**
     * The preview contract takes no input, hence null.
     */
    private fun takePhoto() = allowCamera { takePicture.launch(null) }

    /** As HomeFragment.allowCamera: the explanation first, until it is confirmed once. */
    private fun allowCamera(allowed: () -> Unit) {
        val request = {
            RxPermissions(this).request(Manifest.permission.CAMERA).subscribe { grant ->
                if (grant) {
                    allowed()
                } else {
                    ToastUtil.showToast2(this, "请授予相机权限后重试")
                }
            }
        }
        // After the first confirmation the flag stays true, so later taps go straight to the
        // system request.
        if (SharePreferenceUtils.getAllowCamera(this)) {
            request()
        } else {
            TipStyleTwoDialog(this).show(getString(R.string.cameraPermissionTip), "", object : TipStyleTwoDialog.OnEventListener {
                override fun onConfirm() {
                    // Saved before asking, so even a denial does not bring the explanation back.
                    SharePreferenceUtils.saveAllowCamera(this@RecordedActivity)
                    request()
                }
            })
        }
    }

    private fun searchByPhoto(photo: ByteArray) {
        MaskUtil.showMaskDialog("", this)
        ServerApi.getQuestionByPhoto(photo, object : OnResponseListener {
            override fun onError(code: String?, message: String?, extra: String?) {
                Log.d("TAG", "onError: $message")
                MaskUtil.dismissMaskDialog()
            }

            override fun onSuccess(data: Any?) {
                MaskUtil.dismissMaskDialog()
                // A reply of any other type, or one with a null or empty list, counts as no match.
                val questions = (data as? RequestDriveQuestion)?.questionsList
                if (questions.isNullOrEmpty()) {
                    ToastUtil.showToast(this@RecordedActivity, "未匹配到题目")
                } else {
                    showResults(questions)
                }
            }
        })
    }

    private fun showResults(questions: List<DriveQuestionBean>) {
        // Inflating a new binding swaps the content view and drops the camera screen's views; a
        // later search inflates yet another result screen.
        val binding = ActivityRecordAfterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvResult.layoutManager = LinearLayoutManager(this)
        binding.rvResult.adapter = PhotoSearchResultAdapter(this, questions)
        // Back here closes the activity instead of returning to the camera screen.
        binding.back.setOnClickListener { finish() }
        binding.tvTakePhoto.setOnClickListener { takePhoto() }
    }
}

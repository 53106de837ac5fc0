/*
 * Runs the photo search from its two entry points, Home's search image and the search tab's camera
 * icon, through RecordedActivity to its outcome. The camera permission is granted to the app
 * before each test. Each path must still pass the app's own explanation dialog, whose confirm
 * stores the consent that SharePreferenceUtils.getAllowCamera reads back. The camera is played by
 * answering the capture intent with a bitmap. A real question picture fetched from the backend's
 * bank must come back as the first result, while random noise must match nothing and leave the
 * camera screen in place.
 */
package com.dorrirel.wfyswjl.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrirel.wfyswjl.R
import com.dorrirel.wfyswjl.adapter.PhotoSearchResultAdapter
import com.dorrirel.wfyswjl.bean.DriveQuestionBean
import com.dorrirel.wfyswjl.bean.RequestDriveQuestion
import com.dorrirel.wfyswjl.net.ServerApi
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.start.startApp
import com.dorrirel.wfyswjl.ui.camera.RecordedActivity
import com.dorrirel.wfyswjl.utils.SharePreferenceUtils
import com.dorrirel.wfyswjl.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URL
import java.util.Random
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PhotoSearchTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun grantCamera() {
        // Granting the permission at system level leaves only the app's own consent dialog in the
        // way.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A question of the bank that has a picture, as the app's client gets it. */
    private fun questionWithPicture(): DriveQuestionBean {
        // Set by the callback on the main looper; waitUntil below spins the looper until it is
        // filled.
        var found: DriveQuestionBean? = null
        ServerApi.getAllQuestionByType(1, object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                // first throws if no question of type 1 has a picture, which fails the test.
                found = (data as RequestDriveQuestion).questionsList.first { it.pic.isNotBlank() }
            }

            // An error reply fails the test at once instead of leaving it to time out.
            override fun onError(code: String?, msg: String?, json: String?) = throw AssertionError(msg)
        })
        waitUntil { found != null }
        return found!!
    }

    /**
     * Taps the take-photo button, then answers the camera intent that the tap started.
     */
    private fun takePhoto(activity: RecordedActivity, photo: ByteArray) {
        activity.findViewById<View>(R.id.tv_take_photo).performClick()
        answerCamera(activity, photo)
    }

    /** Plays the host's camera: answers the capture intent with the photo. */
    private fun answerCamera(activity: RecordedActivity, photo: ByteArray) {
        // Runs the tap's queued work so the capture intent has been started before it is read.
        idle()
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The photo goes back as a bitmap under the data extra, the form ACTION_IMAGE_CAPTURE uses
        // for a thumbnail when no output URI is given.
        val bitmap = BitmapFactory.decodeByteArray(photo, 0, photo.size)
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("data", bitmap))
    }

    /**
     * RecyclerView creates child views only during layout, so the list is measured and laid out at
     * 1080 by 1920 before its first row is read.
     */
    private fun firstResult(list: RecyclerView): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.getChildAt(0)
    }

    @Test
    fun photoOfAQuestionFromHomeListsItFirst() {
        val main = startApp()
        main.findViewById<View>(R.id.img_search).performClick()
        // Confirms the explanation dialog, which must record the consent and start the camera
        // screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        idle()
        assertTrue(SharePreferenceUtils.getAllowCamera(app))
        val next = shadowOf(main).nextStartedActivity
        // Built from the intent Home started, so RecordedActivity receives the same extras it
        // would in the app.
        val recorded = Robolectric.buildActivity(RecordedActivity::class.java, next).setup().get()
        val question = questionWithPicture()
        // Downloads the question's own picture, so the photo is one the search has to recognise.
        val picture = URL(question.pic).readBytes()

        takePhoto(recorded, picture)
        // The result list exists only after the search reply has replaced the camera view.
        waitUntil { recorded.findViewById<RecyclerView>(R.id.rv_result) != null }
        val list = recorded.findViewById<RecyclerView>(R.id.rv_result)
        val best = (list.adapter as PhotoSearchResultAdapter).beans[0]
        // The first bean must be the photographed question itself, matched by its picture URL.
        assertEquals(question.pic, best.pic)
        val first = firstResult(list)
        assertEquals("结果1", first.findViewById<TextView>(R.id.tv_number).text.toString())
        assertEquals(best.question, first.findViewById<TextView>(R.id.tv_question).text.toString())

        // Another photo from the result screen searches again; back leaves.
        takePhoto(recorded, picture)
        // Compared by identity: a second search must put a new list view in place.
        waitUntil { recorded.findViewById<RecyclerView>(R.id.rv_result) !== list }
        recorded.findViewById<View>(R.id.back).performClick()
        assertTrue(recorded.isFinishing)
    }

    @Test
    fun photoMatchingNothingFromSearchTabShowsItsMessageAndStays() {
        val main = startApp()
        // Switches to the search tab; idle lets its fragment attach before the camera icon is
        // looked up.
        main.binding.llSearch.performClick()
        idle()
        main.findViewById<View>(R.id.img_camera).performClick()
        val recorded = Robolectric.buildActivity(RecordedActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The search tab asks nothing: the camera screen explains the permission itself.
        recorded.findViewById<View>(R.id.tv_take_photo).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(SharePreferenceUtils.getAllowCamera(app))

        // A 64 by 64 image of random colours from the fixed seed 7, so every run sends the same
        // picture, one that no question should match.
        val noise = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val random = Random(7)
        // nextInt(0xFFFFFF) gives values from 0 through 0xFFFFFE, which are always valid RGB
        // values with no alpha bits.
        for (x in 0 until 64) for (y in 0 until 64) noise.setRGB(x, y, random.nextInt(0xFFFFFF))
        val png = ByteArrayOutputStream().also { ImageIO.write(noise, "png", it) }.toByteArray()

        answerCamera(recorded, png)
        waitUntil { ShadowToast.getTextOfLatestToast() == "未匹配到题目" }
        // No result list was made and the take-photo button is still present, so the screen stayed
        // on the camera view.
        assertNull(recorded.findViewById(R.id.rv_result))
        assertNotNull(recorded.findViewById(R.id.tv_take_photo))
    }
}

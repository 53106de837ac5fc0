package com.dorrirel.wfyswjl.net

import com.dorrirel.wfyswjl.MyApplication
import com.dorrirel.wfyswjl.bean.RequestDriveProgress
import com.dorrirel.wfyswjl.bean.RequestDriveQuestion
import com.dorrirel.wfyswjl.net.interceptors.OnResponseListener
import com.dorrirel.wfyswjl.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.hhjz.adlib.vip.bean.UserInfo
import com.svkj.lib_trackz.bean.MemberBean

/** The backend's calls; each answers its listener on the main thread (see [Net]). */
object ServerApi {
    private val gson = Gson()

    private fun body(vararg params: Pair<String, Any?>) = gson.toJson(mapOf(*params)).toByteArray()

    /** Data with no bean of its own: a string as it is, anything else as its JSON text. */
    private val raw: (JsonElement?) -> Any = {
        if (it != null && it.isJsonPrimitive && it.asJsonPrimitive.isString) it.asString else it?.toString() ?: ""
    }
    private val questions: (JsonElement?) -> Any? = { gson.fromJson(it, RequestDriveQuestion::class.java) }

    private fun post(path: String, listener: OnResponseListener, vararg params: Pair<String, Any?>, parse: (JsonElement?) -> Any? = raw) =
        Net.get().request("api/$path", body(*params), "application/json", listener, parse)

    /** A visitor session for this device (the caller keeps it). */
    @JvmStatic
    fun login(listener: OnResponseListener) =
        LoginNet.get().login("api/login", body("deviceId" to StringUtils.getRandomId(MyApplication.getmInstance())), false, listener)

    @JvmStatic
    fun getUserInfo(userId: String?, listener: OnResponseListener) =
        post("getUserInfo", listener, "userId" to userId) { gson.fromJson(it, UserInfo::class.java) }

    /** The server sends the SMS code to the phone. */
    @JvmStatic
    fun getVerifyCode(phone: String, listener: OnResponseListener) = post("getVerifyCode", listener, "phone" to phone)

    @JvmStatic
    fun loginByPhone(phone: String, code: String, listener: OnResponseListener) =
        LoginNet.get().login("api/loginByPhone", body("phone" to phone, "code" to code), true, listener)

    @JvmStatic
    fun loginByAccount(account: String, password: String, listener: OnResponseListener) =
        LoginNet.get().login("api/loginByAccount", body("account" to account, "password" to password), true, listener)

    /** type 0: sign in with a WeChat code; type 1 (code ""): log out, back to this device's visitor. */
    @JvmStatic
    fun loginByWx(type: Int, code: String, listener: OnResponseListener) =
        LoginNet.get().login("api/loginByWx", body("type" to type, "code" to code), true, listener)

    /** Closes the account; the answer is this device's visitor session, which the app keeps. */
    @JvmStatic
    fun deleteUser(listener: OnResponseListener) = LoginNet.get().login("api/deleteUser", body(), true, listener)

    @JvmStatic
    fun getAllQuestionByType(type: Int, listener: OnResponseListener) =
        post("getAllQuestionByType", listener, "type" to type, parse = questions)

    @JvmStatic
    fun getChapterQuestionByType(chapterId: Int, listener: OnResponseListener) =
        post("getChapterQuestionByType", listener, "chapterId" to chapterId, parse = questions)

    /** onSuccess gets the chapters as a JSON string: [{id, count}]. */
    @JvmStatic
    fun getAllChapter(listener: OnResponseListener) = post("getAllChapter", listener)

    @JvmStatic
    fun getMoNiQuestionByType(type: Int, listener: OnResponseListener) =
        post("getMoNiQuestionByType", listener, "type" to type, parse = questions)

    @JvmStatic
    fun getErrorQuestionByType(type: Int, listener: OnResponseListener) =
        post("getErrorQuestionByType", listener, "type" to type, parse = questions)

    @JvmStatic
    fun uploadErrorQuestion(questionId: Int, subject: Int, listener: OnResponseListener) =
        post("uploadErrorQuestion", listener, "questionId" to questionId, "subject" to subject)

    @JvmStatic
    fun getUserMockErrorQuestion(listener: OnResponseListener) = post("getUserMockErrorQuestion", listener, parse = questions)

    @JvmStatic
    fun reportUserMockErrorQuestion(id: Int, listener: OnResponseListener) =
        post("reportUserMockErrorQuestion", listener, "questionId" to id)

    /** reportType 1: typeId is a vehicle type; 2: typeId is a chapter id. */
    @JvmStatic
    fun reportUserQuestionInfo(questionId: Int, typeId: Int, reportType: Int, answer: String, listener: OnResponseListener) =
        post("reportUserQuestionInfo", listener, "questionId" to questionId, "typeId" to typeId, "reportType" to reportType, "answer" to answer)

    @JvmStatic
    fun getReportUserQuestionInfo(reportType: Int, typeId: Int, listener: OnResponseListener) =
        post("getReportUserQuestionInfo", listener, "reportType" to reportType, "typeId" to typeId) {
            gson.fromJson(it, RequestDriveProgress::class.java)
        }

    @JvmStatic
    fun getQuestionByStrSearch(text: String, listener: OnResponseListener) =
        post("getQuestionByStrSearch", listener, "text" to text, parse = questions)

    /** Matches a photo (JPEG or PNG) against the bank's pictures; questionsList holds the matches, best first. */
    @JvmStatic
    fun getQuestionByPhoto(photo: ByteArray, listener: OnResponseListener) =
        Net.get().request("api/getQuestionByPhoto", photo, "application/octet-stream", listener, questions)

    /** The VIP packages: a List<MemberBean>. */
    @JvmStatic
    fun getMemberDetail(listener: OnResponseListener) = post("getMemberDetail", listener) {
        gson.fromJson<List<MemberBean>>(it, object : TypeToken<List<MemberBean>>() {}.type)
    }
}

package com.dorrirel.wfyswjl.bean

/** A session the server hands out: the token for the Authorization header and the user it belongs to. */
class LoginNewBean(var authorization: String? = null, var userId: String? = null)

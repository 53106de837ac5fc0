/*
 * Holds a mutable authorization string and user id, both null by default.
 */
package com.dorrirel.wfyswjl.bean

class LoginInfo(var authorization: String? = null, var userId: String? = null)

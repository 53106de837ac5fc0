/*
 * Holds one immutable string, code, fixed when the object is made.
 */
package com.dorrirel.wfyswjl.bean

class EB_WxLoginCode(val code: String)

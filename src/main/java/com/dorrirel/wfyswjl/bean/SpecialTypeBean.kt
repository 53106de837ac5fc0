package com.dorrirel.wfyswjl.bean

/** A chapter: its id (handed on as DriveTestActivity's "id") and the name the app gives it. */
class SpecialTypeBean(var id: Int = 0, var name: String = "")

/*
 * Holds one immutable boolean, update, fixed at construction.
 */
package com.dorrirel.wfyswjl.bean

class EB_UpdateUserInfo(val update: Boolean)

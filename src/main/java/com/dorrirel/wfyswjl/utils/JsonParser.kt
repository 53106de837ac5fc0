/*
 * Parses JSON into the given class with one shared Gson instance.
 */
package com.dorrirel.wfyswjl.utils

import com.google.gson.Gson

object JsonParser {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String, cls: Class<T>): T = gson.fromJson(json, cls)
}

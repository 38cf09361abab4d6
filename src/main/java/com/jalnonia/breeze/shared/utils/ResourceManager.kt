/*
 * Reads a raw resource, looked up by its name, into a single string.
 */
package com.jalnonia.breeze.shared.utils

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object ResourceManager {
    /**
     * Lines are joined without their line breaks, null is returned only when reading throws
     * IOException, and the stream is closed whether reading fails or not.
     */
    fun getJSONFromRawResources(context: Context, jsonFilename: String?): String? {
        // An unknown name gives id 0, and openRawResource then throws outside this try.
        val resId =
            context.resources.getIdentifier(jsonFilename, "raw", context.packageName)
        val fileIn: InputStream = context.resources.openRawResource(resId)
        try {
            val stream = BufferedReader(InputStreamReader(fileIn))
            val sb = StringBuilder()
            var line: String?
            while (stream.readLine().also { line = it } != null) {
                sb.append(line)
            }
            return sb.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fileIn.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }
}

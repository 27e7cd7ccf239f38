package com.bz.ziti.diy.util

import java.io.File
import java.io.IOException

/**
 * Text files on the device's storage.
 */
object FileHelper {

    /**
     * The file at [path], made with its folders when missing; null when it cannot be made.
     */
    fun createFile(path: String): File? = try {
        File(path).apply {
            parentFile?.mkdirs()
            if (!exists()) createNewFile()
        }
    } catch (e: IOException) {
        null
    }

    /**
     * Replaces the file's content with [text] (UTF-8).
     */
    fun writeText(text: String, path: String) {
        createFile(path)?.writeText(text)
    }

    /**
     * The file's content, or null when there is no readable file.
     */
    fun readText(path: String): String? = try {
        File(path).takeIf { it.isFile }?.readText()
    } catch (e: IOException) {
        null
    }
}

/*
 * Resolves named directories under the internal filesDir. A leading slash is dropped, and mkdirs
 * leaves an existing directory as it is.
 */
package com.iflytek.library_business.utils

import com.iflytek.ksf.view.AppContext
import java.io.File

object ResourceManager {
    /** A directory under the app's files, created when absent. */
    fun getResourceDir(name: String): String =
        File(AppContext.context.filesDir, name.trimStart('/')).apply { mkdirs() }.absolutePath
}

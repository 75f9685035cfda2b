/*
 * Locates resource packages under the app's external files directory and reads JSON files from
 * them, parsing with toObj on the IO dispatcher. When DebugOption.debuggable is set and the file
 * exists, each read shows a snackbar on the current activity. Its action opens a menu to copy the
 * text, view it in JsonViewActivity or browse the package directory, where each json file opens
 * the same menu again. Every UI helper does nothing when AppContext.activity is null.
 */
package com.iflytek.clst.question

import android.app.AlertDialog
import com.blankj.utilcode.util.ClipboardUtils
import com.google.android.material.snackbar.Snackbar
import com.iflytek.debugkit.DebugOption
import com.iflytek.debugkit.json.JsonViewActivity
import com.iflytek.ksf.component.toObj
import com.iflytek.ksf.component.toast
import com.iflytek.ksf.view.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.charset.Charset

/**
 * @Description 资源读取器，从题型资源包目录中读取各个文件
 *
 *   在调试模式(DebugOption.debuggable为true)下，文件读取时会有提示该文件的snackbar
 *  调用 ResourceReader.readJson() 读取文件会抛出异常，所以文件不存在时应该在外层进行处理
 *
 */
object ResourceReader {

    /**
     * @param moduleName 模块名
     * @param resCode 资源包code
     */
    fun getResDir(moduleName: String, resCode: String): File {
        // Path layout is <external files dir>/clst/res/<moduleName>/<resCode>.
        val dir = AppContext.application.getExternalFilesDir(null)?.absolutePath + "/clst/res" + "/${moduleName}/${resCode}"
        val file = File(dir)
        // The directory and any missing parents are created on first request; the same path is
        // returned whether or not it already existed.
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * 获取资源文件
     * @param dir 资源包目录
     */
    fun getResFile(dir: File, fileName: String): File {
        // Only joins the path; existence is not checked here, so readJson and callers must handle
        // a missing file.
        return File(dir, fileName)
    }

    /**
     * 读取资源文件为Json对象,一旦文件不存在或者json解析失败，会抛出异常：IllegalStateException
     */
    @Throws(IllegalStateException::class)
    suspend inline fun <reified T> readJson(resDir: File, fileName: String): T {
        // checkFile runs on the caller's dispatcher before the switch to Dispatchers.IO, since it
        // builds a Snackbar; the read itself happens on IO.
        getResFile(resDir, fileName).let { file ->
            checkFile(file, resDir)
            return withContext(Dispatchers.IO) {
                // Resolves the same path again inside the IO block, shadowing the outer file.
                val file = getResFile(resDir, fileName)
                if (file.exists()) {
                    file.readText(Charset.forName("UTF-8")).let {
                        // A null parse result becomes IllegalStateException, the same type used
                        // for a missing file, so callers cannot tell the two apart by type.
                        it.toObj<T>() ?: throw IllegalStateException("parse json fail")
                    }
                } else {
                    throw IllegalStateException("File Not Exist")
                }
            }
        }
    }

    fun checkFile(file: File, resDir: File) {
        // Returns early in non-debuggable builds and for files that do not exist, so the snackbar
        // appears only for files that were present when read.
        if (!DebugOption.debuggable) {
            return
        }
        if(!file.exists()){
            return
        }

        // The snackbar is anchored on the current activity's decor view, and its action opens the
        // inspection menu for this file and its package directory.
        AppContext.activity?.let {
            Snackbar.make(
                it.window.decorView,
                "刚才读取了${file.name}，现在检查？",
                Snackbar.LENGTH_LONG
            ).setAction("好的") {
                checkJsonFile(file, resDir)
            }.show()
        }
    }

    /**
     * 检查文件
     */
    fun checkJsonFile(
        file: File,
        resDir: File
    ) {
        // The click handler's indices 0 to 3 follow the order of the label array, so reordering
        // labels means changing the when branches too.
        AppContext.activity?.let {activity ->
            AlertDialog.Builder(activity).setItems(
                arrayOf(
                    "复制",
                    "JSON查看",
                    "检查目录",
                    "取消"
                )
            ) { dialog, which ->
                when (which) {
                    // Reads the whole file again at click time, so the copied text is the file's
                    // current content, not the text parsed earlier.
                    0 -> {
                        ClipboardUtils.copyText(
                            file.readText(Charset.forName("UTF-8"))
                        )
                    }
                    1 -> {
                        JsonViewActivity.startView(
                            activity,
                            file.readText(Charset.forName("UTF-8"))
                        )
                    }
                    2 -> {
                        if (resDir.isDirectory) {
                            checkDirectory(resDir)
                        } else {
                            toast("不是目录，不支持查看")
                        }
                    }
                    3 -> {
                        dialog.dismiss()
                    }
                }
            }.create().apply {
                // Sets the private field mShowing of the dialog's superclass to false through
                // reflection after create and before show; any failure is only printed.
                try {
                    this.javaClass.superclass.getDeclaredField("mShowing")?.let {
                        it.isAccessible = true
                        it.set(this, false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.show()
        }
    }

    /**
     * Lists resDir and offers a picker of file names, and each pick opens the same four-item menu
     * used by checkJsonFile for that file.
     */
    fun checkDirectory(resDir: File) {
        AppContext.activity?.let {activity ->
            resDir.listFiles().filter {
                // Matches any name ending in "json", so "a.json" and "geojson" both pass, not only
                // the .json extension.
                it.name.endsWith("json")
            }.let {
                // The picker index indexes the filtered list directly, so labels and files stay
                // aligned because both come from the same list.
                AlertDialog.Builder(activity).setItems(
                    it.map { f -> f.name }.toTypedArray()
                ) { _, which ->
                    it[which].let {file ->
                        AlertDialog.Builder(activity).setItems(
                            arrayOf(
                                "复制",
                                "JSON查看",
                                "检查目录",
                                "取消"
                            )
                        ) { dialog, which ->
                            when (which) {
                                0 -> {
                                    ClipboardUtils.copyText(
                                        file.readText(Charset.forName("UTF-8"))
                                    )
                                }
                                1 -> {
                                    JsonViewActivity.startView(
                                        activity,
                                        file.readText(Charset.forName("UTF-8"))
                                    )
                                }
                                2 -> {
                                    if (resDir.isDirectory) {
                                        // Opens another picker for the same resDir on top of the
                                        // current one.
                                        checkDirectory(resDir)
                                    } else {
                                        toast("不是目录，不支持查看")
                                    }
                                }
                                3 -> {
                                    dialog.dismiss()
                                }
                            }
                        }.create().apply {
                            try {
                                this.javaClass.superclass.getDeclaredField("mShowing")?.let {
                                    it.isAccessible = true
                                    it.set(this, false)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }.show()
                    }
                }.create().show()
            }
        }
    }

}

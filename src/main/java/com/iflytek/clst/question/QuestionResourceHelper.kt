/*
 * Resolves where shared question resources are extracted and where they are then read from, keyed
 * by topic type, resource-package code and question type code. Both functions return null for
 * question types that QuestionTypes.from maps to none, and getResDir builds on getExtractDir's
 * result.
 */
package com.iflytek.clst.question

import com.iflytek.library_business.utils.ResourceManager
import java.io.File

object QuestionResourceHelper {

    /**
     * 获取需要解压的资源目录
     */
    fun getExtractDir(topicType: String, resourceCode: String, questionTypeCode: String): String? {
        // 不处理这个类型
        if (QuestionTypes.from(questionTypeCode) == QuestionTypes.none) {
            return null
        }

        // 以下是统一公共资源处理逻辑
        var dir = ResourceManager.getResourceDir("comm_res")
        // 考试类型的解压目录需要按资源包code区分
        if (topicType == "examination") {
            dir = File(dir, resourceCode).absolutePath
        }
        return dir
    }

    fun getResDir(topicType: String, resourceCode: String, questionTypeCode: String): String? {
        // Both topic kinds reach the same folder: with comm_res at D and code R1, "examination"
        // extracts to D/R1 and reads D/R1, while others extract to D and read D/R1.
        return getExtractDir(topicType, resourceCode, questionTypeCode)?.let {
            if (topicType != "examination") {
                // 非考试类型的资源位于解压目录下的资源包code目录中
                File(it, resourceCode).absolutePath
            } else {
                // 考试类型的解压目录即资源目录
                it
            }
        }
    }
}

/*
 * Enumerates the shared resource kinds, each with its string type and a flag marking the
 * file-backed ones: audio, video and image. from maps a type string to its object and falls back
 * to None for null or unknown strings. It maps "html" onto Phonetic, so the private Html object is
 * never returned by from.
 */
package com.iflytek.clst.question

/**
 * @Description 公共资源类型
 */
sealed class ResourceTypes private constructor(val type: String, val fileRes: Boolean) {
    object None : ResourceTypes("", false)
    private object Html : ResourceTypes("html", false)
    object Phonetic : ResourceTypes("pinyin", false)

    object Text : ResourceTypes("text", false)
    object Audio : ResourceTypes("audio", true)
    object Video : ResourceTypes("video", true)
    object Image : ResourceTypes("image", true)
    object Syllable : ResourceTypes("syllable", false)
    object Judge : ResourceTypes("judge", false)

    /**
     * Because from turns "html" into Phonetic, this is true only for Phonetic in values produced
     * by from.
     */
    val isPhonetic get() = this == Html || this == Phonetic

    companion object {
        fun from(type: String?): ResourceTypes {
            return when (type) {
                Audio.type -> Audio
                Image.type -> Image
                Text.type -> Text
                Phonetic.type -> Phonetic
                Html.type -> Phonetic
                Judge.type -> Judge
                Video.type -> Video
                Syllable.type -> Syllable
                else -> None
            }
        }
    }
}

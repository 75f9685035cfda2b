/*
 * Plain models of the vocabulary feature: word entries, demonstration media, example sentences,
 * same-sound word groups and stroke order. Every field is nullable, and the mutable ones start as
 * null.
 */
package com.iflytek.clst.vocabulary.model

/** A word or character of the word list; open because the detail responses extend it. */
open class WordEntity {
    var id: String? = null
    var word: String? = null
    var pinyin: String? = null
    var pinyin_num: String? = null
    var translation: String? = null
    var level: String? = null
}

/** Demonstration media of a character; open because CharDetail extends it. */
open class DemonstrateEntity {
    var audio: String? = null
    var video: String? = null
}

/**
 * An example sentence with its pinyin, translation and audio; any part may be null.
 */
data class SentenceEntity(val sentence: String?, val pinyin: String?, val translation: String?, val audio: String?)

/** Words sharing one pinyin (same or similar sound). */
data class SimilarWord(val pinyin: String?, val words: List<WordEntity>?)

/** Stroke order of one character. */
data class WritingEntity(val word: String?, val strokes: List<String>?)

/*
 * Declares the response bodies that the vocabulary endpoints return, nested under one sealed
 * class. Only SearchWords extends Responses; the other types are plain holders, reached through
 * the BaseResponse type arguments in ServerApis. Most fields are nullable, and @SerializedName
 * ties a Kotlin name to a differently spelled JSON key.
 */
package com.iflytek.clst.vocabulary.net

import com.google.gson.annotations.SerializedName
import com.iflytek.clst.vocabulary.model.DemonstrateEntity
import com.iflytek.clst.vocabulary.model.SentenceEntity
import com.iflytek.clst.vocabulary.model.SimilarWord
import com.iflytek.clst.vocabulary.model.WordEntity
import com.iflytek.clst.vocabulary.model.WritingEntity

sealed class Responses {
    data class SearchWords(
        val count: Int = 0,
        val initials: List<Initial>? = emptyList()
    ) : Responses() {
        data class Initial(
            val words: List<WordEntity>? = emptyList(),
            val initial: String?
        )
    }

    data class SearchWordsNew(
        val display_count: Int?,  // 显示个数
        val level_count: Int?,    // 层级个数
        val list: List<WordEntity>?,
        val page_count:Int?, //总页数
        val total_count: Int?     // 总个数
    )

    /**
     * Adds the character list, full translation and example sentences to the inherited word
     * fields. The setters are private, so callers can read these values but cannot change them.
     */
    class WordsDetail : WordEntity() {
        var chars: List<WordEntity>? = null
            private set

        @SerializedName("full_translation")
        var fullTranslation: String? = null
            private set
        var sentences: List<SentenceEntity>? = null
            private set
    }

    /**
     * charDetail, charDetailMeaning and charDetailSpeaking in ServerApis all decode into this one
     * shape.
     */
    data class CharDetail(
        val writting: List<WritingEntity>? = emptyList(),
        val speaking: Speaking? = null,
        val meaning: Meaning? = null,
        val more_count: Int = 0
    ) : DemonstrateEntity()



    data class Meaning(
        val translation: String?,
        val as_in_words: List<WordEntity>?,
        val sentences: List<SentenceEntity>?
    )

    /**
     * The annotation strings must match the server keys exactly. Renaming the Kotlin properties
     * leaves the JSON mapping unchanged.
     */
    data class Speaking(
        @SerializedName("sound_same_words") val soundSameWords: SimilarWord? = null,
        @SerializedName("sound_samilar_pinyins") val soundSimilarPinYins: List<SimilarWord>? = emptyList()
    )
}

package com.iflytek.clst.question

/** One piece of a question's body: its resource [type] (see ResourceTypes) and content. */
data class BodyResource(val type: String?, val content: String?)

/** One answer option with its body and whether it is right. */
data class OptionResource(val option: String?, val body: List<BodyResource>?, val correct: Boolean = false)

/** A text in the languages a question is given in. */
data class QuestionLangEntity(val zh: String?, val en: String?)

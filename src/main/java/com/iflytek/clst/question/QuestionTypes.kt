/*
 * Turns a question code into its kind.
 */
package com.iflytek.clst.question

/** Question type codes of the resource packages; an unknown code is [none]. */
enum class QuestionTypes(val code: String) {
    none(""),
    choice("choice"),
    judge("judge"),
    sort("sort"),
    fill("fill"),
    write("write"),
    speak("speak");

    companion object {
        /**
         * none is left out of the match, so null, "" or an unknown code all land on none.
         */
        fun from(code: String?): QuestionTypes = values().firstOrNull { it.code == code && it != none } ?: none
    }
}

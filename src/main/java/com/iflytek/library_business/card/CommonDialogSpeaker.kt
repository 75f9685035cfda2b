package com.iflytek.library_business.card

/** A speaker that CommonChoosePersonDialog offers. */
data class CommonDialogSpeaker(val name: String)

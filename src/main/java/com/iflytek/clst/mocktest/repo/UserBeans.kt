/*
 * Holds the user's birth date and gender, the campus list and the currency choices.
 */
package com.iflytek.clst.mocktest.repo

data class RepoUserMetaBean(val dateOfBirth: String? = null, val gender: String? = null)

data class AppMetadata(val campuses_production_en: List<String>? = null)

data class UserCurrencyBean(val currency: String? = null, val currencyList: List<String>? = null)

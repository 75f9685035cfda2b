/*
 * Carries a credit check result, with every field defaulting to false, zero or empty.
 */
package com.iflytek.clst.mocktest.repo

data class RepoCheckCreditBean(var enough:Boolean=false,var credit:Int=0,var paperCredit:Int=0, var appleProductId:String = "", var productId:Int = 0)

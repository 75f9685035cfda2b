// Stand-in for KAdapter's com.zfy.kadapter.extensions (not served): building and changing data sets.
package com.zfy.kadapter.extensions

import com.zfy.kadapter.DataSet
import com.zfy.kadapter.KModel

fun dataSetOf(models: List<KModel> = emptyList()): DataSet = DataSet(models)

fun Any.asModel(): KModel = KModel(this)

fun Iterable<Any>.asModels(): List<KModel> = map { KModel(it) }

/** Runs block over the data set's models; its observers then see the change (on the main thread). */
fun DataSet.submit(block: MutableList<KModel>.() -> Unit) = change(block)

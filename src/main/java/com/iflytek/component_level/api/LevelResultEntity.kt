/*
 * Carries a level result across a Parcel: a list of bar values, a level number and a pass flag.
 * writeToParcel writes the list's size first, then each element, then level and passed, and
 * CREATOR reads them back in exactly that order.
 */
package com.iflytek.component_level.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LevelResultEntity(
    val barData: List<Int>,
    val level: Int,
    val passed: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells the reader how many ints to read; for example, barData [3, 5] is
        // written as 2, 3, 5.
        dest.writeInt(barData.size)
        barData.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(level)
        // The Boolean is written as an int (1 for true, 0 for false), and the reader treats any
        // non-zero value as true.
        dest.writeInt(if (passed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LevelResultEntity> {
            override fun createFromParcel(parcel: Parcel): LevelResultEntity {
                val barDataSize = parcel.readInt()
                val barData = ArrayList<Int>(barDataSize)
                // When the size is 0 the loop never runs, and the result is an empty list.
                for (i in 0 until barDataSize) {
                    barData.add(parcel.readInt())
                }
                val level = parcel.readInt()
                val passed = parcel.readInt() != 0
                return LevelResultEntity(barData, level, passed)
            }

            override fun newArray(size: Int): Array<LevelResultEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}

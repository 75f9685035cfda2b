/*
 * Round-trips each Parcelable of the level API through a Parcel and its CREATOR and expects an
 * equal object back. This catches any mismatch between the write order and the read order.
 */
package com.iflytek.component_level.api

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelablesTest {

    /**
     * Writes value, rewinds the parcel and reads a new object through creator.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Rewinding is needed because writing leaves the position at the end of the data,
            // where a read would find nothing.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            // Recycling in finally returns the parcel even when a read throws.
            parcel.recycle()
        }
    }

    @Test
    fun eachParcelableComesBackEqual() {
        // Distinct values per field, so a swapped read order shows up.
        val assess = AbilityAssess(1.5f, 2.5f, 3.5f, 4.5f, 5.5f)
        assertEquals(assess, roundTrip(assess, AbilityAssess.CREATOR))

        // Both a filled list with a true flag and an empty list with zero and false must survive
        // the trip.
        listOf(LevelResultEntity(listOf(7, 8, 9), 4, true), LevelResultEntity(emptyList(), 0, false)).forEach {
            assertEquals(it, roundTrip(it, LevelResultEntity.CREATOR))
        }

        val paper = NextPaperBean(1, 2, 3, 4, "name", "lang", "http://r/zip", 300, 5)
        assertEquals(paper, roundTrip(paper, NextPaperBean.CREATOR))
    }
}

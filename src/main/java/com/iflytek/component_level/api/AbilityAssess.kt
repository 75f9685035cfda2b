/*
 * Holds five float scores (listen, read, speak, translate and write) and makes them Parcelable so
 * they can be passed in a Parcel. writeToParcel writes the floats in constructor order, and
 * CREATOR reads them back by position in that same order. @Keep stops code shrinking from removing
 * or renaming the class.
 */
package com.iflytek.component_level.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AbilityAssess(
    val listen: Float,
    val read: Float,
    val speak: Float,
    val translate: Float,
    val write: Float
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AbilityAssess> {
            // Parcel stores no field names, so the order of these five reads is the only thing
            // that ties each value to its field.
            override fun createFromParcel(parcel: Parcel): AbilityAssess {
                return AbilityAssess(
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<AbilityAssess?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Any field added or reordered here must be matched in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(listen)
        dest.writeFloat(read)
        dest.writeFloat(speak)
        dest.writeFloat(translate)
        dest.writeFloat(write)
    }
}

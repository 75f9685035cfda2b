/*
 * Describes the next paper to load, with its session, paper, level, group index, names, resource
 * URL, full score and version, and makes it Parcelable. writeToParcel and CREATOR share one fixed
 * order: four ints, then three strings, then two ints. Changing one side without the other shifts
 * and misreads every later field.
 */
package com.iflytek.component_level.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NextPaperBean(
    val session_id: Int,
    val paper_id: Int,
    val level: Int,
    val group_idx: Int,
    val name: String,
    val lang_name: String,
    val resource_url: String,
    val score_full: Int,
    val version: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(session_id)
        dest.writeInt(paper_id)
        dest.writeInt(level)
        dest.writeInt(group_idx)
        dest.writeString(name)
        dest.writeString(lang_name)
        dest.writeString(resource_url)
        dest.writeInt(score_full)
        dest.writeInt(version)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NextPaperBean> {
            // The reads mirror writeToParcel position by position.
            override fun createFromParcel(parcel: Parcel): NextPaperBean {
                return NextPaperBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            // Returns an array of nulls of the requested size, as a Parcelable.Creator does when
            // typed arrays are created.
            override fun newArray(size: Int): Array<NextPaperBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}

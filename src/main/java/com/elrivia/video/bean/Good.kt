/*
 * Carries an id, name and selection flag through a Parcel; writeToParcel and Creator must write
 * and read the same sequence of values.
 */
package com.elrivia.video.bean

import android.os.Parcel
import android.os.Parcelable

data class Good(val id: Int?,
                val name:String?,
                var isSelect:Boolean?):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A nullable Int is written as a presence flag and then the value only when present: id 5
        // gives 1,5 and null gives 0.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }?:parcel.writeInt(0)

        parcel.writeString(name)
        // isSelect uses the same flag scheme: true gives 1,1, false gives 1,0 and null gives 0.
        isSelect?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelect!!) 1 else 0)
        }?:parcel.writeInt(0)


    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Good> {
        override fun createFromParcel(parcel: Parcel): Good {
            // Kotlin evaluates arguments left to right, so the reads follow the write order: flag,
            // id, name, flag, select.
            return Good(if(parcel.readInt()!=0) parcel.readInt() else null,
                    parcel.readString(),
                    if (parcel.readInt()!=0) parcel.readInt()!=0 else null)
        }

        override fun newArray(size: Int): Array<Good?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Good> = Creator()
    }
}

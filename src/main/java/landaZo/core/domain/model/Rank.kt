/*
 * Holds three rank counters and moves them through a Parcel as ints; reading and writing must keep
 * the same field order.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Rank(var rankedByCurrentUser: Int, var ranksDown: Int, var ranksUp: Int) : Parcelable {

    // compares only the rank values
    fun equalsContent(other: Rank?): Boolean {
        return (other != null
            && rankedByCurrentUser == other.rankedByCurrentUser
            && ranksDown == other.ranksDown
            && ranksUp == other.ranksUp)
    }

    /**
     * Reads in the order writeToParcel writes: rankedByCurrentUser, ranksDown, ranksUp.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt())

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (Rank::class.java != other?.javaClass) {
            return false
        }

        return super.equals(other)
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        // With a null parcel, nothing is written.
        parcel?.writeInt(rankedByCurrentUser)
        parcel?.writeInt(ranksDown)
        parcel?.writeInt(ranksUp)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31; for (1, 2, 3): start 1, then 31*1+2=33, then
        // 31*33+3=1026.
        var result = rankedByCurrentUser
        result = 31 * result + ranksDown
        result = 31 * result + ranksUp
        return result
    }

    /**
     * Android locates this CREATOR to rebuild Rank objects and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Rank> {
        override fun createFromParcel(parcel: Parcel): Rank {
            return Rank(parcel)
        }

        override fun newArray(size: Int): Array<Rank?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Room entity for a puzzle price that is also Parcelable, so it can be passed through Intents or
 * Bundles; the Parcel constructor must read uid, namePuzzle and cost in the same order
 * writeToParcel writes them.
 */
package selrovik.puzzles.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Price(@PrimaryKey(autoGenerate = true) var uid: Int = 0,
                 val namePuzzle: String,
                 val cost: Int): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString().toString(),
            parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(uid)
            writeString(namePuzzle)
            writeInt(cost)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds parcels by finding a static field named CREATOR, so this name must stay.
     */
    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            return Price(parcel)
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }
}

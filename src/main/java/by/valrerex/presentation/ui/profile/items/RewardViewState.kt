/*
 * Parcels three optional reward lists (received, guaranteed and random). Each is written as a 0 or
 * 1 presence flag, followed by a count and the items when the list is present. The reader consumes
 * the same sequence, so null and empty lists stay distinct, and the field order in both methods
 * must match.
 */
package by.valrerex.presentation.ui.profile.items

import android.os.Parcel
import android.os.Parcelable
import by.valrerex.presentation.viewstate.store.AdditionalReward
import kotlinx.parcelize.parcelableCreator

data class RewardViewState(
    val received: List<AdditionalReward.GuaranteedItemsViewState>?,
    val guaranteed: List<AdditionalReward.GuaranteedItemsViewState>?,
    val random: List<RandomViewState>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes only 0, while an empty list writes 1 then 0, so it comes back empty rather
        // than null.
        if (received == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(received.size)
            for (reward in received) {
                reward.writeToParcel(parcel, flags)
            }
        }

        if (guaranteed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(guaranteed.size)
            for (reward in guaranteed) {
                reward.writeToParcel(parcel, flags)
            }
        }

        if (random == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(random.size)
            for (reward in random) {
                // Each entry uses RandomViewState's own layout of group, count and items. For
                // example, received null, guaranteed with one item and random empty gives 0; then
                // 1, 1, item; then 1, 0.
                reward.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RewardViewState> {
        override fun createFromParcel(parcel: Parcel): RewardViewState {
            // Kotlin evaluates constructor arguments left to right, so the three flag reads happen
            // in write order, and reordering the parameters would shift every later read.
            return RewardViewState(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    buildList {
                        repeat(
                            parcel.readInt()
                        ) {
                            add(parcelableCreator<AdditionalReward.GuaranteedItemsViewState>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    buildList {
                        repeat(
                            parcel.readInt()
                        ) {
                            add(parcelableCreator<AdditionalReward.GuaranteedItemsViewState>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    buildList {
                        repeat(
                            parcel.readInt()
                        ) {
                            // Uses RandomViewState.CREATOR directly because the entries were
                            // written without a class name.
                            add(RandomViewState.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<RewardViewState?> {
            return arrayOfNulls(size)
        }
    }
}

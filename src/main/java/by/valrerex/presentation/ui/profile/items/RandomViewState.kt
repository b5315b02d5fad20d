/*
 * Writes a reward group number and its guaranteed items to a Parcel and rebuilds them in the same
 * order: the group, the item count, then each item's own fields.
 */
package by.valrerex.presentation.ui.profile.items

import android.os.Parcel
import android.os.Parcelable
import by.valrerex.presentation.viewstate.store.AdditionalReward
import kotlinx.parcelize.parcelableCreator

data class RandomViewState(
    val group: Int,
    val rewards: List<AdditionalReward.GuaranteedItemsViewState>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(group)
        parcel.writeInt(rewards.size)
        for (reward in rewards) {
            // Items are written without a class name, so the reader must use the
            // GuaranteedItemsViewState creator. For example, group 3 with two items writes 3, then
            // 2, then both items.
            reward.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RandomViewState> {
        override fun createFromParcel(parcel: Parcel): RandomViewState {
            return RandomViewState(
                parcel.readInt(),
                buildList {
                    repeat(
                        parcel.readInt()
                    ) {
                        add(parcelableCreator<AdditionalReward.GuaranteedItemsViewState>().createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<RandomViewState?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the data for one store card (texts, rewards, prices, card type, group, buff and lock
 * state) and makes it Parcelable by hand. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. Each nullable list or buff is preceded by an int flag, 0 for null and 1 for present,
 * and each list then stores its size before its elements.
 */
package by.valrerex.presentation.viewstate.store

import android.os.Parcel
import android.os.Parcelable
import by.valrerex.domain.models.store.ShopCardType
import by.valrerex.domain.models.store.StoreGroupType
import by.valrerex.presentation.viewstate.common.PriceViewState
import com.ixdezo.model.balance.BuffCurrency
import kotlinx.parcelize.parcelableCreator

data class StoreCardViewState(
    val boxId: Long,
    val img: String?,
    val shopAnimation: String?,
    val name: String,
    val description: String?,
    val restriction: String?,
    val rouletteItems: List<AdditionalReward.GuaranteedItemsViewState>?,
    val additionalRewards: List<AdditionalReward>?,
    val prices: List<PriceViewState>?,
    val type: ShopCardType,
    val groupType: StoreGroupType,
    val buff: BuffCurrency?,
    val isLocked: Boolean,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StoreCardViewState> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): StoreCardViewState {
            // Arguments are positional, so each read must line up with both the constructor
            // parameter order and the write order in writeToParcel.
            return StoreCardViewState(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<AdditionalReward.GuaranteedItemsViewState>().apply {
                    repeat(parcel.readInt()) {
                        // Items are written with their own writeToParcel, without a class name, so
                        // they must be read back through the creator and not readParcelable.
                        add(parcelableCreator<AdditionalReward.GuaranteedItemsViewState>().createFromParcel(parcel))
                    }
                },
                // Elements are read as-is; a null entry is kept rather than rejected
                if (parcel.readInt() == 0) null else mutableListOf<AdditionalReward?>().apply {
                    repeat(parcel.readInt()) {
                        // readParcelable pairs with writeParcelable, which stores the class name,
                        // so the concrete AdditionalReward type is restored.
                        add(parcel.readParcelable<AdditionalReward>(StoreCardViewState::class.java.classLoader))
                    }
                } as List<AdditionalReward>,
                if (parcel.readInt() == 0) null else mutableListOf<PriceViewState>().apply {
                    repeat(parcel.readInt()) {
                        add((parcelableCreator<PriceViewState>().createFromParcel(parcel)))
                    }
                },
                ShopCardType.valueOf(parcel.readString()!!),
                StoreGroupType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else BuffCurrency.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<StoreCardViewState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(boxId)
            writeString(img)
            writeString(shopAnimation)
            writeString(name)
            writeString(description)
            writeString(restriction)
            if (rouletteItems == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rouletteItems.size)
                rouletteItems.forEach { it.writeToParcel(parcel, flags) }
            }
            if (additionalRewards == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(additionalRewards.size)
                additionalRewards.forEach { writeParcelable(it, flags) }
            }
            if (prices == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(prices.size)
                // Elements are written with no class name, matching the creator-based read of
                // prices.
                prices.forEach { it.writeToParcel(this, flags) }
            }
            writeString(type.name)
            writeString(groupType.name)
            if (buff == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Written only after flag 1, so the reader reads a name only when the flag is
                // nonzero.
                writeString(buff.name)
            }
            writeInt(if (isLocked) 1 else 0)
        }
    }
}

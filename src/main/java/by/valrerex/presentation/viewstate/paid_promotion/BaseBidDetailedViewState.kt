/*
 * A sealed set of list-item view states, each of which saves itself to an Android Parcel and
 * restores itself from one. Each class writes its fields in writeToParcel in a fixed order, and
 * its CREATOR reads them back in exactly that order with no field tags, so the write and read
 * sides must always be changed together. Enums travel as their constant name and booleans as the
 * ints 1 or 0. Nested price and participant states are written inline through their own parcel
 * code. The two objects write one marker int and hand back the same singleton when read.
 */
package by.valrerex.presentation.viewstate.paid_promotion

import android.os.Parcel
import android.os.Parcelable

import by.valrerex.presentation.viewstate.common.ItemPositionType
import by.valrerex.presentation.viewstate.common.PriceViewState
import kotlinx.parcelize.parcelableCreator

/**
 * Every variant is declared inside this sealed class, so a when over BaseBidDetailedViewState can
 * cover all six cases without an else branch.
 */
sealed class BaseBidDetailedViewState : Parcelable {

    data class BidDetailedHeaderViewState(
        val header: String,
        val amount: Int
    ) : BaseBidDetailedViewState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(header)
            out.writeInt(amount)
        }

        /**
         * Naming the companion CREATOR gives the outer class a static field called CREATOR, which
         * is the name Android looks up to rebuild a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<BidDetailedHeaderViewState> {
            override fun createFromParcel(parcel: Parcel): BidDetailedHeaderViewState {
                // header is non-null, so writeToParcel always writes a string and the !! holds; a
                // parcel from another writer with a null here would throw.
                return BidDetailedHeaderViewState(
                    header = parcel.readString()!!,
                    amount = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<BidDetailedHeaderViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object EmptyBids : BaseBidDetailedViewState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        // A singleton is parcelled as a single marker value
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EmptyBids> = object : Parcelable.Creator<EmptyBids> {
            override fun createFromParcel(parcel: Parcel): EmptyBids {
                parcel.readInt()
                return EmptyBids
            }

            override fun newArray(size: Int): Array<EmptyBids?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class BidDetailedViewState(
        val dateString: String,
        val type: ItemPositionType,
        val isActive: Boolean,
        val price: PriceViewState,
        val isPlayer: Boolean,
        val participant: PromotionParticipantViewState,
        val isHighlight: Boolean,
        val league: String?,
        val showIndicator: Boolean,
        val isHighlightBid: Boolean
    ) : BaseBidDetailedViewState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(dateString)
            // Storing the name means ItemPositionType.valueOf on read throws
            // IllegalArgumentException if the constant was renamed or removed after the parcel was
            // written.
            out.writeString(type.name)
            // On read any non-zero int counts as true, so 1 gives true and 0 gives false.
            out.writeInt(if (isActive) 1 else 0)
            // Price writes no type marker, so the reader must call the PriceViewState creator
            // directly at this same point in the stream.
            price.writeToParcel(out, flags)
            out.writeInt(if (isPlayer) 1 else 0)
            participant.writeToParcel(out, flags)
            out.writeInt(if (isHighlight) 1 else 0)
            // league may be null; writeString accepts null, and the matching readString is read
            // without !! so null survives the round trip.
            out.writeString(league)
            out.writeInt(if (showIndicator) 1 else 0)
            out.writeInt(if (isHighlightBid) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<BidDetailedViewState> {
            override fun createFromParcel(parcel: Parcel): BidDetailedViewState {
                // Named arguments make the mapping clear, but the reads still run top to bottom
                // and must follow the write order: date, type, isActive, price, isPlayer,
                // participant, isHighlight, league, showIndicator, isHighlightBid.
                return BidDetailedViewState(
                    dateString = parcel.readString()!!,
                    type = ItemPositionType.valueOf(parcel.readString()!!),
                    isActive = parcel.readInt() != 0,
                    price = parcelableCreator<PriceViewState>().createFromParcel(parcel),
                    isPlayer = parcel.readInt() != 0,
                    participant = PromotionParticipantViewState.CREATOR.createFromParcel(parcel),
                    isHighlight = parcel.readInt() != 0,
                    league = parcel.readString(),
                    showIndicator = parcel.readInt() != 0,
                    isHighlightBid = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BidDetailedViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class BidOrgDetailedViewState(
        val dateString: String,
        val type: ItemPositionType,
        val isActive: Boolean,
        val price: PriceViewState,
        val orgParticipants: TennisOrgParticipantsViewState,
        val isHighlight: Boolean,
        val showIndicator: Boolean,
        val isHighlightBid: Boolean
    ) : BaseBidDetailedViewState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(dateString)
            out.writeString(type.name)
            out.writeInt(if (isActive) 1 else 0)
            price.writeToParcel(out, flags)
            orgParticipants.writeToParcel(out, flags)
            out.writeInt(if (isHighlight) 1 else 0)
            out.writeInt(if (showIndicator) 1 else 0)
            out.writeInt(if (isHighlightBid) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<BidOrgDetailedViewState> {
            override fun createFromParcel(parcel: Parcel): BidOrgDetailedViewState {
                // The arguments are positional, so their order must match both the constructor and
                // writeToParcel. The three trailing booleans are isHighlight, showIndicator and
                // isHighlightBid, in that order.
                return BidOrgDetailedViewState(
                    parcel.readString()!!,
                    ItemPositionType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcelableCreator<PriceViewState>().createFromParcel(parcel),
                    TennisOrgParticipantsViewState.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BidOrgDetailedViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class EmptySlotViewState(val type: ItemPositionType) : BaseBidDetailedViewState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the position type is parcelled; this is the whole state of an empty slot.
            out.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<EmptySlotViewState> {
            override fun createFromParcel(parcel: Parcel): EmptySlotViewState {
                return EmptySlotViewState(ItemPositionType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<EmptySlotViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object StubViewState : BaseBidDetailedViewState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        // A singleton is parcelled as a single marker value
        override fun writeToParcel(out: Parcel, flags: Int) {
            // This uses the same single-marker scheme as EmptyBids: one int written, one int
            // skipped on read.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StubViewState> = object : Parcelable.Creator<StubViewState> {
            override fun createFromParcel(parcel: Parcel): StubViewState {
                // The marker is read only to move past it and keep the parcel position aligned;
                // its value is ignored.
                parcel.readInt()
                return StubViewState
            }

            override fun newArray(size: Int): Array<StubViewState?> {
                return arrayOfNulls(size)
            }
        }
    }
}

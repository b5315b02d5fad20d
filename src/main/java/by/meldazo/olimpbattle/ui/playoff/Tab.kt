package by.meldazo.olimpbattle.ui.playoff

import android.os.Parcelable

/** A play-off pager page's type: which stage (and round) of a bracket the page shows. */
interface BaseType : Parcelable

/** A play-off pager page: its type and whether brackets join it to its neighbours. */
interface Tab<T : BaseType> {
    val type: T
    val needBracketAfter: Boolean
    val needParticipantSources: Boolean
}

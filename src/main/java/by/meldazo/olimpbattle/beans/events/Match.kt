package by.meldazo.olimpbattle.beans.events

import android.os.Parcelable
import by.meldazo.olimpbattle.enumes.Sport
import java.util.Date

/**
 * Every implementer must also be Parcelable.
 */
interface Match : Parcelable {
	val id: Long
	val date: Date
	val calendarId: Long?
	val clubImg1: String?
	val clubName1: String?
	val clubImg2: String?
	val clubName2: String?
	val score: String?
	val scoreDetail: String?
	val totalScore: String?
	val time: String?
	val leagueName: String?
	val liveStreamUrl: String?
	val sport: Sport?
	val isLive: Boolean
	val status: EventStatus?
	var isProcessed: Boolean
	/**
	 * Unlike isProcessed this is nullable, so null is a third state apart from false.
	 */
	var isBetProcessed: Boolean?
	val userId: Long
	val profileName: String?
	val previousMatchScore: String?
	val tournamentId: Long?
}

/** No match to show: none given, or one without an id. */
fun Match?.isNull(): Boolean = this == null || id <= 0L

/** The match was called off (its status is CANCELED). */
val Match.isCanceled: Boolean get() = status == EventStatus.CANCELED

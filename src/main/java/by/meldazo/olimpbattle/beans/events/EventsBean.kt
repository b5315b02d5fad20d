/*
 * Holds one named event group from JSON with its matches list, which may be absent and can be
 * replaced.
 */
package by.meldazo.olimpbattle.beans.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EventsBean(
		@Expose
		@SerializedName("id")
		val id: Long,
		@Expose
		@SerializedName("name")
		val name: String,
		@Expose
		@SerializedName("matches")
		var matches: List<MatchBean>?
)

package com.ixdezo.api.v1.model.news

import java.util.Date

/**
 * A news entry as the server sends it; the JSON names are NewsResponseJsonAdapter's, which reads
 * and writes it.
 */
data class NewsResponse(
    val id: Long,
    val text: String,
    val createdAt: Date,
    val img: NewsImg,
    val contentObj: ContentObj?,
    val labelType: String?,
    val actionType: String?,
    val actionStatus: String?,
    val aboutFanClubId: Int?,
    val aboutTeamId: Int?,
    val aboutTournamentId: Int?,
    val aboutTournamentStartDate: Date?,
    val aboutUserId: Int?,
    val replacements: Map<String, NewsReplacement>,
)

/** The entry's picture object ("img_object"); no file here names its fields. */
class NewsImg

/** What the entry opens ("content_obj"); no file here names its fields. */
class ContentObj

/** One placeholder of the text and what stands for it ("replacements"); no file here names its fields. */
class NewsReplacement

package by.meldazo.olimpbattle.beans.comments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/** One comment of a tournament: who wrote it, what and when (CommentItem's fields). */
class CommentsBean(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("profile_name") @Expose val profileName: String,
    @SerializedName("photo") @Expose val photo: String,
    @SerializedName("text") @Expose val text: String,
    @SerializedName("created_at") @Expose val createdAt: Date,
)

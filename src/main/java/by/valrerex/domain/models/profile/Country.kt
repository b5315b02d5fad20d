package by.valrerex.domain.models.profile

/** A country the user can join or move to; [price] is what moving there costs. */
data class Country(
    val code: String?,
    val name: String,
    val img: String?,
    val playersCount: Int?,
    val price: Int?,
    val conferenceName: String?,
)

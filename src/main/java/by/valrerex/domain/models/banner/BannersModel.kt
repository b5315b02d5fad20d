/*
 * Pairs a banner's kind with its payload; neither part may be null.
 */
package by.valrerex.domain.models.banner

data class BannersModel(
    val type: BannerType,
    val data: BannerDataModel
)

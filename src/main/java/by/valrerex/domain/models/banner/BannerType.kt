/*
 * Lists the kinds of banner that BannersModel pairs with a payload.
 */
package by.valrerex.domain.models.banner

enum class BannerType {
    AUCTION, STREAM, NEW_TOURNAMENT, QUIZ, NEWS, OPEN_PAGE, FRACTIONS_AUCTION
}

/*
 * Banner kinds; the response mapper produces all nine from exact API strings.
 */
package com.ixdezo.banners.model

enum class BannerType {
    AUCTION, STREAM, NEW_TOURNAMENT, QUIZ, NEWS, OPEN_PAGE, FRACTIONS_AUCTION, STORIES, LINK_EMAIL
}

/*
 * Pairs a single banner's type with its data, as built by the response mapper.
 */
package com.ixdezo.banners.model

data class Banners(
    val type: BannerType,
    val data: BannerData,
)

/*
 * Static UserRoles methods give Java callers User's captain and vice-captain checks.
 */
@file:JvmName("UserRoles")

package by.meldazo.olimpbattle.domain.entity

fun isCaptain(user: User): Boolean = user.isCaptain

fun isViceCaptain(user: User): Boolean = user.isViceCaptain

/*
 * A parameterless BofpException subtype that signals an empty team avatar.
 */
package com.ixdezo.team.exeptions

import com.ixdezo.common.errors.exception.BofpException

class TeamAvatarIsEmptyException() : BofpException()

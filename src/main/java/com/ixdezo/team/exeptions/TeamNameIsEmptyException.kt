/*
 * A parameterless BofpException subtype that signals an empty team name.
 */
package com.ixdezo.team.exeptions

import com.ixdezo.common.errors.exception.BofpException

class TeamNameIsEmptyException() : BofpException()

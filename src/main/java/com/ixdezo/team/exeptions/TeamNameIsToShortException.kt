/*
 * A parameterless BofpException subtype that signals a team name that is too short.
 */
package com.ixdezo.team.exeptions

import com.ixdezo.common.errors.exception.BofpException

class TeamNameIsToShortException() : BofpException()

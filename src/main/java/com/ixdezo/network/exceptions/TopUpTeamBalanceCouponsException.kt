package com.ixdezo.network.exceptions

import com.ixdezo.common.errors.exception.BofpExceptionWithCode
import com.ixdezo.common.errors.exception.ERROR_CODE_CONFLICT

/** 409: the team's coupon balance has to be topped up. */
class TopUpTeamBalanceCouponsException(message: String) : BofpExceptionWithCode(message, ERROR_CODE_CONFLICT)

package com.ixdezo.profile

import com.ixdezo.mapping.CurrencyTypeWithGroupSchemaToCurrencyGroupMapper
import com.ixdezo.mapping.IntToGenderMapper
import com.ixdezo.mapping.IntToSportMapper
import com.ixdezo.mapping.StringToBalanceGroupMapper
import com.ixdezo.mapping.StringToCurrencyEnumMapper
import com.ixdezo.mapping.StringToTennisCareerRankingTypeMapper
import com.ixdezo.mapping.TeamInfoSchemaToTeamInfoMapper
import com.ixdezo.mapping.TennisRatingInfoSchemaToTennisRatingInfoMapper
import com.ixdezo.mapping.UserGroupsMapper
import com.ixdezo.mapping.UserInfoSchemaToUserInfoMapper
import com.ixdezo.mapping.buff.StringToBuffCurrencyMapper
import com.ixdezo.mapping.buff.StringToBuffSectionMapper
import com.ixdezo.profile.mapper.CountryInfoSchemaToCountryInfoMapper
import com.ixdezo.profile.mapper.FanclubInfoSchemaToFanclubInfoMapper
import com.ixdezo.profile.mapper.GetProfileResponseToProfileMapper
import com.ixdezo.profile.mapper.UserBalanceSchemaToCurrencyBalance

/** The own-profile mapper with the mappers Hilt hands it. */
fun graphMapper() = GetProfileResponseToProfileMapper(
    UserInfoSchemaToUserInfoMapper(UserGroupsMapper()),
    TeamInfoSchemaToTeamInfoMapper(),
    CountryInfoSchemaToCountryInfoMapper(),
    FanclubInfoSchemaToFanclubInfoMapper(IntToSportMapper()),
    TennisRatingInfoSchemaToTennisRatingInfoMapper(IntToGenderMapper(), StringToTennisCareerRankingTypeMapper()),
    UserBalanceSchemaToCurrencyBalance(
        CurrencyTypeWithGroupSchemaToCurrencyGroupMapper(StringToCurrencyEnumMapper(), StringToBalanceGroupMapper())
    ),
    IntToSportMapper(),
    StringToBuffCurrencyMapper(),
    StringToBuffSectionMapper(),
)

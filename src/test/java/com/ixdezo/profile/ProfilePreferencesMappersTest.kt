/*
 * Builds the storage path from the real mappers. toPreferences turns the server response into the
 * ProfilePreferences protobuf message. toProfile reads a message back into a Profile through the
 * gender, sport, currency, balance-group, user-info and buff mappers. stored() puts a
 * serialization round trip between the two, so the test covers what survives toByteArray and
 * parseFrom. The result is compared with the direct mapping from graphMapper().
 */
package com.ixdezo.profile

import com.ixdezo.api.v2.shemas.CountryInfoSchema
import com.ixdezo.api.v2.shemas.TeamInfoSchema
import com.ixdezo.api.v2.shemas.TennisInfoSchema
import com.ixdezo.buffs.mapper.StringToBuffProcessingTypeMapper
import com.ixdezo.mapping.IntToGenderMapper
import com.ixdezo.mapping.IntToSportMapper
import com.ixdezo.mapping.StringToBalanceGroupMapper
import com.ixdezo.mapping.StringToCurrencyMapper
import com.ixdezo.mapping.StringToTennisCareerRankingTypeMapper
import com.ixdezo.mapping.UserGroupsMapper
import com.ixdezo.mapping.buff.StringToBuffCurrencyMapper
import com.ixdezo.mapping.buff.StringToBuffSectionMapper
import com.ixdezo.profile.mapper.GetProfileResponseToProfilePreferencesMapper
import com.ixdezo.profile.mapper.ProfilePreferencesToProfileMapper
import com.ixdezo.profile.mapper.UserBalanceSchemaToUserBalancePreferences
import com.ixdezo.profile.mapper.UserInfoPreferencesToUserInfoMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The profile as stored (response -> ProfilePreferences -> bytes -> ProfilePreferences -> Profile)
 * reads back as the profile the server sent: optional parts that are absent come back absent, not as
 * the messages' defaults.
 */
class ProfilePreferencesMappersTest {

    private val toPreferences = GetProfileResponseToProfilePreferencesMapper(UserBalanceSchemaToUserBalancePreferences())
    private val toProfile = ProfilePreferencesToProfileMapper(
        IntToGenderMapper(), IntToSportMapper(), StringToTennisCareerRankingTypeMapper(), StringToCurrencyMapper(),
        StringToBalanceGroupMapper(), UserInfoPreferencesToUserInfoMapper(UserGroupsMapper()),
        StringToBuffProcessingTypeMapper(), StringToBuffCurrencyMapper(), StringToBuffSectionMapper(),
    )

    /**
     * Only what the serialized bytes carry reaches toProfile, because parseFrom builds a fresh
     * message from them.
     */
    private fun stored(response: com.ixdezo.api.v2.shemas.GetProfileResponse) =
        toProfile(ProfilePreferences.parseFrom(toPreferences(response).toByteArray()))

    @Test
    fun storedProfileReadsBackAsSentWithAbsentPartsAbsent() {
        val bare = GetProfileResponseToProfileMapperTest.response(theme = "DARK", buffsCount = null)
        val profile = stored(bare)
        // The whole stored profile must equal the directly mapped one, so any field lost or
        // defaulted on the way fails here.
        assertEquals(graphMapper()(bare), profile)
        assertEquals(1500L, profile.balances.single().balance)
        // Unset protobuf fields read back as their zero values, so these nulls hold only if the
        // mappers carry absence across the bytes.
        assertNull(profile.team)
        assertNull(profile.country)
        assertNull(profile.tennisInfo)
        assertNull(profile.user.description)
        assertNull(profile.personalBuffsStatus.availableBuffs.single().buffsList.single().buffSection)

        // The same response with team, country and tennis info filled in checks the case where
        // each optional part is present.
        val full = bare.copy(
            team = TeamInfoSchema(3, "Night Owls", ""),
            country = CountryInfoSchema("Chile", null, "CL", null),
            tennisInfo = TennisInfoSchema(1, null, null, null, emptyList()),
        )
        val fullProfile = stored(full)
        assertEquals(graphMapper()(full).team, fullProfile.team)
        assertEquals("CL", fullProfile.country?.code)
        // tournamentId must come back null rather than as a default value.
        assertNull(fullProfile.country?.tournamentId)
        assertEquals(graphMapper()(full).tennisInfo?.gender, fullProfile.tennisInfo?.gender)
    }
}

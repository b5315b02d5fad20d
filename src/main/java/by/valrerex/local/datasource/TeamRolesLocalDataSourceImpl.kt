package by.valrerex.local.datasource

import by.valrerex.data.datasource.TeamRolesDataSource
import javax.inject.Inject

/** DataModule's binding for [TeamRolesDataSource], which no screen of this version calls yet. */
class TeamRolesLocalDataSourceImpl @Inject constructor() : TeamRolesDataSource

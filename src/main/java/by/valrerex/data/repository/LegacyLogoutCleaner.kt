package by.valrerex.data.repository

import by.valrerex.local.database.ProjectDatabase
import com.ixdezo.common.LogoutCleaner
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** On logout, empties the legacy part's database (its stocks and team roles). */
class LegacyLogoutCleaner @Inject constructor(
    private val database: ProjectDatabase,
) : LogoutCleaner {

    override suspend fun clean() = withContext(Dispatchers.IO) { database.clearAllTables() }
}

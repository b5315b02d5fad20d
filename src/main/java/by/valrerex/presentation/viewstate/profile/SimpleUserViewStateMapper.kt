/*
 * Copies a SimpleUser's id, profileName and photo into a SimpleUserViewState; profileName becomes
 * the view state's name.
 */
package by.valrerex.presentation.viewstate.profile

import com.ixdezo.mapping.Mapper
import com.ixdezo.model.SimpleUser
import javax.inject.Inject

class SimpleUserViewStateMapper @Inject constructor() : Mapper<SimpleUser, SimpleUserViewState> {
    override fun invoke(from: SimpleUser): SimpleUserViewState = SimpleUserViewState(from.id, from.profileName, from.photo)
}

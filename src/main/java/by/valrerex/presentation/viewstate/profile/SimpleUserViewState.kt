package by.valrerex.presentation.viewstate.profile

data class SimpleUserViewState(
    val id: Int,
    val name: String?,
    val photo: String?,
)

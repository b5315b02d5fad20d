package by.valrerex.presentation.viewstate.tournament

/**
 * ViewState for available buff target type.
 */
enum class AvailableBuffTargetTypeViewState {
    /**
     * AvailableBuffPriceViewState parcels these names, so renaming one breaks reading it back.
     */
    PERSONAL,
    OTHER_USER,
    UNKNOWN
}

package by.valrerex.domain.models.popups

/** The popups a user has seen, sent back so that they are not shown again (UserDataSource.updatePopups). */
class PopupIds

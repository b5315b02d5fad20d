package by.valrerex.presentation.common.decorators

/**
 * A list row's view state that a [BaseSelfDecorator] can pin: the decorator finds its row among
 * the list's and tells from the states' places whether the row lies above or below the view.
 */
interface Positionable

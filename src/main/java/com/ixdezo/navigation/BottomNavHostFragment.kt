package com.ixdezo.navigation

import androidx.fragment.app.Fragment

/**
 * Parent of the fragments shown inside a bottom sheet; its children check for it to know that
 * they stay in the sheet.
 */
open class BottomNavHostFragment : Fragment()

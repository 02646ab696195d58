package edit

/** The shared edit state the filter builder reads: the same object the adjust screens call AdjustSettings. */
typealias EditState = adjust.AdjustSettings

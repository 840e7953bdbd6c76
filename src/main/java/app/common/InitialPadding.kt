package app.common

/**
 * The padding captured before insets are applied is held in a Rect2.
 */
typealias InitialPadding = Rect2

/**
 * The margin captured before insets are applied is held in an Insets.
 */
typealias InitialMargin = Insets

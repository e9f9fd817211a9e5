package landaZo.core.domain.model

/**
 * Pairs two flags, one for typing availability and one for blitz availability.
 */
data class RealTimeAvailiability(val isTypingAvailiable: Boolean, val isBlitzAvailiable: Boolean)

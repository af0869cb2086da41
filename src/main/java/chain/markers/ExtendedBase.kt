package chain.markers

/**
 * Memberless marker interface placing ExtendedBase directly under ChainMarker, below DeepBase.
 */
interface ExtendedBase : ChainMarker

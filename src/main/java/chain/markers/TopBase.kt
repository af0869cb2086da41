package chain.markers

/**
 * Memberless marker interface extending MarkerBase, and through it RootMarker.
 */
interface TopBase : MarkerBase

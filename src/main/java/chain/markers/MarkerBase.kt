package chain.markers

/**
 * Memberless marker interface extending RootMarker, which TopBase in turn extends.
 */
interface MarkerBase : RootMarker

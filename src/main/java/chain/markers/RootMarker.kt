package chain.markers

/** The root of the marker interfaces; no members. */
interface RootMarker

package chain.markers

/** The marker the chain of empty interfaces extends; no members. */
interface ChainMarker

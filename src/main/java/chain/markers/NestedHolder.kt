package chain.markers

/**
 * Marker under ChainMarker that nests NestedBase, a separate marker also extending ChainMarker.
 */
interface NestedHolder : ChainMarker {
    interface NestedBase : ChainMarker
}

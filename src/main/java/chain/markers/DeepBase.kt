/*
 * Memberless marker interface extending ExtendedBase, and through it ChainMarker.
 */
package chain.markers

interface DeepBase : ExtendedBase

/*
 * Stand-in for the store's details of one plan in the app's in-app billing wrapper (Google Play
 * billing, which no registry serves here). Not the real thing: its price text as the store would
 * show it.
 */
package inappbilling

class SkuDetails(val priceText: String)

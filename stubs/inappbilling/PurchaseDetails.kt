/*
 * Stand-in for the details of a store purchase in the app's in-app billing wrapper (Google Play
 * billing, which no registry serves here). Not the real thing: the stand-in billing never
 * completes a purchase, so none is ever made.
 */
package inappbilling

class PurchaseDetails

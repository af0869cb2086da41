/*
 * Asks the given PlayerActivity to play the captured history entry, which may be null.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel

class HistoryPlayAction(private val `this$0`: PlayerActivity, private val `$history`: HistoryModel?) : () -> Unit {
    override fun invoke() {
      `this$0`.playMedia(`$history`)
   }
}

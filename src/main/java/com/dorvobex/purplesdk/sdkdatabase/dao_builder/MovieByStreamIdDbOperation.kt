/*
 * Forwards one VodModel unchanged to the callback, which runs before returning.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

fun movieByStreamIdDbOperation(onDbOperation: (VodModel)->Unit,temp: VodModel) {
    onDbOperation.invoke(temp)
}

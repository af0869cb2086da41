/*
 * Resolves a ContentViewModel from Koin each time it is invoked, kept in the activity's
 * ViewModelStore so its lifetime follows that store. Extras come from the optional producer, or
 * else from the activity's defaults. The qualifier, the parameters and the activity's Koin scope
 * are passed to Koin unchanged.
 */
package com.alletec.player.activities

import org.koin.core.annotation.KoinInternalApi
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.alletec.player.viewmodels.ContentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class SettingViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<ContentViewModel> {

    override fun invoke(): ContentViewModel {
        val store = activity.viewModelStore
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The null key lets Koin use its default store key.
        return resolveViewModel(
            ContentViewModel::class,
            store,
            null,
            extras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }
}

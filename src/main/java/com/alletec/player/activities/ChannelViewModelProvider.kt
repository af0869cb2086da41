/*
 * Resolves a LiveTvViewModel through Koin each time it is invoked. The model is kept in the
 * activity's ViewModelStore, so its lifetime follows that store. Creation extras come from the
 * optional producer, or else from the activity's defaults. The qualifier, the parameters and the
 * activity's Koin scope are passed to Koin unchanged.
 */
package com.alletec.player.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.alletec.player.viewmodels.LiveTvViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class ChannelViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<LiveTvViewModel> {

    override fun invoke(): LiveTvViewModel {
        val store = activity.viewModelStore
        // A given producer replaces the default extras entirely rather than merging with them.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // The null argument is the store key, so Koin uses its default key for this class.
        return resolveViewModel(
            LiveTvViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}

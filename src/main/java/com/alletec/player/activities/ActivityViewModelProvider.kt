package com.alletec.player.activities

import org.koin.core.annotation.KoinInternalApi
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.alletec.player.viewmodels.StreamViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the StreamViewModel scoped to the host activity through Koin.
 *
 * The creation extras come from the extras producer when it yields any,
 * otherwise from the activity's default creation extras.
 */
@OptIn(KoinInternalApi::class)
class ActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The activity's own store owns the model, so it survives configuration changes and is shared
     * by everything resolving against this activity.
     */
    override operator fun invoke(): ViewModel {
        val owner = activity.viewModelStore
        // A producer that is absent falls back to the activity defaults; a producer present always
        // wins.
        val creationExtras = extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
        // Koin's activity scope is passed so scoped dependencies of the view model resolve within
        // this activity.
        return resolveViewModel(
            StreamViewModel::class,
            owner,
            extras = creationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}

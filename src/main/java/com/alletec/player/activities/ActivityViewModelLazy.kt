/*
 * Supplies a RecentViewModel on demand for a ComponentActivity by asking Koin to resolve it
 * against that activity's ViewModelStore. Every invoke asks for RecentViewModel, whoever the
 * caller is. The qualifier and parameters are passed through unchanged, and the activity's own
 * Koin scope is used for the lookup.
 */
package com.alletec.player.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.alletec.player.viewmodels.RecentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ActivityViewModelLazy(
    private val viewModelOwner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return viewModelOwner.let { owner ->
            resolveViewModel(
                RecentViewModel::class,
                owner.viewModelStore,
                extras = extrasProducer?.invoke()
                    ?: owner.defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = owner.getKoinScope(),
                parameters = parameters
            )
        }
    }
}

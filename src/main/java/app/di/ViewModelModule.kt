/*
 * Builds a Koin module that registers ten ViewModel factories, each calling a no-argument
 * constructor, so Koin supplies none of their dependencies.
 */
package app.di

import com.alletec.player.viewmodels.CatchupViewModel
import com.alletec.player.viewmodels.ContentViewModel
import com.alletec.player.viewmodels.LiveTvViewModel
import com.alletec.player.viewmodels.LoginViewModel
import com.alletec.player.viewmodels.ProfileViewModel
import com.alletec.player.viewmodels.RecentViewModel
import com.alletec.player.viewmodels.SeriesDetailsViewModel
import com.alletec.player.viewmodels.SplashViewModel
import com.alletec.player.viewmodels.StreamViewModel
import com.alletec.player.viewmodels.SyncStatusViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin ViewModel module.
 */
fun getViewModelModule() = module {
    // Koin's viewModel definition creates instances through the Android ViewModel machinery, so
    // each owner, such as an Activity or Fragment, keeps one instance across configuration changes
    // rather than sharing a singleton.
    viewModel { SplashViewModel() }
    viewModel { LoginViewModel() }
    viewModel { ProfileViewModel() }
    viewModel { SyncStatusViewModel() }
    viewModel { RecentViewModel() }

    viewModel { StreamViewModel() }
    viewModel { LiveTvViewModel() }
    viewModel { SeriesDetailsViewModel() }

    viewModel { ContentViewModel() }
    viewModel { CatchupViewModel() }
}

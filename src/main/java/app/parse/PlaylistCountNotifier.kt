package app.parse

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlinx.coroutines.CoroutineScope

/**
 * `launchOnMain { onCount.invoke(connectionList.size) }` for the branch of [PlaylistParser]
 * where [connectionList] was parsed.
 */
class PlaylistCountNotifier(
    private val connectionList: ArrayList<ConnectionInfoModel>,
    private val onCount: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The size is read when this runs on the main thread, not when the notifier is built; for the
     * list passed by PlaylistParser these match.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        onCount.invoke(connectionList.size)
    }
}

package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel

/** SeriesDetailActivity reads the fetched details as getSeriesDetails(). */
fun SeriesDetailsViewModel.getSeriesDetails(): LiveData<MediaInfoModel?> = seriesDetails

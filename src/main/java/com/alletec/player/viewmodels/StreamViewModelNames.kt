package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorvobex.purplesdk.sdknums.PSStreamType

/*
 * The names ShowDetailActivity gives StreamViewModel's members. Counts and result pages reach the
 * screen through recentCountData / recentResultsData (loadCount and searchStreams post there);
 * countData is the view model's own count field, which nothing posts.
 */

/** The loading flag, an unset value read as "not loading". */
val StreamViewModel.loadingState: LiveData<Boolean> get() = loadingStateData.map { it == true }

val StreamViewModel.mutableLoadingState: MutableLiveData<Boolean?> get() = _liveLoadingLiveData

val StreamViewModel.countData: LiveData<Long> get() = countResultData

fun StreamViewModel.searchStreams(query: String, type: PSStreamType, page: Int, category: String) =
    searchStreams(searchText = query, streamType = type, page = page, categoryId = category)

fun StreamViewModel.loadCount(query: String, type: PSStreamType, category: String) =
    loadCount(searchText = query, streamType = type, categoryId = category)

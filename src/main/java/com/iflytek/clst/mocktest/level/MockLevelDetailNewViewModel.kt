/*
 * Backs the mock-level detail screen by turning route arguments into a level, then loading that
 * level's data from MockTestRepository into screen state and list data sets. fetchDescription
 * rebuilds partDataSet and tabData from the level detail and marks one part per segment as the
 * guide. It runs again whenever the bus reports an examination status change.
 */
package com.iflytek.clst.mocktest.level

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.iflytek.clst.mocktest.RouteMap
import com.iflytek.clst.mocktest.ext.LevelPartTypes
import com.iflytek.clst.mocktest.repo.MockTestRepository
import com.iflytek.clst.mocktest.repo.RepoSegmentPartBean
import com.iflytek.clst.question.MockTypes
import com.iflytek.clst.question.examination.MockLevelTypes
import com.iflytek.ksf.component.BusKt
import com.iflytek.ksf.component.UnderScoreJsonKt
import com.iflytek.ksf.http.ifSuccess
import com.iflytek.ksf.http.onAsync
import com.iflytek.ksf.viewmodel.KsfStateViewModel
import com.iflytek.library_business.AppSettings
import com.zfy.kadapter.extensions.asModel
import com.zfy.kadapter.extensions.dataSetOf
import com.zfy.kadapter.extensions.submit
import org.json.JSONObject

class MockLevelDetailNewViewModel(args: Bundle) : KsfStateViewModel<MockLevelDetailStateNew>() {

    val listenDataSet = dataSetOf()
    val readDataSet = dataSetOf()
    val writeDataSet = dataSetOf()

    val partDataSet = dataSetOf()

    // Named routes carry the args as a Parcelable; otherwise they are rebuilt from the bundle's JSON form
    val params: RouteMap.MockLevelDetailArgs? by lazy {
        if (args.getBoolean("AppRoute-NamedRoute", false)) {
            args.getParcelable<Parcelable>("AppRoute-Param") as RouteMap.MockLevelDetailArgs
        } else {
            val json = JSONObject()
            // Each non-null bundle entry becomes a JSON key of the same name; null values are
            // skipped rather than written.
            for (key in args.keySet()) {
                val value = args.get(key)
                if (value != null) {
                    json.put(key, value)
                }
            }
            UnderScoreJsonKt.toObj(json.toString(0), RouteMap.MockLevelDetailArgs::class.java)
        }
    }

    private val repo = MockTestRepository()

    /**
     * Lazy, so the level is fixed on first access; if the args carry no userLevelName, the current
     * AppSettings selection is used, and later changes to that setting are not picked up.
     */
    val level by lazy {
        val levelName = params?.levelDetail?.userLevelName ?: AppSettings.userSelectLevelType
        MockLevelTypes.from(levelName)
    }

    /**
     * Plain list outside the state; it is only rewritten after a successful description fetch.
     */
    val tabData = mutableListOf<LevelPartTypes>()

    override fun initialState(): MockLevelDetailStateNew = MockLevelDetailStateNew()

    init {
        // Every String on the bus reaches this observer, but only this one value triggers a
        // refetch.
        BusKt.busRoute.getOrCreate(String::class.java).observe(viewModelScope) {
            if (it == "EXAMINATION_STATUS_CHANGED") {
                // 刷新说明
                fetchDescription()
            }
        }
    }

    fun fetchInitPartPractise(
        segment: String,
        item: RepoSegmentPartBean
    ) {
        onAsync({
            // The raw result, success or failure, is copied into initPart.
            repo.initPartPractise(level.type, segment, item)
        }, viewModelScope) { res ->
            setState {
                copy(
                    initPart = res
                )
            }
        }
    }

    fun fetchReport(segment: String, part: Int) {
        onAsync(block = {
            repo.getPracticeRecord(segment, level.type, part)
        }, viewModelScope) {
            setState {
                copy(
                    report = it
                )
            }
        }
    }

    fun fetchDescription() {
        onAsync({
            repo.getLevelDetailNew(level.levelNumber)
        }, viewModelScope) { res ->
            res.ifSuccess {
                // Cleared first so that a refetch replaces the segments instead of appending
                // duplicates.
                partDataSet.submit {
                    clear()
                }

                // Description and TestFormat tabs are always present; Word is added unless the
                // level is HSKK, so HSKK gets 2 tabs and other levels get 3.
                val partTabs = mutableListOf<LevelPartTypes>(
                    LevelPartTypes.Description, LevelPartTypes.TestFormat
                )
                if (level.mockType != MockTypes.HSKK) {
                    partTabs.add(LevelPartTypes.Word)
                }
                it.segments?.forEach { segment ->
                    val first = segment.parts.orEmpty()
                        .firstOrNull { part ->
                            !part.practiced
                        }
                    // Only the first unpracticed part in each segment is flagged; if every part is
                    // practiced, none is flagged.
                    first?.guide = true
                    partDataSet.submit {
                        add(segment.asModel())
                    }
                }
                tabData.clear()
                tabData.addAll(partTabs)
            }
            // Runs on failure too, while tabData and partDataSet change only on success.
            setState {
                copy(description = res)
            }
        }
    }

}

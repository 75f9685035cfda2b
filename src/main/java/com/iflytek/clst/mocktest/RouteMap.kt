/*
 * Declares the mocktest component's routes: its name, the path of the level-details screen and a
 * typed route that starts MockLevelDetailsActivity with a parcelable MockLevelDetailArgs.
 */
package com.iflytek.clst.mocktest

import com.iflytek.clst.mocktest.level.MockLevelDetailsActivity
import com.iflytek.clst.mocktest.repo.RepoLevelDetailBean
import com.iflytek.ksf.component.AppRouter.ActivityRoute
import com.iflytek.ksf.component.IRouteMap
import com.iflytek.ksf.component.RouteArgs
import kotlinx.parcelize.Parcelize

/** Route table of the "mocktest" component. */
object RouteMap : IRouteMap {
    override fun componentName(): String = "mocktest"

    const val PATH_LEVEL_DETAILS = "/component_mocktest/activity/mock_level_details"

    /** The level the details screen shows (null falls back to the user's selected level). */
    @Parcelize
    data class MockLevelDetailArgs(val levelDetail: RepoLevelDetailBean?) : RouteArgs

    /**
     * Binds the activity class and its args type to PATH_LEVEL_DETAILS; MockHomeExerciseFragment
     * starts the details screen through this value.
     */
    val levelDetailsActivity =
        ActivityRoute<MockLevelDetailsActivity, MockLevelDetailArgs>(MockLevelDetailsActivity::class.java, PATH_LEVEL_DETAILS)
}

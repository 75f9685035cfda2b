/*
 * Fetches the level groups and stores them in AppSettings. For a user whose stored level id is
 * zero or below, it also asks the server for a default level and copies that level's id, name and
 * sign-up address into the settings. The state's value is always the fetched list. setDefaultLevel
 * wraps the server call that records a chosen level.
 */
package com.iflytek.clst.mocktest

import com.iflytek.clst.mocktest.repo.MockTestRepository
import com.iflytek.ksf.viewmodel.KsfViewModel
import com.iflytek.ksf.viewmodel.useState
import com.iflytek.library_business.AppSettings

/** Loads the level groups and, for a user with no level yet, the server's default level. */
class LevelSetupUseCase : KsfViewModel() {
    private val repo = MockTestRepository()

    val setupLevel = useState {
        val levelList = repo.getLevelList2()
        AppSettings.levelInfo_2 = levelList
        if (AppSettings.userLevelId <= 0) {
            val default = repo.getDefaultLevel()
            // The default id is searched across the levels of every group; when no level has that
            // id, the user's settings stay as they were.
            levelList.flatMap { it.levels.orEmpty() }.firstOrNull { it.id == default.levelId }?.let {
                AppSettings.userLevelId = it.id
                AppSettings.userSelectLevelType = it.levelName
                AppSettings.userSignUrl = it.signUpUrl
            }
        }
        levelList
    }

    /** A state that saves [id] (a RepoLevelBean.id) as the user's default level on the server. */
    fun setDefaultLevel(id: Int) = useState { repo.setDefaultLevel(id) }
}

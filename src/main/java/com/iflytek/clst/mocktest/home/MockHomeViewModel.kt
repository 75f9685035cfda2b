/*
 * Drives the mock-test home screen's two tabs, the exercise list and the user page, as two adapter
 * data sets filled from MockTestRepository results. The homeExerciseInfo state reads the user's
 * free status, waits for level setup, then fetches exercise info and hands it to
 * updateHomeDataSet, which rebuilds the exercise list. The user page rows come from
 * getUserViewList, and userInfo sends profile data to analytics and AppSettings before patching
 * the header row. Most steps share state through AppSettings (free, isVietnam, user fields,
 * level), so writes to those values must happen before the list builders that read them. The level
 * setters change the default level through LevelSetupUseCase and broadcast KEY_LEVEL_CHANGE on
 * LiveEventBus.
 */
package com.iflytek.clst.mocktest.home

import com.iflytek.analysis.api.AnalysisSdk
import com.iflytek.analysis.api.SetUserPropertyTypes
import com.iflytek.clst.mocktest.LevelSetupUseCase
import com.iflytek.clst.mocktest.R
import com.iflytek.clst.mocktest.ext.HomePageTypes
import com.iflytek.clst.mocktest.ext.HomeUserItemTypes
import com.iflytek.clst.mocktest.ext.MockHeLevelEntity
import com.iflytek.clst.mocktest.ext.MockHuChildEntity
import com.iflytek.clst.mocktest.ext.MockHuChildTempEntity
import com.iflytek.clst.mocktest.ext.MockHuHeaderEntity
import com.iflytek.clst.mocktest.ext.MockModuleEntity
import com.iflytek.clst.mocktest.ext.MockMoneyEntity
import com.iflytek.clst.mocktest.ext.MockUserSexTypes
import com.iflytek.clst.mocktest.repo.AssignmentStatus
import com.iflytek.clst.mocktest.repo.MockTestRepository
import com.iflytek.clst.mocktest.repo.RepoAssignmentBean
import com.iflytek.clst.mocktest.repo.RepoHomeExerciseInfoEntity
import com.iflytek.clst.mocktest.repo.RepoPaperBean
import com.iflytek.clst.mocktest.repo.RepoUserInfoBean
import com.iflytek.clst.mocktest.repo.isFreeStatus
import com.iflytek.clst.question.examination.ExaminationHelper.PaperStatusTypes
import com.iflytek.clst.question.examination.MockLevelTypes
import com.iflytek.ksf.component.getString
import com.iflytek.ksf.viewmodel.KsfViewModel
import com.iflytek.ksf.viewmodel.useState
import com.iflytek.library_business.AppConfigManager
import com.iflytek.library_business.AppSettings
import com.iflytek.library_business.Region
import com.iflytek.library_business.msg.NoneParamsMsgEvent
import com.iflytek.library_business.utils.UserUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zfy.kadapter.KModel
import com.zfy.kadapter.extensions.asModel
import com.zfy.kadapter.extensions.asModels
import com.zfy.kadapter.extensions.dataSetOf
import com.zfy.kadapter.extensions.submit

class MockHomeViewModel : KsfViewModel() {

    val tabItems: List<HomePageTypes> = listOf(HomePageTypes.Exercise, HomePageTypes.User)

    val homeExerciseDataSet = dataSetOf()
    /**
     * Built once at construction from the AppSettings values of that moment; later changes to
     * isVietnam or the profile only show after a resubmit or updateUserInfoView.
     */
    var homeUserDataSet = dataSetOf(getUserViewList())

    private val repo = MockTestRepository()
    private val setupLevelUseCase: LevelSetupUseCase by useViewModel()

    var isFreeTest = false
    var isOnlyUseCode = false
    /**
     * Counts updateUserInfo calls; while it is 0, 1 or 2 the header avatar refresh is forced, so
     * the first three profile loads always reload the picture.
     */
    var updateNum = 0

    //获取首页练习数据
    val homeExerciseInfo = useState {
        // HSK7_9 and the three HSKK levels skip the free check and level setup entirely and return
        // the exercise info itself, while the logged-in branch returns the free-status bean
        // instead.
        val mockLevelTypes = MockLevelTypes.from(AppSettings.userSelectLevelType)

        if (
            mockLevelTypes == MockLevelTypes.HSK7_9
            || mockLevelTypes == MockLevelTypes.HSKK1
            || mockLevelTypes == MockLevelTypes.HSKK2
            || mockLevelTypes == MockLevelTypes.HSKK3
        ) {
            val infoDsResult = repo.getHomeExerciseInfo2(false, true)
            updateHomeDataSet(infoDsResult)
            return@useState infoDsResult
        }

        if (UserUtil.isLogin()) {
            val userFreeBean = repo.getCanFreeTest()
            isFreeTest = userFreeBean.isFree ?: false
            isOnlyUseCode = userFreeBean.isCodeUser ?: false
            AppSettings.free = isFreeTest
            AppSettings.isVietnam = isOnlyUseCode
            //刷新用户页面列表
            homeUserDataSet.submit {
                clear()
                addAll(getUserViewList())
            }

            val isFreeUser = userFreeBean.isFree ?: false
            // The flag passed to the fetch is true only when the user is free and isFreeStatus
            // also accepts the bean; a null isFree counts as false.
            val isNeedPayForADPreview = isFreeUser && isFreeStatus(userFreeBean)

            // Level setup is awaited first so the exercise fetch below runs against the level it
            // prepares.
            setupLevelUseCase.setupLevel.awaitSync()

            val infoDsResult = repo.getHomeExerciseInfo2(isNeedPayForADPreview)
            updateHomeDataSet(infoDsResult)
            AnalysisSdk.setCommonProperty(
                mapOf(
                    "unlimited" to isFreeTest
                )
            )
            return@useState userFreeBean
        } else {
            // Logged-out users are reset to non-free and non-code, so AppSettings does not keep a
            // previous user's flags.
            isFreeTest = false
            isOnlyUseCode = false
            AppSettings.free = isFreeTest
            AppSettings.isVietnam = isOnlyUseCode

            setupLevelUseCase.setupLevel.awaitSync()

            val infoDsResult = repo.getHomeExerciseInfo2(false)

            updateHomeDataSet(infoDsResult)
            return@useState infoDsResult
        }
    }

    /**
     * Rebuilds the exercise list in a fixed order: level header, module title row, the price row
     * (skipped for file papers), then the paper, assignment or resource rows.
     */
    private fun updateHomeDataSet(infoEntity: RepoHomeExerciseInfoEntity) {

        var showList: List<KModel> = emptyList()

        val vnFreeInfo = MockMoneyEntity()
        if (infoEntity.isAssignment) {

            val assignmentList = infoEntity.assignmentResult?.paperList ?: emptyList()

            // In-progress items come first, the rest keep seq order; e.g. A(seq 3, in progress),
            // B(seq 1), C(seq 2) sorts to A, B, C.
            val resultList = assignmentList.sortedWith { o1, o2 ->
                when {
                    o1.isInProgress && !o2.isInProgress -> -1
                    !o1.isInProgress && o2.isInProgress -> 1
                    else -> o1.seq.compareTo(o2.seq)
                }
            }

            var guideBean: RepoAssignmentBean? = null
            for (bean in resultList) {
                // A null currency_base becomes 0; a price of zero or below skips the division and
                // yields 0.0. E.g. price 20000 with base 100 gives 200.0.
                val currencyBase = bean.currency_base ?: 0.0F
                val productPrice = if (bean.product_price > 0) {
                    bean.product_price / currencyBase
                } else {
                    0.0
                }

                var productPriceString = productPrice.toString()
                // Drops a whole-number ".0" suffix by cutting at the first dot: "200.0" becomes
                // "200", while "12.5" is kept as is.
                if (productPriceString.endsWith(".0")) {
                    productPriceString = productPriceString.substring(0, productPriceString.indexOf("."))
                }

                // The single price row is overwritten on every pass, so it ends up holding the
                // guide bean's price, or the last bean's when none qualifies; with an empty list
                // it keeps its defaults.
                vnFreeInfo.currencySymbol = bean.currency_symbol ?: ""
                vnFreeInfo.productPrice = productPrice
                vnFreeInfo.productPriceString = productPriceString
                vnFreeInfo.moneyUnit = (bean.product_currency ?: "").uppercase()

                // The first bean in sorted order whose status maps to None or Doing becomes the
                // guide and stops the loop, so at most one item is marked.
                val paperStatusTypes = PaperStatusTypes.from(AssignmentStatus.getEmulatePaperStatus(bean.assignment_status))
                if (
                    paperStatusTypes == PaperStatusTypes.None
                    || paperStatusTypes == PaperStatusTypes.Doing
                ) {
                    guideBean = bean
                    break
                }
            }
            // The flag is set on the bean itself before wrapping, so the model built below carries
            // it.
            guideBean?.guide = true
            showList = resultList.asModels()
        } else {

            val resultList = (infoEntity.paperResult?.paperList ?: emptyList()).sortedWith { o1, o2 ->
                when {
                    o1.isInProgress && !o2.isInProgress -> -1
                    !o1.isInProgress && o2.isInProgress -> 1
                    else -> o1.seq.compareTo(o2.seq)
                }
            }
            var guideBean: RepoPaperBean? = null
            for (bean in resultList) {
                val currencyBase = bean.currency_base ?: 0.0F
                val productPrice = if (bean.product_price > 0) {
                    bean.product_price / currencyBase
                } else {
                    0.0
                }

                var productPriceString = productPrice.toString()
                if (productPriceString.endsWith(".0")) {
                    productPriceString = productPriceString.substring(0, productPriceString.indexOf("."))
                }

                vnFreeInfo.currencySymbol = bean.currency_symbol ?: ""
                vnFreeInfo.productPrice = productPrice
                vnFreeInfo.productPriceString = productPriceString
                vnFreeInfo.moneyUnit = (bean.product_currency ?: "").uppercase()

                // Same rules as the assignment branch, except the status comes straight from
                // emulatePaperStatus rather than through AssignmentStatus.
                val paperStatusTypes = PaperStatusTypes.from(bean.emulatePaperStatus)
                if (
                    paperStatusTypes == PaperStatusTypes.None
                    || paperStatusTypes == PaperStatusTypes.Doing
                ) {
                    guideBean = bean
                    break
                }
            }
            guideBean?.guide = true
            showList = resultList.asModels()
        }

        // File-paper results replace whatever list was built above with the downloadable resource
        // list; a null list gives an empty section.
        if (infoEntity.isFilePaper) {
            val zipDownLoadList = infoEntity.filePaperResultList?.mock_levels_resource_list ?: arrayListOf()

            showList = zipDownLoadList.asModels()
        }

        homeExerciseDataSet.submit {
            clear()

            add(MockHeLevelEntity(infoEntity.detail).asModel())
            add(
                MockModuleEntity(
                    title = if (infoEntity.isFilePaper) getString(R.string.mock_reource_download) else getString(R.string.mock_simulation_exercise),
                    isShowLine = !infoEntity.isFilePaper && !AppSettings.isVietnam
                ).asModel()
            )
            if (!infoEntity.isFilePaper) {
                add(vnFreeInfo.asModel())
            }
            addAll(showList)
        }
    }

    //用户页面数据源
    fun getUserViewList(): List<KModel> {
        val listKModel = mutableListOf<KModel>()

        listKModel.add(
            MockHuHeaderEntity(
                name = "",
                cover = AppSettings.userPicture,
                sex = MockUserSexTypes.None,
                credit = 0
            ).asModel()
        )

        listKModel.add(MockHuChildEntity(type = HomeUserItemTypes.Language).asModel())

        listKModel.add(MockHuChildEntity(type = HomeUserItemTypes.Setting).asModel())

        listKModel.add(MockHuChildEntity(type = HomeUserItemTypes.LearnRecord).asModel())

        listKModel.add(MockHuChildEntity(type = HomeUserItemTypes.Wallet).asModel())

        listKModel.add(MockHuChildEntity(type = HomeUserItemTypes.Exercise).asModel())

        if (AppSettings.isVietnam == false) {
            listKModel.add(MockHuChildEntity(type = HomeUserItemTypes.Pricing).asModel())
        }

        listKModel.add(MockHuChildEntity(type = HomeUserItemTypes.Feedback).asModel())

        if (AppConfigManager.region == Region.MockChina) {
            listKModel.add(
                MockHuChildEntity(type = HomeUserItemTypes.ComplaintsReport)
                    .asModel()
            )
        }

        listKModel.add(MockHuChildEntity(type = HomeUserItemTypes.About).asModel())

        listKModel.add(MockHuChildEntity(type = HomeUserItemTypes.Privacy).asModel())

        if (AppConfigManager.region == Region.MockChina) {
            listKModel.add(MockHuChildTempEntity(type = HomeUserItemTypes.Temp).asModel())
        }

        return listKModel
    }

    val userInfo = useState {
        val userInfoBean = repo.getUserInfo2()

        updateUserInfo(userInfoBean)
        return@useState userInfoBean
    }

    /**
     * Unlike homeExerciseInfo, the user rows are rebuilt only when the user is free, so a switch
     * to isVietnam without free status leaves the Pricing row in place until another rebuild.
     */
    val freeTest = useState {
        val userFreeBean = repo.getCanFreeTest()
        isFreeTest = userFreeBean.isFree ?: false
        isOnlyUseCode = userFreeBean.isCodeUser ?: false
        AppSettings.free = isFreeTest
        AppSettings.isVietnam = isOnlyUseCode
        if (isFreeTest) {
            homeUserDataSet.submit {
                clear()
                addAll(getUserViewList())
            }
        }
        AnalysisSdk.setCommonProperty(
            mapOf(
                "unlimited" to isFreeTest
            )
        )
        return@useState userFreeBean
    }

    private fun updateUserInfo(info: RepoUserInfoBean) {

        // The analytics user is set only when an id exists; the property maps below still run for
        // a null id.
        info.userId?.let { AnalysisSdk.setUser(it) }

        val campusesStr = info.appMetadata?.campuses_production_en?.joinToString(",") ?: ""

        // Because toString is used, a null userId, email, birth year or gender is sent as the text
        // "null", while people_id falls back to an empty string.
        AnalysisSdk.setUserProperty(
            mapOf(
                "distinct_id" to info.userId.toString()
            ),
            SetUserPropertyTypes.SetOnce
        )

        AnalysisSdk.setCommonProperty(
            mapOf(
                "auth0_id" to (info.userId ?: ""),
                "people_id" to (info.personId ?: ""),
            )
        )

        AnalysisSdk.setUserProperty(
            mapOf(
                "auth0_id" to info.userId.toString(),
                "people_id" to (info.personId ?: ""),
                "email" to info.email.toString(),
                "birth_year" to info.userMetadata?.dateOfBirth.toString(),
                "gender" to info.userMetadata?.gender.toString(),
                "campus_ids" to campusesStr
            )
        )

        info.personId?.let {
            AppSettings.peopleId = it
        }

        // AppSettings must be updated before the header refresh below, because updateUserInfoView
        // reads every value from AppSettings rather than from info.
        updateUserSetting(info)

        //更新用户数据源显示
        updateUserInfoView(updateNum <= 2)
        updateNum++
    }

    private fun updateUserSetting(info: RepoUserInfoBean) {
        // A timestamp query is appended so each load yields a new URL; updateUserInfoView strips
        // the part after "?" to tell a new picture from a reload of the same one.
        AppSettings.userPicture = info.picture?.let { "$it?ts=${System.currentTimeMillis()}" } ?: ""

        AppSettings.userFamilyName = info.familyName ?: ""
        AppSettings.userGivenName = info.givenName ?: ""
        AppSettings.userEmail = info.email ?: ""
        AppSettings.userBirthDay = info.userMetadata?.dateOfBirth ?: ""
        AppSettings.userGender = info.userMetadata?.gender ?: ""
        AppSettings.countryName = info.countryName ?: ""
        AppSettings.moneyType = info.currency ?: ""
        AppSettings.userCredit = info.credit
        // Stored as 1 only when family_name_first is true; false or null give 0.
        AppSettings.userCertifiedName = if (info.family_name_first == true) 1 else 0
    }

    /**
     * 更新用户头部信息，isRefreshTX 为 true 时强制刷新头像
     */
    fun updateUserInfoView(isRefreshTX: Boolean = false) {
        // Replaces only the header row, via copyNewOne, leaving the other rows untouched; if no
        // header row exists nothing changes.
        homeUserDataSet.submit {

            val valueFilter = this.firstOrNull { it.data is MockHuHeaderEntity }
            valueFilter ?: return@submit

            val indexOf = this.indexOf(valueFilter)
            if (indexOf != -1) {

                val headerEntity = valueFilter.data as MockHuHeaderEntity

                //保存之前是否执行更新
                var updateUserInfoHead = true

                // Without a forced refresh, the avatar reloads only if the picture path changed.
                // E.g. old "a.png?ts=1" and new "a.png?ts=2" share "a.png", so isRefresh becomes
                // false; if either URL is empty or has no "?", it stays true.
                if (!isRefreshTX) {
                    //保存之前头像不为空，新头像不为空
                    if (headerEntity.cover.isNotEmpty()
                        &&
                        AppSettings.userPicture.isNotEmpty()
                    ) {
                        //你的头像 oh_tx.png?ts=時間戳
                        //我的头像 oh_tx.png?ts=時間戳

                        val headerCoverQueryIndex = headerEntity.cover.lastIndexOf("?")
                        val userInfoCoverQueryIndex = AppSettings.userPicture.lastIndexOf("?")

                        if (headerCoverQueryIndex != -1 && userInfoCoverQueryIndex != -1) {
                            val oldCoverStr = headerEntity.cover.substring(0, headerCoverQueryIndex)
                            val newCoverStr = AppSettings.userPicture.substring(0, userInfoCoverQueryIndex)
                            updateUserInfoHead = oldCoverStr != newCoverStr
                        }
                    }
                }

                // Given name comes first, joined by one space; with both names empty the result is
                // a single space.
                val userName = "${AppSettings.userGivenName} ${AppSettings.userFamilyName}"

                val entity = headerEntity.copy(
                    name = userName,
                    cover = AppSettings.userPicture,
                    sex = MockUserSexTypes.from(AppSettings.userGender),
                    credit = AppSettings.userCredit,
                    isRefresh = updateUserInfoHead,
                )

                this[indexOf] = valueFilter.copyNewOne(entity)
            }
        }
    }

    /**
     * 更新用户页面练习 item 红点显示
     */
    fun updateMeItemData(isShowRedPoint: Boolean) {
        // Only the first Exercise row is touched; when none exists the submit makes no change.
        homeUserDataSet.submit {
            val valueFilter = this.firstOrNull {
                it.data is MockHuChildEntity && (it.data as MockHuChildEntity).type == HomeUserItemTypes.Exercise
            }
            valueFilter ?: return@submit

            val indexOf = this.indexOf(valueFilter)
            if (indexOf != -1) {

                val childEntity = valueFilter.data as MockHuChildEntity

                val entity = childEntity.copy(isShowRedPoint = isShowRedPoint)

                this[indexOf] = valueFilter.copyNewOne(entity)
            }
        }
    }

    /**
     * 设置付费选择的等级
     */
    fun updatePaySelectLevel(mockLevelTypes: MockLevelTypes) {
        // Finds the level group whose typeName matches the mock type, then the level whose levelId
        // equals levelNumber; the default level is changed and KEY_LEVEL_CHANGE posted only when
        // both lookups succeed. Unlike saveStudySelectLevel, it writes nothing to AppSettings.
        useState {
            val levelList = AppSettings.levelInfo_2

            levelList.firstOrNull {
                it.typeName == mockLevelTypes.mockType.type
            }.run {

                val levels = this?.levels
                levels?.firstOrNull { it.levelId == mockLevelTypes.levelNumber }
                    .run {
                        this?.let {
                            setupLevelUseCase.setDefaultLevel(it.id).awaitSync()

                            LiveEventBus.get<NoneParamsMsgEvent>("KEY_LEVEL_CHANGE").post(NoneParamsMsgEvent)
                        }
                    }
            }
        }.await()
    }

    /**
     * 保存学习等级
     */
    fun saveStudySelectLevel(mockLevelTypes: MockLevelTypes) {
        // Matches the level by levelName against the type string; on a match it sets the default
        // level and stores its id, the selected flag, the type and the sign-up URL in AppSettings.
        useState {
            val levelList = AppSettings.levelInfo_2

            levelList.firstOrNull {
                it.typeName == mockLevelTypes.mockType.type
            }.run {
                val levels = this?.levels
                levels?.firstOrNull {
                    it.levelName == mockLevelTypes.type
                }.run {
                    this?.let {
                        setupLevelUseCase.setDefaultLevel(it.id).awaitSync()

                        AppSettings.userLevelId = it.id
                        AppSettings.userSelectLevel = true
                        AppSettings.userSelectLevelType = mockLevelTypes.type
                        AppSettings.userSignUrl = it.signUpUrl
                    }
                }
            }

            // Runs even when no level matched, so setup and the KEY_LEVEL_CHANGE broadcast happen
            // on every call.
            setupLevelUseCase.setupLevel.awaitSync()

            LiveEventBus.get<NoneParamsMsgEvent>("KEY_LEVEL_CHANGE").post(NoneParamsMsgEvent)
        }.await()
    }

    /**
     * Each of these three states returns the repository result directly, with no mapping or
     * AppSettings side effects.
     */
    val notification = useState {
        repo.getNotification()
    }

    val notificationRead = useState {
        repo.getNotificationRead()
    }

    val messageUnRead = useState {
        repo.getUnReadMessage()
    }

    companion object {
        const val INSERT_AD_INDEX = 4
    }
}

package com.iflytek.clst.mocktest.repo

import com.iflytek.clst.question.examination.MockLevelTypes
import com.iflytek.ksf.component.UnderScoreJsonKt
import com.iflytek.ksf.component.getLogger
import com.iflytek.ksf.http.HttpManager
import com.iflytek.ksf.http.HttpOptions
import com.iflytek.ksf.http.KAsync
import com.iflytek.ksf.http.assert
import com.iflytek.ksf.http.toAsync
import com.iflytek.ksf.http.transform
import com.iflytek.library_business.AppSettings
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds two views of one API: `service` decodes with the underscore-aware Gson and
 * `serviceNoUnderscore` keeps the shared Retrofit converters, so each call must use the instance
 * matching its response field style.
 */
class MockTestRepository() {
    // Service whose responses are parsed with the underscore-aware Gson converter
    private val service : MockTestApiService = run {
        val options = HttpOptions().apply { underscoreResponse = true }
        if (options.underscoreResponse) {
            val builder = HttpManager._http.retrofit.newBuilder()
            // Clearing the copied factories matters because Retrofit uses the first converter that
            // accepts a type, so the underscore Gson added next would otherwise sit behind the
            // shared ones.
            builder.converterFactories().clear()
            builder.addConverterFactory(GsonConverterFactory.create(UnderScoreJsonKt.gson))
            builder.build().create(MockTestApiService::class.java)
        } else {
            HttpManager._http.retrofit.create(MockTestApiService::class.java)
        }
    }
    /**
     * Built on the shared Retrofit instance unchanged, so its responses go through whatever
     * converters that instance already has.
     */
    private val serviceNoUnderscore : MockTestApiService = run {
        val options = HttpOptions().apply { underscoreResponse = false }
        if (options.underscoreResponse) {
            val builder = HttpManager._http.retrofit.newBuilder()
            builder.converterFactories().clear()
            builder.addConverterFactory(GsonConverterFactory.create(UnderScoreJsonKt.gson))
            builder.build().create(MockTestApiService::class.java)
        } else {
            HttpManager._http.retrofit.create(MockTestApiService::class.java)
        }
    }

    suspend fun getUpgradeInfo(): LoginOPTServerApiEntity {
       return  serviceNoUnderscore.checkVersionInfo()
    }

    suspend fun getResourceUrl() : ResourcePubUrl
        =service.getResourceUrl().assert()


    /**
     * `toAsync` hands back a `KAsync` wrapper, while `getLevelList2` below uses `assert` to return
     * the list directly.
     */
    suspend fun getLevelList()  = service.getLevelList().toAsync()

    suspend fun getLevelList2() : List<RepoLevelListBean>
            =service.getLevelList().assert()


    suspend fun getDefaultLevel() : UserSetLevelEntity
        = service.getDefaultLevel().assert()


    suspend fun setDefaultLevel( levelId: Int) = service.setDefaultLevel(UserSetLevelEntity(levelId)).assert()


    /**
     * Level detail is always fetched first. `isQueryFile` takes precedence over `isAssignment`,
     * and that result reports `isAssignment = false` whatever was passed in.
     */
    suspend fun getHomeExerciseInfo2(isAssignment: Boolean, isQueryFile: Boolean = false) : RepoHomeExerciseInfoEntity {
        // The level type and id are read from settings at each call, so a level switch shows up on
        // the next call.
        var questionType = MockLevelTypes.from(AppSettings.getUserSelectLevelType())
        val levelId = AppSettings.getUserLevelId()
        val levelDetail=  serviceNoUnderscore.getLevelDetail(levelId = levelId).assert()
        if (isQueryFile) {
            val welcomeFileBean = serviceNoUnderscore.getHomeFilePaperList(levelId = levelId).assert()
            return RepoHomeExerciseInfoEntity(levelDetail = levelDetail, homePaperList = null, answerableBean = null, isAssignment = false, isFileType = true, welcomeFileEntity = welcomeFileBean)
        }
        getLogger(this).i("首页试卷列表是否是作业 isAssignment = ${isAssignment} ")
        if (isAssignment) {
            val homeAnswerableBean = serviceNoUnderscore.getHomeAssignmentList(levelId = levelId).assert()
            return RepoHomeExerciseInfoEntity(levelDetail = levelDetail, homePaperList = null, answerableBean = homeAnswerableBean,isAssignment = isAssignment)
        } else {
            val homePaperList = serviceNoUnderscore.getHomePaperList(levelId = levelId, type = questionType.mockType.serverType).assert()
            return  RepoHomeExerciseInfoEntity(levelDetail = levelDetail, homePaperList = homePaperList, answerableBean = null, isAssignment = isAssignment)
        }
    }


    suspend fun getCheckPaperCredit3(paperId: Int, assignmentId: String = "") = service.checkPaperCredit(paperId, assignmentId).assert()

    suspend fun getUserInfo2() = service.getUserInfo().assert()

    /**
     * The default level id is read from settings on each call, not once when the object is
     * created.
     */
    suspend fun getPractisePrepare(levelId: Int = AppSettings.getUserLevelId()) = serviceNoUnderscore.getPractisePrepare(levelId).toAsync()

    /**
     * The raw result is wrapped together with the requested segment and part, so callers can match
     * a response to its request.
     */
    suspend fun initPartPractise(level: String, segment: String, item: RepoSegmentPartBean) : KAsync<RepoInitPartResultEntity> = serviceNoUnderscore.initPartPractise(RepoInitPracticeParam(level, segment, item.partCode)).toAsync().transform { RepoInitPartResultEntity(it, segment, item) }

    suspend fun getPayStripe(productId: Int) = service.getPayStripe(RepoPayStripeParam(productId)).toAsync()

    suspend fun getPayDrip(productId: Int) = service.getPayDrip(RepoPayCardParam(productId,"card")).toAsync()
    suspend fun getPayStripe1(productId: Int) = service.getPayStripe(RepoPayStripeParam(productId)).assert()

    suspend fun getPayDrip1(productId: Int) = service.getPayDrip(RepoPayCardParam(productId,"card")).assert()

    suspend fun getCheckPaperCreditNow(paperId: Int) = service.checkPaperCredit(paperId).toAsync()

    suspend fun checkPayStatus(orderId: String) = service.checkPayStatus(orderId).toAsync()

    suspend fun getPayProductData(currency :String) = service.getPayProductData(currency).toAsync()

    suspend fun getUserCurrency() = service.getUserCurrency().toAsync()

    /**
     * The service takes `level` before `segmentCode`, the reverse of this method's parameter
     * order.
     */
    suspend fun getPracticeRecord(segmentCode: String, level: String, part: Int) = serviceNoUnderscore.getPracticeRecord(level,segmentCode,  part).toAsync()

    suspend fun  getCanFreeTest() : UserFreeBean = serviceNoUnderscore.getCanFreeTest().assert()

    suspend  fun getNotification() : NotificationBean = service.getNotification().assert()
    suspend  fun getNotificationRead() : Boolean = service.getNotificationRead().assert()

    suspend  fun getUnReadMessage() : Boolean = service.getUnReadMessage().assert()

    suspend  fun createChinaOrder(param: MockPayParam) : MockPayOrderEntity = service.createOrder(param).assert()

    suspend  fun getChinaPayStatus(orderId :String) : RepoPayStatusBean = service.queryChinaPayStatus(orderId).assert()

    suspend fun codeVerify(param: CodeVerifyParam) :KAsync<CodeVerifyEntity> = service.codeVerify(param).toAsync()

    suspend fun codeVerify1(param: CodeVerifyParam) : CodeVerifyEntity= service.codeVerify(param).assert()

    suspend fun getPartnerList() = service.getPartnerList().toAsync()

    suspend fun getLevelDetailNew(levelId: Int= AppSettings.getUserLevelId()): KAsync<LevelDetailNewBean> =  serviceNoUnderscore.getLevelDetailNew(levelId).toAsync()

    suspend fun getDiscountList(levelId: Int)= service.checkDiscountList(levelId).toAsync()

    suspend fun getCodeList(orderId: String) = service.getCodeList(orderId).toAsync()

    suspend fun getCodeListA(orderId: String) = service.getCodeList(orderId).assert()

    /**
     * Overloads `getCodeList(orderId: String)` by parameter type: an Int level id selects this
     * variant, a String order id the one above.
     */
    suspend fun getCodeList(levelId: Int)= service.getCodeList(levelId).assert()

}

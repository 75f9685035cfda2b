/*
 * Declares the Retrofit endpoints behind the mock-test, payment, notification and upgrade screens,
 * and wraps them in a repository of suspend functions. MockTestRepository builds two service
 * instances from HttpManager's shared Retrofit: one whose converters are replaced by the
 * underscore-aware Gson, and one that keeps the shared converters unchanged. Each repository
 * method is bound to one of the two, and that choice decides how its response is parsed.
 * Single-call methods either unwrap the payload with assert() or wrap it in a KAsync with
 * toAsync(), and several endpoints are exposed both ways. getUpgradeInfo is the exception: its
 * response has no BaseResponse wrapper and is returned as is.
 */
package com.iflytek.clst.mocktest.repo

import com.iflytek.library_business.net.BaseResponse
import com.iflytek.library_business.utils.AppInfoUtils
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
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
 * Endpoint paths are relative, so Retrofit resolves them against the base URL of the shared
 * HttpManager Retrofit instance the services are built from.
 */
private const val MOCK_GET_DISCOUNT_LIST = "person/pay/level_product_list" //人数对应套餐

private const val MOCK_CAN_FREE_TEST = "v1/examination/userFree" //免费模考
private const val MOCK_USER_INFO = "userInfo" // 用户信息
private const val MOCK_PAY_CURRENCY_TYPE = "person/currency" //货币类型
private const val MOCK_LEVEL_DETAIL = "levelDetail" // 模考卷列表
private const val MOCK_GET_PRACTICE_RECORD =  "v1/examination/getPartPractiseRecord" //套卷的句子已练习
private const val MOCK_GET_PARTNER_LIST = "v1/partner/detail" //同屏考试
private const val MOCK_PAPER_LIST = "v1/examination/paperList"
private const val MOCK_PAY_PRODUCT_LIST = "person/pay/product_list" // 热点商品内容
private const val MOCK_PAY_GET_STRIPE = "person/pay/stripe_create_order" // 支付海外渠道获取order
private const val MOCK_PAY_GET_DRIP = "person/pay/drip_create_order" //支付
private const val MOCK_PAY_CHECK_RECHARGE_RESULT = "person/pay/stripe_order_status" // 海外渠道
private const val MOCK_CHINA_PAY_QUERY_STATUS = "person/pay/drip_order_status" //支付结果
private const val MOCK_LEVEL_LIST = "v1/examination/levelList" //热点等级列表
private const val MOCK_ASSIGNMENT_LIST = "v1/examination/assignmentList"
private const val MOCK_CODE_VERIFY = "v1/examination/use_code" // 使用批改卡
private const val MOCK_GET_CODE_RECOMMEND_LIST = "v1/examination/code_recommend_list"  // 优惠卡
private const val MOCK_CHECK_CREDIT = "v1/examination/checkCredit" // 获取有多少批改机会
private const val MOCK_INIT_PART_PRACTISE = "v1/examination/initPartPractise" // 初始化套卷练习模块
private const val MOCK_PRACTISE_PREPARE = "v1/examination/practisePrePare" // 预估套卷数量和已做数量
private const val MOCK_CHINA_PAY_CREATE_ORDER = "person/pay/drip_app_create_order" //中国渠道创建order
private const val MOCK_HSK_FILE_PAPER_LIST = "v1/examination/levelResource" //文件卷
private const val MOCK_NOTIFICATION = "person/getBulletinBoardNew" //公告
private const val MOCK_NOTIFICATION_READ = "person/hideBulletinBoard" // 关闭公告
private const val MOCK_MESSAGE_UN_READ = "assignment/unReadAssignment" //未读消息
private const val MOCK_GET_CODE_LIST = "person/pay/get_order_codes" //下单返回的批改卡列表
private const val MOCK_GET_LEVEL_DETAIL = "v1/levelDetail"

/**
 * Retrofit turns each suspend method into one HTTP call. Every method except checkVersionInfo
 * decodes into a BaseResponse wrapper, which the repository unwraps with assert() or converts with
 * toAsync().
 */
internal interface MockTestApiService {

    @GET(MOCK_LEVEL_DETAIL)
    suspend fun getLevelDetail(@Query("level_id") levelId: Int = 0): BaseResponse<RepoLevelDetailBean>  //等级下一测列表

    /**
     * This is a form-encoded POST, so level_id and mock_type are sent as form fields; they default
     * to 0 and 1 when the caller omits them.
     */
    @FormUrlEncoded
    @POST(MOCK_PAPER_LIST)
    suspend fun getHomePaperList(@Field("level_id") levelId: Int = 0,@Field("mock_type") mockType: Int = 1): BaseResponse<RepoPaperResultBean>

    @GET(MOCK_GET_LEVEL_DETAIL)
    suspend fun getLevelDetailNew(@Query("level_id") levelId: Int = 0): BaseResponse<LevelDetailNewBean>  //等级下一测列表
    @GET(MOCK_HSK_FILE_PAPER_LIST)
    suspend fun getHomeFilePaperList(@Query("level_id") levelId: Int = 0): BaseResponse<MockFilePaperBean>

    @GET(MOCK_MESSAGE_UN_READ)
    suspend fun getUnReadMessage(): BaseResponse<Boolean>

    @GET(MOCK_LEVEL_LIST)
    suspend fun getLevelList(): BaseResponse<List<RepoLevelListBean>>  //    考试等级列表

    @FormUrlEncoded
    @POST(MOCK_ASSIGNMENT_LIST)
    suspend fun getHomeAssignmentList(@Field("level_id") levelId: Int = 0): BaseResponse<RepoAssignmentResultBean>

    /** 套卷 批改卡：验证码兑换 */
    @POST(MOCK_CODE_VERIFY)
    suspend fun codeVerify(@Body param: CodeVerifyParam): BaseResponse<CodeVerifyEntity>

    @GET(MOCK_GET_CODE_RECOMMEND_LIST)
    suspend fun getCodeList(@Query("level_id") levelId: Int = 0): BaseResponse<MockCodeListBean>

    /**
     * This is the form-field variant of setDefaultLevel. The repository calls the JSON-body
     * overload below, which uses the same path.
     */
    @FormUrlEncoded
    @POST("v1/examination/saveDefaultLevel")
    suspend fun setDefaultLevel(@Field("level_id") levelId: Int): BaseResponse<Boolean>

    @POST("v1/examination/saveDefaultLevel")
    suspend fun setDefaultLevel(@Body level: UserSetLevelEntity): BaseResponse<Boolean>

    @GET("v1/examination/defaultLevel")
    suspend fun getDefaultLevel(): BaseResponse<UserSetLevelEntity>

    /**
     * Retrofit skips only null query values, so the empty default still sends assignment_id with
     * no value.
     */
    @GET(MOCK_CHECK_CREDIT)
    suspend fun checkPaperCredit(@Query("paper_id") paperId: Int = 0, @Query("assignment_id") assignmentId: String = ""): BaseResponse<RepoCheckCreditBean>

    @POST(MOCK_INIT_PART_PRACTISE)
    suspend fun initPartPractise(@Body param: RepoInitPracticeParam): BaseResponse<RepoInitPartBean>

    @FormUrlEncoded
    @POST(MOCK_PRACTISE_PREPARE)
    suspend fun getPractisePrepare(@Field("level_id") levelId: Int = 0): BaseResponse<RepoPractisePrepareBean>  // 句子 系统推荐 已练习数量和 预产卷数

    /**
     * Parameter order here is level, segment, part; the repository's getPracticeRecord takes the
     * segment first and reorders the arguments when calling.
     */
    @GET(MOCK_GET_PRACTICE_RECORD)
    suspend fun getPracticeRecord(
        @Query("level") levelName: String,
        @Query("segment") segmentCode: String,
        @Query("part") part: Int
    ): BaseResponse<List<SegmentRecordBean>>

    @GET("public-url")
    suspend fun getResourceUrl(): BaseResponse<ResourcePubUrl>

    @GET(MOCK_USER_INFO)
    suspend fun getUserInfo(): BaseResponse<RepoUserInfoBean>

    @GET(MOCK_PAY_CURRENCY_TYPE)
    suspend fun getUserCurrency(): BaseResponse<UserCurrencyBean>    // 获取货币类型

    @GET(MOCK_GET_CODE_LIST)
    suspend fun getCodeList(@Query("order_id") orderId: String): BaseResponse<MockDiscountCodeListBean> // 获取的优惠码列表

    @GET(MOCK_GET_DISCOUNT_LIST)
    suspend fun checkDiscountList(@Query("level_id") levelId: Int = 0): BaseResponse<MockDiscountListBean> // 人数_商品列表

    @GET(MOCK_CHINA_PAY_QUERY_STATUS)
    suspend fun queryChinaPayStatus(@Query("order_id") orderId: String = ""): BaseResponse<RepoPayStatusBean>  //查询充值结果

    @GET(MOCK_PAY_CHECK_RECHARGE_RESULT)
    suspend fun checkPayStatus(@Query("order_id") orderId: String = ""): BaseResponse<RepoPayStatusBean>  //查询充值结果

    @GET(MOCK_PAY_PRODUCT_LIST)
    suspend fun getPayProductData(@Query("currency") currency: String = ""): BaseResponse<RepoProductResultBean>  //获取人才商品

    @POST(MOCK_PAY_GET_DRIP)
    suspend fun getPayDrip(@Body param: RepoPayCardParam): BaseResponse<RepoPayStripeBean>  //中国渠道支付

    @POST(MOCK_PAY_GET_STRIPE)
    suspend fun getPayStripe(@Body param: RepoPayStripeParam): BaseResponse<RepoPayStripeBean>  //stripe支付

    @GET(MOCK_CAN_FREE_TEST)
    suspend fun getCanFreeTest(): BaseResponse<UserFreeBean>   // 测试是否有试题机会

    @GET(MOCK_GET_PARTNER_LIST)
    suspend fun getPartnerList(): BaseResponse<List<PartnerListBean>>   // 获取同屏考试

    @POST(MOCK_CHINA_PAY_CREATE_ORDER)
    suspend fun createOrder(@Body param: MockPayParam): BaseResponse<MockPayOrderEntity>

    @GET(MOCK_NOTIFICATION)
    suspend fun getNotification(): BaseResponse<NotificationBean>

    @POST(MOCK_NOTIFICATION_READ)
    suspend fun getNotificationRead(): BaseResponse<Boolean>

    /**
     * The defaults are read from AppInfoUtils on every call. The response is decoded straight into
     * LoginOPTServerApiEntity, with no BaseResponse wrapper to unwrap.
     */
    @GET("upgrade/get-version-by-app-name")
    suspend fun checkVersionInfo(
        @Query("name") client: String = AppInfoUtils.getClientSimpleName(),
        @Query("build") version: Int = AppInfoUtils.getVersionInfoInt(),
    ): LoginOPTServerApiEntity

}
/**
 * Exposes each endpoint as a suspend function; whether it goes through service or
 * serviceNoUnderscore decides which JSON converter parses that endpoint's response.
 */
class MockTestRepository() {
    // Service whose responses are parsed with the underscore-aware Gson converter
    private val service : MockTestApiService = run {
        // The flag is set to true just above, so this block always takes the first branch. It
        // copies the shared Retrofit via newBuilder and clears the copied converter list, so the
        // underscore-aware Gson is the only converter consulted. It then builds a separate
        // instance, leaving the shared one unchanged.
        val options = HttpOptions().apply { underscoreResponse = true }
        if (options.underscoreResponse) {
            val builder = HttpManager._http.retrofit.newBuilder()
            builder.converterFactories().clear()
            builder.addConverterFactory(GsonConverterFactory.create(UnderScoreJsonKt.gson))
            builder.build().create(MockTestApiService::class.java)
        } else {
            HttpManager._http.retrofit.create(MockTestApiService::class.java)
        }
    }
    private val serviceNoUnderscore : MockTestApiService = run {
        // Here the flag is false, so the service is created straight from the shared Retrofit and
        // keeps whatever converters it was configured with.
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

    /**
     * Returns the raw entity because checkVersionInfo has no BaseResponse wrapper; the request
     * parameters come from the interface defaults.
     */
    suspend fun getUpgradeInfo(): LoginOPTServerApiEntity {
       return  serviceNoUnderscore.checkVersionInfo()
    }

    /**
     * assert() yields the payload type directly, here ResourcePubUrl taken out of
     * BaseResponse<ResourcePubUrl>.
     */
    suspend fun getResourceUrl() : ResourcePubUrl
        =service.getResourceUrl().assert()


    /**
     * Uses the same endpoint as getLevelList2. This one wraps the response in a KAsync via
     * toAsync(), while getLevelList2 unwraps it to the plain list with assert().
     */
    suspend fun getLevelList()  = service.getLevelList().toAsync()

    suspend fun getLevelList2() : List<RepoLevelListBean>
            =service.getLevelList().assert()


    suspend fun getDefaultLevel() : UserSetLevelEntity
        = service.getDefaultLevel().assert()


    /**
     * Sends the level as a JSON body through UserSetLevelEntity, not through the form-field
     * overload.
     */
    suspend fun setDefaultLevel( levelId: Int) = service.setDefaultLevel(UserSetLevelEntity(levelId)).assert()


    /**
     * Reads the selected level type and id from AppSettings and always fetches the level detail
     * first, then makes exactly one more request. isQueryFile is checked before isAssignment, so
     * with both true the file paper list is fetched and the entity is marked isAssignment = false,
     * isFilePaper = true. Otherwise true fetches the assignment list and false fetches the paper
     * list. Every call therefore makes two sequential requests, all through serviceNoUnderscore.
     */
    suspend fun getHomeExerciseInfo2(isAssignment: Boolean, isQueryFile: Boolean = false) : RepoHomeExerciseInfoEntity {
        // levelType only feeds the paper-list branch, but it is resolved on every call.
        var levelType = MockLevelTypes.from(AppSettings.getUserSelectLevelType())
        val levelId = AppSettings.getUserLevelId()
        val levelDetail=  serviceNoUnderscore.getLevelDetail(levelId = levelId).assert()
        if (isQueryFile) {
            val filePaperList = serviceNoUnderscore.getHomeFilePaperList(levelId = levelId).assert()
            return RepoHomeExerciseInfoEntity(detail = levelDetail, paperResult = null, assignmentResult = null, isAssignment = false, isFilePaper = true, filePaperResultList = filePaperList)
        }
        getLogger(this).i("首页试卷列表是否是作业 isAssignment = ${isAssignment} ")
        if (isAssignment) {
            val assignmentList = serviceNoUnderscore.getHomeAssignmentList(levelId = levelId).assert()
            return RepoHomeExerciseInfoEntity(detail = levelDetail, paperResult = null, assignmentResult = assignmentList,isAssignment = isAssignment)
        } else {
            // The level type's serverType is sent as the mock_type form field, overriding the
            // interface default of 1.
            val homePaperList = serviceNoUnderscore.getHomePaperList(levelId = levelId, mockType = levelType.mockType.serverType).assert()
            return  RepoHomeExerciseInfoEntity(detail = levelDetail, paperResult = homePaperList, assignmentResult = null, isAssignment = isAssignment)
        }
    }


    /**
     * Omitting assignmentId sends an empty assignment_id, the same as getCheckPaperCreditNow does.
     */
    suspend fun getCheckPaperCredit3(paperId: Int, assignmentId: String = "") = service.checkPaperCredit(paperId, assignmentId).assert()

    suspend fun getUserInfo2() = service.getUserInfo().assert()

    /**
     * The default level id is read from AppSettings at call time, not when the repository is
     * created.
     */
    suspend fun getPractisePrepare(levelId: Int = AppSettings.getUserLevelId()) = serviceNoUnderscore.getPractisePrepare(levelId).toAsync()

    /**
     * Only item.partCode goes to the server. transform then wraps the response together with
     * segment and item, so the result carries the part it was initialised for.
     */
    suspend fun initPartPractise(level: String, segment: String, item: RepoSegmentPartBean) : KAsync<RepoInitPartResultEntity> = serviceNoUnderscore.initPartPractise(RepoInitPracticeParam(level, segment, item.partCode)).toAsync().transform { RepoInitPartResultEntity(it, segment, item) }

    suspend fun getPayStripe(productId: Int) = service.getPayStripe(RepoPayStripeParam(productId)).toAsync()

    /**
     * The payment method is fixed to "card" for every drip order.
     */
    suspend fun getPayDrip(productId: Int) = service.getPayDrip(RepoPayCardParam(productId,"card")).toAsync()
    /**
     * getPayStripe1 and getPayDrip1 use the same endpoints as the two methods above, but unwrap
     * with assert() instead of returning KAsync.
     */
    suspend fun getPayStripe1(productId: Int) = service.getPayStripe(RepoPayStripeParam(productId)).assert()

    suspend fun getPayDrip1(productId: Int) = service.getPayDrip(RepoPayCardParam(productId,"card")).assert()

    suspend fun getCheckPaperCreditNow(paperId: Int) = service.checkPaperCredit(paperId).toAsync()

    suspend fun checkPayStatus(orderId: String) = service.checkPayStatus(orderId).toAsync()

    suspend fun getPayProductData(currency :String) = service.getPayProductData(currency).toAsync()

    suspend fun getUserCurrency() = service.getUserCurrency().toAsync()

    /**
     * Arguments are reordered to match the interface's level, segment, part order.
     */
    suspend fun getPracticeRecord(segmentCode: String, level: String, part: Int) = serviceNoUnderscore.getPracticeRecord(level,segmentCode,  part).toAsync()

    /**
     * Uses serviceNoUnderscore, so the response is parsed by the shared Retrofit's own converters.
     */
    suspend fun  getCanFreeTest() : UserFreeBean = serviceNoUnderscore.getCanFreeTest().assert()

    suspend  fun getNotification() : NotificationBean = service.getNotification().assert()
    suspend  fun getNotificationRead() : Boolean = service.getNotificationRead().assert()

    suspend  fun getUnReadMessage() : Boolean = service.getUnReadMessage().assert()

    /**
     * Posts param as the JSON body to create a China-channel order; getChinaPayStatus below
     * queries the drip order status by order id.
     */
    suspend  fun createChinaOrder(param: MockPayParam) : MockPayOrderEntity = service.createOrder(param).assert()

    suspend  fun getChinaPayStatus(orderId :String) : RepoPayStatusBean = service.queryChinaPayStatus(orderId).assert()

    /**
     * codeVerify returns a KAsync and codeVerify1 returns the unwrapped CodeVerifyEntity; both
     * post the same body.
     */
    suspend fun codeVerify(param: CodeVerifyParam) :KAsync<CodeVerifyEntity> = service.codeVerify(param).toAsync()

    suspend fun codeVerify1(param: CodeVerifyParam) : CodeVerifyEntity= service.codeVerify(param).assert()

    suspend fun getPartnerList() = service.getPartnerList().toAsync()

    /**
     * Uses serviceNoUnderscore; the level id default is read from AppSettings when the method is
     * called.
     */
    suspend fun getLevelDetailNew(levelId: Int= AppSettings.getUserLevelId()): KAsync<LevelDetailNewBean> =  serviceNoUnderscore.getLevelDetailNew(levelId).toAsync()

    suspend fun getDiscountList(levelId: Int)= service.checkDiscountList(levelId).toAsync()

    /**
     * The overloads pick the endpoint by argument type: a String order id fetches the codes
     * returned for an order, and an Int level id fetches the recommended code list.
     */
    suspend fun getCodeList(orderId: String) = service.getCodeList(orderId).toAsync()

    suspend fun getCodeListA(orderId: String) = service.getCodeList(orderId).assert()

    suspend fun getCodeList(levelId: Int)= service.getCodeList(levelId).assert()

}

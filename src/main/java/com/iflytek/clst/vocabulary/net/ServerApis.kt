/*
 * Retrofit interface for the vocabulary server. Each suspend function makes one HTTP call and must
 * run inside a coroutine, and the body comes back wrapped in BaseResponse. The GET lookups send
 * their arguments as query parameters, while peg and searchWords post a request body.
 */
package com.iflytek.clst.vocabulary.net

import com.iflytek.library_business.net.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ServerApis {

    @GET("word/wordDetail")
    suspend fun wordDetail(@Query("id") id: String): BaseResponse<Responses.WordsDetail>

    /**
     * The three char lookups take the same id, word and pinyin_num queries.
     */
    @GET("word/charDetail")
    suspend fun charDetail(
        @Query("id") id: String,
        @Query("word") word: String,
        @Query("pinyin_num") pinyin_num: String
    ): BaseResponse<Responses.CharDetail>

    @GET("word/charDetailMeaning")
    suspend fun charDetailMeaning(
        @Query("id") id: String,
        @Query("word") word: String,
        @Query("pinyin_num") pinyin_num: String
    ): BaseResponse<Responses.CharDetail>

    @GET("word/charDetailSpeaking")
    suspend fun charDetailSpeaking(
        @Query("id") id: String,
        @Query("word") word: String,
        @Query("pinyin_num") pinyin_num: String
    ): BaseResponse<Responses.CharDetail>

    @POST("word/peg")
    suspend fun peg(@Body params:RequestParams.Peg): BaseResponse<Boolean>


    /**
     * The body is typed Any, so whatever object the caller passes is serialized as it is. The
     * result is the paged SearchWordsNew, not SearchWords.
     */
    @POST("word/searchWords")
    suspend fun searchWords(@Body params: Any): BaseResponse<Responses.SearchWordsNew>
}

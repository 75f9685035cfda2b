package com.iflytek.clst.mocktest.level

import com.iflytek.clst.mocktest.repo.LevelDetailNewBean
import com.iflytek.clst.mocktest.repo.RepoInitPartResultEntity
import com.iflytek.clst.mocktest.repo.SegmentRecordBean
import com.iflytek.ksf.http.KAsync

/** The level-details screen's state: each request's result, uninitialized until it runs. */
data class MockLevelDetailStateNew(
    val initPart: KAsync<RepoInitPartResultEntity> = KAsync.Uninitialized,
    val report: KAsync<List<SegmentRecordBean>> = KAsync.Uninitialized,
    val description: KAsync<LevelDetailNewBean> = KAsync.Uninitialized,
)

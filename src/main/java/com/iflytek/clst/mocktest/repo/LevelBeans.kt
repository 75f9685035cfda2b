/*
 * Plain data holders for paper lists, level lists, downloadable resources, the user's default
 * level, practice counts and part records. Every field has a default, and the list fields are
 * nullable.
 */
package com.iflytek.clst.mocktest.repo

/**
 * paperList defaults to null rather than to an empty list.
 */
data class RepoPaperResultBean(val paperList: List<RepoPaperBean>? = null)

/** The downloadable resources of a file-paper level (HSK7-9, HSKK). */
data class MockFilePaperBean(val mock_levels_resource_list: List<MockLevelResource>? = null)

/**
 * name and url are nullable yet default to the empty string.
 */
data class MockLevelResource(val name: String? = "", val url: String? = "")

/** One exam family (typeName = MockTypes.type) with its levels. */
data class RepoLevelListBean(val typeName: String = "", val levels: List<RepoLevelBean>? = null)

/** The user's default level: levelId is a RepoLevelBean.id, sent and read as level_id. */
data class UserSetLevelEntity(val levelId: Int = 0)

data class RepoPaperAnswerBean(val examinationId: String? = null, val score: Float? = null)

data class RepoPractisePrepareBean(val paperCount: Int = 0, val doneCount: Int = 0)

/** A past practice of a part. */
data class SegmentRecordBean(val examinationId: String? = null, val correctRate: Float = 0f, val createdAt: String? = null)

/** initPartPractise's answer together with the segment and part it was asked for. */
data class RepoInitPartResultEntity(val result: RepoInitPartBean, val segment: String, val item: RepoSegmentPartBean)

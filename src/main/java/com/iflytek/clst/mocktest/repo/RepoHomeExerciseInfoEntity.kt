/*
 * Holds a level's detail, optional paper, assignment or file-paper results, and two flags; every
 * field has a default.
 */
package com.iflytek.clst.mocktest.repo

data class RepoHomeExerciseInfoEntity(
    val detail: RepoLevelDetailBean? = null,
    val paperResult: RepoPaperResultBean? = null,
    val assignmentResult: RepoAssignmentResultBean? = null,
    val isAssignment: Boolean = false,
    val isFilePaper:Boolean = false,
    val filePaperResultList:MockFilePaperBean? = null
)

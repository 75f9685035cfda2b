/*
 * Wraps a list of assignment papers, which is empty by default and nullable.
 */
package com.iflytek.clst.mocktest.repo

data class RepoAssignmentResultBean(var paperList:List<RepoAssignmentBean>?=ArrayList<RepoAssignmentBean>())

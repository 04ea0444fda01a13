/*
 * Room generates the SQL behind this interface for the rule table, matching rows either as whole
 * entities or by their createdTime.
 */
package com.auto.fairy.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.auto.fairy.bean.RuleBean

@Dao
interface RuleDao {
    /**
     * DbMgr's builder does not allow main-thread queries, so Room throws if any of these methods
     * runs on the main thread.
     */
    @Insert
    fun insert(rule: RuleBean)

    @Update
    fun update(rule: RuleBean)

    @Delete
    fun delete(rule: RuleBean)

    @Query("SELECT * FROM rule")
    fun findRules(): List<RuleBean>

    @Query("SELECT * FROM rule WHERE createdTime = :createdTime")
    fun findRuleByCreatedTime(createdTime: Long): RuleBean
}

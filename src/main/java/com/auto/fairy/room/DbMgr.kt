/*
 * Declares the Room database for RuleBean rows and exposes its DAO; the database file is built
 * once, on the first read of db.
 */
package com.auto.fairy.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.auto.fairy.App
import com.auto.fairy.bean.RuleBean

@Database(entities = [RuleBean::class], version = 1, exportSchema = false)
abstract class RuleDatabase : RoomDatabase() {
    abstract fun ruleDao(): RuleDao
}

/** The rule database of the app, opened on first use. */
object DbMgr {
    val db: RuleDatabase by lazy {
        Room.databaseBuilder(App.instance, RuleDatabase::class.java, "rule.db").build()
    }

    /**
     * This is a getter, so each read calls db.ruleDao(); the first read also opens the database.
     */
    val ruleDao: RuleDao
        get() = db.ruleDao()
}

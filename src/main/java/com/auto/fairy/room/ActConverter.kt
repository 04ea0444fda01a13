/*
 * Converts a rule's action list to JSON text and back, using one Gson held by each converter.
 */
package com.auto.fairy.room

import androidx.room.TypeConverter
import com.auto.fairy.bean.RuleBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Keeps a rule's actions in one column as JSON. */
class ActConverter {
    private val gson = Gson()

    @TypeConverter
    fun toJson(acts: List<RuleBean.ActBean>): String = gson.toJson(acts)

    /**
     * The TypeToken keeps ActBean as the element type; without it, Gson would build plain maps.
     */
    @TypeConverter
    fun fromJson(json: String): List<RuleBean.ActBean> =
        gson.fromJson(json, object : TypeToken<List<RuleBean.ActBean>>() {}.type)
}

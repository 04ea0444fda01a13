/*
 * Checks, under Robolectric, that the rule DAO and the preference store give back what was written
 * to them. The first test saves one rule holding a click, a slide, an image and a track-slide
 * action. It then finds the rule by its created time, updates it, lists it and deletes it, so each
 * step depends on the state the step before left. The second test writes one value of each basic
 * type and reads each back.
 */
package com.auto.fairy

import android.graphics.Rect
import app.store.PreferenceStore
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.room.DbMgr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageTest {

    @Test
    fun ruleWithSeveralActionTypesIsSavedFoundUpdatedListedAndDeleted() = runBlocking(Dispatchers.IO) {
        val click = RuleBean.ActBean(RuleBean.type_click).apply { clickBean = RuleBean.ClickBean(10f, 20f); delay = 300L }
        val slide = RuleBean.ActBean(RuleBean.type_slide).apply { slideBean = RuleBean.SlideBean(1f, 2f, 3f, 4f).apply { duration = 900L } }
        val image = RuleBean.ActBean(RuleBean.type_image).apply {
            imageBean = RuleBean.ImageBean("/x.png", Rect(1, 2, 30, 40), null).apply { threshold = 0.8 }
        }
        val track = RuleBean.ActBean(RuleBean.type_trackSlide).apply {
            list_trackSlideBean = listOf(RuleBean.TrackSlideBean(5f, 6f, 0L), RuleBean.TrackSlideBean(7f, 8f, 20L))
        }
        val dao = DbMgr.ruleDao
        // The created time 1234L is the key that findRuleByCreatedTime uses below to find this row
        // again.
        dao.insert(RuleBean(null, "rule", RuleBean.type_rule_clicker, 1234L, listOf(click, slide, image, track)))

        val saved = dao.findRuleByCreatedTime(1234L)
        assertEquals("rule", saved.name)
        // The list is compared in insertion order (click, slide, image, track). It therefore
        // checks both that the action list keeps its order and which type code each action is
        // stored with.
        assertEquals(listOf(0, 3, 5, 4), saved.actList.map { it.type })
        assertEquals(20f, saved.actList[0].clickBean!!.y)
        assertEquals(300L, saved.actList[0].delay)
        assertEquals(900L, saved.actList[1].slideBean!!.duration)
        assertEquals(Rect(1, 2, 30, 40), saved.actList[2].imageBean!!.createdArea)
        // A delta of 0.0 asks for the exact double back, so any loss of precision in storage fails
        // the test.
        assertEquals(0.8, saved.actList[2].imageBean!!.threshold, 0.0)
        assertEquals(RuleBean.TrackSlideBean(7f, 8f, 20L), saved.actList[3].list_trackSlideBean!![1])

        saved.name = "renamed"
        // Only the click action is kept, so the size of 1 checked below shows that update replaces
        // the stored list rather than adding to it.
        saved.actList = saved.actList.take(1)
        dao.update(saved)
        val rules = dao.findRules()
        // A single rule after the update shows that update changed the existing row and did not
        // insert a second one.
        assertEquals(1, rules.size)
        assertEquals("renamed", rules[0].name)
        assertEquals(1, rules[0].actList.size)

        dao.delete(rules[0])
        assertTrue(dao.findRules().isEmpty())
    }

    @Test
    fun preferenceOfEachTypeIsWrittenAndReadBack() {
        // These reads come before any write, so they check that a missing key gives back the
        // default passed in. This holds only if the store starts empty for this test.
        assertEquals(false, PreferenceStore.readPreference(false, "IS_AGREE_PRIVACY"))
        assertEquals(7, PreferenceStore.readPreference<Int>(7, "OPEN_APP_COUNT"))
        PreferenceStore.writePreference(true, "IS_AGREE_PRIVACY")
        PreferenceStore.writePreference(3, "OPEN_APP_COUNT")
        PreferenceStore.writePreference(99L, "GOODY_TIME")
        PreferenceStore.writePreference(1.5f, "F")
        PreferenceStore.writePreference(2.5, "D")
        PreferenceStore.writePreference("word", "LAST_FEEDBACK_WORD")
        // Each read passes a default that differs from the value written, for example 0 against
        // the stored 3. A match therefore proves the value was read back and not defaulted.
        assertEquals(true, PreferenceStore.readPreference(false, "IS_AGREE_PRIVACY"))
        assertEquals(3, PreferenceStore.readPreference<Int>(0, "OPEN_APP_COUNT"))
        assertEquals(99L, PreferenceStore.readPreference(0L, "GOODY_TIME"))
        assertEquals(1.5f, PreferenceStore.readPreference(0f, "F"))
        assertEquals(2.5, PreferenceStore.readPreference(0.0, "D"), 0.0)
        assertEquals("word", PreferenceStore.readPreference("", "LAST_FEEDBACK_WORD"))
    }
}

/*
 * Describes an automation rule as stored by Room in table "rule": a name, a rule kind, timing
 * defaults and an ordered list of sub-actions. The action list is written to one column through
 * ActConverter. Each ActBean has an integer type code and a nullable payload field for each kind
 * of action, and the type code indicates which payload applies. The companion object holds the
 * numeric code tables, and two functions map each action code to its label and its icon.
 */
package com.auto.fairy.bean

import android.graphics.Rect
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.auto.fairy.R
import com.auto.fairy.room.ActConverter

/**
 * Room cannot map a List<ActBean> column on its own, so ActConverter supplies the conversion for
 * actList and the entity would not build without it.
 */
@TypeConverters(ActConverter::class)
@Entity(tableName = "rule")
data class RuleBean(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int?,

    @ColumnInfo(name = "name")
    var name: String,

    @ColumnInfo(name = "type")    //规则类型：普通、录制
    var type: Int,

    @ColumnInfo(name = "createdTime")
    var createdTime: Long,

    @ColumnInfo(name = "actList")
    var actList: List<ActBean>,

    @ColumnInfo(name = "delay")    //循环延迟
    var delay: Long = 50L,

    @ColumnInfo(name = "delayMax")    //循环延迟最大值
    var delayMax: Long = 0,

    @ColumnInfo(name = "duration")          //动作持续时间
    var duration: Long = 10L,

    @ColumnInfo(name = "durationMax")       //动作持续时间最大值
    var durationMax: Long = 0,

    @ColumnInfo(name = "counts")            //循环次数
    var counts: Long = 0L,

    @ColumnInfo(name = "randomXY")       //坐标点波动范围
    var randomXY: Long = 3L

) {

    /**
     * The code groups reuse the same small numbers, so a value only has meaning together with the
     * field that stores it. For example, 0 is a click, standard mode, a contains-text match, a
     * single-try failure, exact detection and the back key.
     */
    companion object {
        //规则类型

        //普通
        val type_rule_clicker = 0

        //录制
        val type_rule_record = 1

        /**
         * Recognition modes stored in TextBean.mode and TextConditionBean.mode.
         */
        const val TYPE_MODE_STANDARD = 0
        const val TYPE_MODE_FAST = 1



        /**
         * Action codes 0 to 11 stored in ActBean.type, and the keys that type2Name and type2Img
         * switch on.
         */
        val type_click = 0
        val type_doubleClick = 1
        val type_longClick = 2
        val type_slide = 3
        val type_trackSlide = 4
        val type_image = 5
        val type_text = 6
        val type_view = 7
        val type_key = 8
        val type_open_app = 9
        val type_url = 10
        val type_vibrator = 11


        /**
         * Returns the display label for an action code through a when over the constants, and any
         * unmatched code gives an empty string. For example, 5 gives "点击图片" and 42 gives "".
         */
        fun type2Name(type: Int): String {
            var name = ""
            name = when (type) {
                type_click -> "点击"
                type_doubleClick -> "双击"
                type_longClick -> "长按"
                type_slide -> "滑动"
                type_trackSlide -> "轨迹滑动"
                type_image -> "点击图片"
                type_text -> "点击文字"
                type_view -> "点击控件"
                type_key -> "手机按键"
                type_open_app -> "打开APP"
                type_url -> "打开网址"
                type_vibrator -> "震动"
                else -> ""
            }
            return name
        }

        /**
         * Picks the drawable for an action code. An unmatched code falls back to the same icon as
         * type_click, so 0 and 99 look identical.
         */
        fun type2Img(type: Int): Int {
            var img = R.drawable.ic_btn_fast_click
            img = when (type) {
                type_click -> R.drawable.ic_btn_fast_click
                type_doubleClick -> R.drawable.ic_btn_double_click
                type_longClick -> R.drawable.ic_btn_long_press
                type_slide -> R.drawable.ic_btn_fast_slide
                type_trackSlide -> R.drawable.ic_btn_track_slide
                type_image -> R.drawable.ic_btn_click_pic
                type_text -> R.drawable.ic_btn_click_text
                type_view -> R.drawable.ic_btn_click_view
                type_key -> R.drawable.ic_btn_handset_key
                type_open_app -> R.drawable.ic_btn_open_app
                type_url -> R.drawable.ic_btn_open_url
                type_vibrator -> R.drawable.ic_btn_vibrator
                else -> R.drawable.ic_btn_fast_click
            }
            return img
        }

        //动作
        const val TYPE_DO_CLICK = 0         //点击
        /**
         * Uses the same numbers as type_click, type_doubleClick and type_longClick (0, 1, 2).
         */
        const val TYPE_DO_DOUBLE_CLICK = 1       //双击
        const val TYPE_DO_LONG_CLICK = 2    //长按


        //以下为子动作的条件类型
        //点击文字
        const val TYPE_TEXT_CONTAINS = 0
        const val TYPE_TEXT_EQUALS = 1

        //轮询图片
        const val type_image_fail_ONE_TIME = 0
        /**
         * Values for ImageBean.whenFailure, which defaults to ONE_TIME.
         */
        const val type_image_fail_REPETITION = 1

        /**
         * Values for detectionType in ImageBean and ImageConditionBean, which both default to
         * EXACT.
         */
        const val type_image_detect_EXACT = 0
        const val type_image_detect_WHOLE_SCREEN = 1
        const val type_image_detect_IN_AREA = 2

        //手机按键
        const val type_key_back = 0
        /**
         * Values for KeyBean.type.
         */
        const val type_key_home = 1
        const val type_key_recent = 2
        const val type_key_notifications = 3
        const val type_key_screenshot = 4
        const val type_key_lock_screen = 5

    }




    /** 子动作 **/
    open class ActBean(
        var type: Int
    ) {
        /**
         * Defaults to a single run of this sub-action. delay and delayMax are nullable here, while
         * the rule-level delay defaults to 50.
         */
        var counts: Long = 1L               //子动作执行次数
        var delay: Long? = null             //本次循环的延迟
        var delayMax: Long? = null          //本次循环的延迟最大值

        var clickBean: ClickBean? = null
        var slideBean: SlideBean? = null
        /**
         * Holds a trail of points, each with its own duration, rather than one start and end pair
         * like slideBean.
         */
        var list_trackSlideBean: List<TrackSlideBean>? = null
        var imageBean: ImageBean? = null
        var textBean: TextBean? = null
        var viewBean: ViewBean? = null
        var keyBean: KeyBean? = null
        var openAppBean: OpenAppBean? = null
        var urlBean: UrlBean? = null
        var vibratorBean: VibratorBean? = null

        var longClickBean: LongClickBean? = null
        var doubleClickBean: DoubleClickBean? = null

        /**
         * Typed as the empty ConditionBean, so the list elements expose no fields through this
         * type.
         */
        var list_condition: List<ConditionBean>? = null    //执行子动作前的条件

    }

    /**
     * Has no members, and none of the *ConditionBean classes below extend it.
     */
    class ConditionBean

    class TextConditionBean(
        var text: String, //文字
        var type: Int = TYPE_TEXT_CONTAINS,    //类型：是否包含或完全等于
        var mode: Int = TYPE_MODE_STANDARD,    //识别模式，标准或快捷
    ) {
        /**
         * Declared outside the constructor, so it starts as null and must be set after
         * construction.
         */
        var detectionArea: Rect? = null        //检测区域
    }

    class ImageConditionBean(
        var path: String,
        var createdArea: Rect   //截图区域
    ) {
        var detectionArea: Rect? = null    //图色检测区域
        var detectionType =
            type_image_detect_EXACT   //检测类型，精准检测、全屏检测、指定区域检测
        /**
         * Similarity threshold as a Double, with 0.95 as the default.
         */
        var threshold = 0.95    //相似度阈值

    }

    /**
     * Has the same three fields and defaults as ViewBean.
     */
    data class ViewConditionBean(
        val viewId: String,
        var runAct: Int = 0,    //执行--次动作
        var whenFailure: Int = 0   //控件查找失败时，0忽略，1执行--次动作，2运行--条规则

    )

    data class KeyBean(var type: Int)

    /**
     * counts is an Int here, while the other count fields are Long.
     */
    data class VibratorBean(var duration: Long, var counts: Int, var period: Long)

    data class UrlBean(var isFixed: Boolean, var url: String)

    data class TrackSlideBean(var x: Float, var y: Float, var duration: Long)

    data class OpenAppBean(var pkg: String)

    /**
     * Not a data class, so two ClickBeans with equal coordinates are still unequal under equals.
     */
    class ClickBean(var x: Float, var y: Float) {
        var duration: Long? = null
        var durationMax: Long? = null
        var randomXY: Long? = null

    }

    /**
     * As a data class, equals, hashCode and copy use only the four coordinates, so two slides that
     * differ only in duration compare equal.
     */
    data class SlideBean(var startX: Float, var startY: Float, var endX: Float, var endY: Float) {
        var duration: Long = 600L
        var durationMax: Long = 0
        var randomXY: Long? = null

    }

    /**
     * Only x and y take part in data-class equality. duration, randomXY and durationMax do not.
     */
    data class LongClickBean(var x: Float, var y: Float) {
        var duration: Long = 600L
        var randomXY: Long? = null
        var durationMax: Long = 0
    }

    //点击图片
    data class ImageBean(
        var path: String,
        var createdArea: Rect,  //图片截图区域
        var detectionArea: Rect?    //图色检测区域
    ) {
        /**
         * Fields declared in the body are left out of the generated equals, hashCode and copy, and
         * only path, createdArea and detectionArea are compared.
         */
        var detectionType = type_image_detect_EXACT   //检测类型，精准检测、全屏检测、指定区域检测
        var threshold = 0.95    //相似度阈值
        var whenFailure = type_image_fail_ONE_TIME   //查找失败时的处理方式
        var duration: Long? = null
        var durationMax: Long? = null
        var randomXY: Long? = null

        /**
         * Overridden so that the body fields also appear in the output, since the generated
         * toString would print only the constructor fields.
         */
        override fun toString(): String {
            return "ImageBean(path='$path', createdArea=$createdArea, detectionArea=$detectionArea, detectionType=$detectionType, threshold=$threshold, whenFailure=$whenFailure, duration=$duration, durationMax=$durationMax, randomXY=$randomXY)"
        }

    }

    //点击文字
    data class TextBean(
        var text: String, //文字
        var detectionArea: Rect?,
        var type: Int = TYPE_TEXT_CONTAINS, //类型：是否包含或完全等于
        var runAct: Int = 0,    //找到文字时：运行--次动作
        var whenFailure: Int = 0,   //不包含文字时，0忽略，1执行--次动作，2运行--条规则
        var mode: Int = TYPE_MODE_STANDARD,    //识别模式，标准或快捷
    )

    //点击控件
    data class ViewBean(
        val viewId: String,
        var runAct: Int = 0,    //执行--次动作
        var whenFailure: Int = 0   //控件查找失败时，0忽略，1执行--次动作，2运行--条规则
    )

    /**
     * The gap between the two taps defaults to 50, with intervalTimeMax at 0.
     */
    data class DoubleClickBean(var x: Float, var y: Float) {
        var duration: Long? = null
        var durationMax: Long? = null
        var randomXY: Long? = null
        var intervalTimeMax = 0L
        var intervalTime = 50L

    }
}

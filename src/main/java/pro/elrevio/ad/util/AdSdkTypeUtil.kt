/*
 * Picks which ad platform, among up to three ("1", "2", "3"), serves adType, keeping each
 * platform's stored show count in step with its weight. start() fills list_pb; each entry's weight
 * is chosen by its platform id. showWhichPlatform then picks the entry with the lowest
 * shows-to-weight ratio and fires the matching listener callback. The caller then reports back in
 * one of two ways. success() records a show. failedPlatform() drops that platform and picks again,
 * or calls onFailed once none remain. start() appends to list_pb without clearing it, so calling
 * it twice duplicates the entries.
 */
package pro.elrevio.ad.util

import pro.elrevio.ad.AdSdk

/**
 * 广告展示平台筛选器,按设置的平台和比例展示广告
 */
class AdSdkTypeUtil(
    val adType: String,
    val platform1: String,
    val platform2: String,
    val platform3: String,
    var countGdt: Int,
    var countCsj: Int,
    var countKs: Int,
    val onLis: OnShowWhichPlatformLis
) {

    /**
     * Holds the candidates in the order platform1, platform2, platform3. The selection methods
     * refer to them by position 0 to 2.
     */
    private var list_pb = ArrayList<PlatformBean>()
    private fun getPlatformShowCycleCount(
        bean: PlatformBean,
        isAdd: Boolean = false
    ): Double {
        // Returns stored shows divided by weight. isAdd counts the show about to happen: 4 shows
        // at weight 2 gives 2.0, or 5/2 = 2.5 with isAdd. Weight 0 yields 999999.0, which ranks
        // last.
        var i = AdSdkSPUtil.getShowCount(adType, bean.platform)
        if (isAdd) {
            i += 1
        }
        return if (bean.count == 0) {
            999999.0
        } else {
            AdSdkBigDecimalUtil.div(i.toDouble(), bean.count.toDouble(), 1)
        }
    }

    data class PlatformBean(var platform: String, var count: Int)

    private fun addPlatforms(platform: String, count1: Int, count2: Int, count3: Int) {
        /**
         * The weight follows the id, not the argument slot: "2" always takes count2. Unknown ids
         * and negative weights add nothing.
         */
        when (platform) {
            "1" -> {
                if (platform == "1" && count1 >= 0) {
                    list_pb.add(PlatformBean(platform, count1))
                }
            }
            "2" -> {
                if (platform == "2" && count2 >= 0) {
                    list_pb.add(PlatformBean(platform, count2))
                }
            }
            "3" -> {
                if (platform == "3" && count3 >= 0) {
                    list_pb.add(PlatformBean(platform, count3))
                }
            }
        }
    }

    private fun checkAddLaterIsValid(listPb: MutableList<PlatformBean>, position: Int): Boolean {
        val platformCount1 = if (listPb.size > 0) {
            getPlatformShowCycleCount(listPb[0], position == 0)
        } else {
            999999.0
        }
        val platformCount2 = if (listPb.size > 1) {
            getPlatformShowCycleCount(listPb[1], position == 1)
        } else {
            999999.0
        }
        val platformCount3 = if (listPb.size > 2) {
            getPlatformShowCycleCount(listPb[2], position == 2)
        } else {
            999999.0
        }
        // Position 0 always passes. Position 1 passes only if its ratio, with one more show
        // counted, stays at or below slot 0's ratio. Position 2 must stay at or below both.
        return when (position) {
            0 -> {
                true
            }
            1 -> {
                if (platformCount2 <= platformCount1) {
                    true
                } else {
                    false
                }
            }
            2 -> {
                if (platformCount3 <= platformCount1 && platformCount3 <= platformCount2) {
                    true
                } else {
                    false
                }
            }
            else -> true
        }
    }

    private fun checkShowCount(
        platform: String,
        count1: Int,
        count2: Int,
        count3: Int,
    ): Int {
        return when (platform) {
            "1" -> {
                count1
            }
            "2" -> {
                count2
            }
            "3" -> {
                count3
            }
            else -> 0
        }
    }

    private fun checkShowWhichPlatform(listPb: MutableList<PlatformBean>): String {
        var list = ArrayList<PlatformBean>()
        list.addAll(listPb)
        //如果已有平台量相同,但权重不为0,判断 如果添加新的就超过其展示次数 接着排查谁最小.
        AdSdkLogger.e(adType)
        //查看3个平台谁权重最小
        val platformCount1 = if (listPb.size > 0) {
            getPlatformShowCycleCount(listPb[0]).apply {
                AdSdkLogger.e("showPlatform:${listPb[0].platform}  $this")
            }
        } else {
            999999.0
        }
        val platformCount2 = if (listPb.size > 1) {
            getPlatformShowCycleCount(listPb[1]).apply {
                AdSdkLogger.e("showPlatform:${listPb[1].platform}  $this")
            }
        } else {
            999999.0
        }
        val platformCount3 = if (listPb.size > 2) {

            getPlatformShowCycleCount(listPb[2]).apply {
                AdSdkLogger.e("showPlatform:${listPb[2].platform}  $this")
            }
        } else {
            999999.0
        }
        //展示最小权重的位置
        var nowPosition = 0
        // Earlier slots win ties: ratios 1.0, 1.0, 0.5 pick position 2, while 1.0, 1.0, 2.0 pick
        // position 0.
        if (platformCount1 <= platformCount2 && platformCount1 <= platformCount3) {
            nowPosition = 0
        } else if (platformCount2 < platformCount1 && platformCount2 <= platformCount3) {
            nowPosition = 1
        } else if (platformCount3 < platformCount1 && platformCount3 < platformCount2) {
            nowPosition = 2
        }
        //检查改最小平台是否展示了 (判断展示次数大于已展示次数)
        if (checkAddLaterIsValid(list, nowPosition)) {
            return list[nowPosition].platform
        }

        //去掉最小，接着算出最小在重新排序

        val iterator = list.listIterator()
        // Removes only the entry at nowPosition, from the copy; list_pb is untouched.
        var i = 0
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (i == nowPosition) {
                iterator.remove()
            }
            i++
        }
        return checkShowWhichPlatform(list)
    }

    private fun result(platform: String) {
        // An id other than "1", "2" or "3" fires no callback.
        when (platform) {
            "1" -> {
                onLis.onPlatform1()
            }
            "2" -> {
                onLis.onPlatform2()
            }
            "3" -> {
                onLis.onPlatform3()
            }
        }
    }

    /**
     * @param platform 失败的平台
     */
    fun failedPlatform(platform: String) {
        // Removes every entry with this id, then chooses again among the remaining ones.
        val iterator = list_pb.listIterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.platform == platform) {
                iterator.remove()
            }
        }
        if (list_pb.size == 0) {

            onLis.onFailed(AdSdkLogger.e("pro.elrevio.ad.util.AdSdkPlatformTypeUtil.failedPlatform:广告失败，详情日志过滤adsdk"))
        } else {
            showWhichPlatform()
        }
    }

    fun showWhichPlatform() {
        var showCount = 0
        list_pb.forEach {
            showCount += it.count
        }
        // If every weight is 0, all ratios would tie at 999999.0 and slot 0 would always win.
        // Resetting the weights to 1 permanently splits shows evenly instead.
        if (showCount == 0) {
            list_pb.forEach {
                it.count = 1
            }
        }
        val showPlatform = checkShowWhichPlatform(list_pb)
        AdSdkLogger.e("showPlatform:$showPlatform")

        result(showPlatform)
    }

    fun start() {
        // While AdSdk.sConfig is null, nothing is added and onFailed is called.
        if (AdSdk.sConfig != null) {
            addPlatforms(platform1, countGdt, countCsj, countKs)
            addPlatforms(platform2, countGdt, countCsj, countKs)
            addPlatforms(platform3, countGdt, countCsj, countKs)
            // With no platform left (negative weights or unknown ids) it reports failure.
            if (list_pb.size == 0) {
                onLis.onFailed(AdSdkLogger.e("pro.elrevio.ad.util.AdSdkPlatformTypeUtil.start:广告失败，详情日志过滤adsdk"))
            } else {
                showWhichPlatform()
            }
        } else {
            onLis.onFailed(AdSdkLogger.e("pro.elrevio.ad.util.AdSdkPlatformTypeUtil.start:初始化还未成功"))
        }
    }

    fun success(platform: String) {
        // Increments the stored count that getPlatformShowCycleCount reads, which shifts later
        // choices.
        AdSdkSPUtil.addShowCount(adType, platform)
    }


    interface OnShowWhichPlatformLis {
        fun onFailed(s: String?)
        fun onPlatform1()
        fun onPlatform2()
        fun onPlatform3()
    }

}

/*
 * Holds two immutable groups of string values, one in Pri and one in Pub, as read-only properties
 * of ImgUrlBean, with no logic beyond what Kotlin data classes generate.
 */
package com.auto.fairy.bean

/**
 * Equality, hashCode, toString and copy are derived from pri and pub, and through them from every
 * nested string field.
 */
data class ImgUrlBean(
	val pri: Pri,
	val pub: Pub
) {
	/**
	 * Property numbering has gaps, such as no huawei5 or vivo4, so callers must use the exact
	 * names declared here.
	 */
	data class Pri(
		val huawei1: String,
		val huawei2: String,
		val huawei3: String,
		val huawei4: String,
		val huawei6: String,
		val oppo1: String,
		val oppo2: String,
		val oppo3: String,
		val oppo4: String,
		val oppo5: String,
		val oppo6: String,
		val vivo1: String,
		val vivo2: String,
		val vivo3: String,
		val vivo5: String,
		val vivo6: String,
		val xiaomi1: String,
		val xiaomi2: String,
		val xiaomi3: String,
		val xiaomi4: String,
		val xiaomi5: String,
		val xiaomi6: String,
		val guide5: String,
		val a3: String,
		val a4: String,
		val a7: String,
		val a8: String,
		val a23: String,
		val a24: String
	)

	/**
	 * Every property is a non-nullable String, so constructing Pub requires a value for each
	 * field.
	 */
	data class Pub(
		val img_shortcult: String,
		val a1: String,
		val a2: String,
		val a5: String,
		val a6: String,
		val a9: String,
		val a10: String,
		val a11: String,
		val a12: String,
		val a13: String,
		val a14: String,
		val a16: String,
		val a17: String,
		val a18: String,
		val a19: String,
		val a20: String,
		val a21: String,
		val a22: String,
		val a25: String,
		val a26: String,
		val a27: String,
		val a28: String,
		val a29: String,
		val a30: String,
		val a31: String,
		val guide1: String,
		val guide2: String,
		val guide3: String,
		val guide4: String,
		val rule_upload: String,
		val rule_jiaocheng: String,
		val rule_create: String,
		val soft_course: String,
		val soft_introduction: String
	)
}

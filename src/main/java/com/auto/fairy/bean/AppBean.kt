/*
 * Holds a package string, a name and a logo Drawable as one record compared by value.
 */
package com.auto.fairy.bean

import android.graphics.drawable.Drawable

data class AppBean(val pkg: String, val name: String, val logo: Drawable)

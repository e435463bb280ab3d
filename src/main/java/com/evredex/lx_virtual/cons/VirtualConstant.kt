/*
 * Integer codes for the steps of character creation, kept in the companion of an annotation class.
 */
package com.evredex.lx_virtual.cons

import kotlin.annotation.AnnotationRetention

object VirtualConstant {
    /**
     * SOURCE retention keeps the annotation out of compiled classes.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class CreateType{
        companion object {
            const val CREATE_BASIC = 1//创建基本信息
            const val CREATE_BACKGROUND = 2//创建故事信息
            const val CREATE_DES = 3//角色心理
        }
    }
}

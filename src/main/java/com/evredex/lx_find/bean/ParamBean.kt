/*
 * Value type for a named, described parameter with optional string choices; equals and hashCode
 * are overridden because data classes compare array properties by reference.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class ParamBean(
    val paramName: String,
    val paramDesc: String,
    val contents :Array<String>?
) : BaseData() {
    /**
     * Arrays are compared element by element, so two beans with distinct but equal contents arrays
     * are equal; null contents match only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParamBean) return false

        if (paramName != other.paramName) return false
        if (paramDesc != other.paramDesc) return false
        if (contents != null) {
            if (other.contents == null) return false
            if (!contents.contentEquals(other.contents)) return false
        } else if (other.contents != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paramName.hashCode()
        result = 31 * result + paramDesc.hashCode()
        // contentHashCode keeps hashing consistent with equals; null contents contribute 0.
        result = 31 * result + (contents?.contentHashCode() ?: 0)
        return result
    }
}

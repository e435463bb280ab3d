/*
 * Holds one tag's id, name, optional category and template id, and picks its display name from
 * tagType.
 */
package com.evredex.lx_create.data

import com.evredex.lib_common.base.BaseData

/**
 * 标签数据：

 * ○id
 * ○中文标签
 * ○所属分类
 * ○模板标签ID
 * ○标签类型
 * ○自定义标签名
 */
data class TagList(
        val  tagId:Int,
        val  tagName:String,
        val  tagCategory:Int?,

        val  characterPreferTemplateTagBackId:Int?,

        //标签类型，为2时优先显示customTagName
        val  tagType:Int = 1,

        val  customTagName:String? = null
):BaseData(){

    //要显示的名称
    fun  isShowName():String{
        // With type 2 and a null customTagName, tagName is still shown; other types ignore
        // customTagName.
        return  if(tagType==2){
                customTagName?:tagName
            }else{
            tagName
        }
    }
}

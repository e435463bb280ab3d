/*
 * Groups two skin lists: the creating list may be null, the accepted list cannot.
 */
package com.evredex.lx_find.bean

data class CharacterSkinData(
    val createCharacterSkin: List<CreatingSkinInfo>?,
    val characterSkinEntityList: List<AcceptedSkinInfo>
)

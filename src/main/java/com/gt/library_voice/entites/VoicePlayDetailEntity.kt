/*
 * Holds one item's id, text content, title and a cover image that may be null.
 */
package com.gt.library_voice.entites

class VoicePlayDetailEntity(val id:Int, val textContent:String,val title:String,val coverImage:String?)

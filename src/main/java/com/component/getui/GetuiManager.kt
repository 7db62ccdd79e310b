/*
 * Wraps the Getui push SDK: init stores a context and starts PushManager, and setTag later passes
 * that stored context to PushManager along with the tag names and a serial number. formatTag
 * builds a tag string from a type and content, and getTagType reads a piece back out of a tag. cid
 * is a public field that nothing here writes.
 */
package com.component.getui

import android.annotation.SuppressLint
import android.content.Context

import com.igexin.sdk.PushManager
import com.igexin.sdk.Tag

import unnamed.StringDecoder
import unnamed.appendString

/**
 * @Description: 个推管理类
 */
@SuppressLint("StaticFieldLeak")
object GetuiManager {
    /**
     * Decoded by StringDecoder from two byte arrays when the object is first used.
     */
    private val TAG: String = StringDecoder.decode(byteArrayOf(39,65,119,-37,-7,24,-21,-55,21,-1,-8,-63,105,79,-10,11),byteArrayOf(-84,-37,18,-75,-26,9,-50,-76,101,-78,-61,98))
    var cid: String = ""
    var mContext: Context? = null

    /**
     * 返回推送tag格式
     */
    fun formatTag(type:String, content: String): String {
        // The result is two decoded prefixes, then type, then a decoded separator, then content;
        // for type "t" and content "c" it ends with "t", the separator, and "c".
        val builder = appendString(StringBuilder(), StringDecoder.decode(byteArrayOf(-4,95,-72,76,-31,123,-124,20,45,24,4,-36,127,3,118,93),byteArrayOf(70,-77,106,28,-93,70)))
        val builder1 = appendString(builder, StringDecoder.decode(byteArrayOf(-54,101,-69,-76,-52,-77,27,78,-122,-27,-4,102,-95,-9,113,-28),byteArrayOf(-99,99,124,-75,92,13,-89,58,23,-25,-66,59,-35,47)))
        val builder2 = appendString(builder1, type)
        val builder3 = appendString(builder2, StringDecoder.decode(byteArrayOf(-63,-47,91,-19,-112,-76,60,86,81,-53,84,-52,106,55,48,-111),byteArrayOf(-98,0,108,-123,-126)))
        return appendString(builder3, content).toString()
    }

    /**
     * 解析推送传递的tag，返回分割后的第二段，不足两段时返回空串
     */
    fun getTagType(tag:String):String {
        val aryTag = tag.split(*arrayOf<String>())
        if(aryTag.size < 2) return ""
        return aryTag[1]
    }

    /**
     * Call this before setTag, because setTag passes the context stored here to PushManager.
     */
    fun init(context: Context) {
        mContext = context
        PushManager.getInstance().initialize(context)
    }

    fun setTag(tags: ArrayList<String>?, sn: String?) {
        // A null list sends an empty Tag array, the same as an empty list does.
        if (null == tags) {
            PushManager.getInstance().setTag(mContext, arrayOf(), sn)
            return
        }
        // Builds one Tag per list entry, in the same order, named from that entry.
        val tagArray = Array(tags.size) { Tag() }
        for (index in tagArray.indices) {
            tagArray[index].setName(tags[index])
        }
        PushManager.getInstance().setTag(mContext, tagArray, sn)
    }
}

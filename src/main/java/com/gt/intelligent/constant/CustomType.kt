/*
 * Holds string constants for the AI writing feature: prompt templates and prompt prefixes, status
 * texts for message actions, and short action keys.
 */
package com.gt.intelligent.constant

/**
 * @Description 自定义功能类型
 */
object CustomType {

    ///AI写作
    const val aiWriting: String = "根据在此立意上 范围内扩展（圆形结构）:"//Ai生成文风
    /**
     * Each write_* template keeps the literal bracketed placeholder [主题]; no code in this object
     * fills it in.
     */
    const val write_request: String = "帮我生成一篇关于[主题]的[请示]"
    const val write_official_documents: String = "帮我生成一篇关于[主题]的[公文]"
    const val write_an_official_letter: String = "帮我生成一篇关于[主题]的[公函]"
    const val write_a_notice: String = "帮我生成一篇关于[主题]的[通知]"
    const val write_news_article: String = "帮我生成一篇关于[主题]的[新闻]"
    const val write_embelish: String = "请帮我对[主题]进行内容润色"
    const val write_expand: String = "请帮我对[主题]进行内容扩写"
    const val aiEmbelish :String= "请对以下内容进行润色："
    const val aiExpand :String= "请对以下内容进行扩写："
    
    //消息操作
    const val sendText :String= "内容生成中请稍后！"
    const val regenrateText :String= "正在重新生成内容"
    const val stopText :String= "正在停止内容生成中"
    const val copyText :String= "复制消息内容中"
    const val embelishText :String= "正在为相关内容进行润色"
    const val expandText :String= "正在为相关内容进行扩写"
    /**
     * The value of each action key is the same as its constant name, so the spelling embelish is
     * the exact string that gets compared.
     */
    const val send :String= "send"
    const val regenerate :String= "regenerate"
    const val stop :String= "stop"
    const val expand :String= "expand"
    const val embelish :String= "embelish"
    const val copy :String= "copy"
}

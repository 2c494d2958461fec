/*
 * Holds string constants for message kinds: left and right pick the menu section in
 * AIHelpMeWriterMeunWindow, and the others name display states and chat roles.
 */
package com.gt.intelligent.constant

/**
 * @Description 消息类型
 */
object MessageRoleType {
    //消息历人方向
    const val left: String = "left"
    const val right: String = "right"
    const val hello: String = "hello"
    const val reminder: String = "reminder"
    const val loading: String = "loading"
    const val exceptionError: String = "exceptionError"

    //聊天角色类型
    const val user: String = "user"
    const val system: String = "system"
    const val assistant: String = "assistant"
    const val assistantWord: String = "assistantWord"
    const val error: String = "error"
}

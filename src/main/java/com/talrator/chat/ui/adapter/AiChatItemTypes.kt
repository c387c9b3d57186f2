/*
 * View-type keys that AiChatAdapter maps to its left and right layouts.
 */
package com.talrator.chat.ui.adapter

// 定义项目类型的常量
 const val ITEM_TYPE_LEFT = 0
 const val ITEM_TYPE_RIGHT = 1

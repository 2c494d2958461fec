package com.gt.conversation_category.entity

/**
 * A subscription card's body (title, desc, image_url and what it opens on a phone): the app's
 * subscription message entity, under the name the card screens use.
 */
class SubscriptEntity : com.gt.base.been.chat.SubscriptEntity()

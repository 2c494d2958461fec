/*
 * Builds lists of classes and hands each list to the blackList call of one of three float
 * controllers: EasyFloat, PushEasyFloat or CloudVideoEasyFloat. Every method creates a new list on
 * each call. Both setCloudVideoFloatBlackList and setGTSelectFloatBlackList register with
 * CloudVideoEasyFloat, the second with only two of the first one's classes. Which list takes
 * effect after both calls depends on how blackList stores them.
 */
package com.welbefen.client.util

import com.gt.library_floatview.EasyFloat
import com.gt.library_floatview.PushEasyFloat
import com.gt.library_floatview.cloudvideo.CloudVideoEasyFloat
import com.gt.module.notice.ui.activity.ADPopoverActivity
import com.gt.module.notice.ui.activity.NoticeActivity
import com.gt.module_cloud_video.ui.CloudVideoParticipantsActivity
import com.gt.module_cloud_video.ui.CloudVideoSelectActivity
import com.gt.view.ConversationSearchFragment
import com.welbefen.client.LoadingActivity
import com.welbefen.client.newlogin.NewLoginActivity
import com.welbefen.kit.internal.im.ConversationMultipleChoiceSelecterActivity

object EasyFloatBlackList {

     fun setFloatBlackList() {
        val intents = ArrayList<Class<*>>()
        intents.add(LoadingActivity::class.java)
        intents.add(NewLoginActivity::class.java)
        intents.add(NoticeActivity::class.java)
        intents.add(ADPopoverActivity::class.java)
        EasyFloat.blackList(intents)
    }

    /**
     * This list is the same as the EasyFloat list minus NoticeActivity.
     */
    fun setPushFloatBlackList() {
        val intents = ArrayList<Class<*>>()
        intents.add(LoadingActivity::class.java)
        intents.add(NewLoginActivity::class.java)
        intents.add(ADPopoverActivity::class.java)
        PushEasyFloat.blackList(intents)
    }

    fun setCloudVideoFloatBlackList() {
        // The list is typed Class<*>, so it can hold ConversationSearchFragment alongside the
        // activity classes.
        val intents =
            ArrayList<Class<*>>()
        intents.add(CloudVideoParticipantsActivity::class.java)
        intents.add(CloudVideoSelectActivity::class.java)
        intents.add(ConversationMultipleChoiceSelecterActivity::class.java)
        intents.add(ConversationSearchFragment::class.java)
        CloudVideoEasyFloat.blackList(intents)
    }

    fun setGTSelectFloatBlackList(){
        val intents = ArrayList<Class<*>>()
        intents.add(CloudVideoParticipantsActivity::class.java)
        intents.add(CloudVideoSelectActivity::class.java)
        CloudVideoEasyFloat.blackList(intents)
    }


}

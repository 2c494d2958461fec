/*
 * Builds and caches one implementation per SDK component, from the main BizAVSdk through the
 * action, query and message-parser components. Each create method checks its static field,
 * constructs the sdklib implementation on the first call and returns the stored object on later
 * calls, so all callers share one instance per component. Every implementation receives the same
 * AVFactory, reached through a lazy holder class. createBuilder is the exception: it stores
 * nothing and returns a new builder each time.
 */
package com.dalvidor.SdkInterface;

import com.dalvidor.sdklib.AVSdkImpl;
import com.dalvidor.sdklib.avcomponent.AVMessageParser;
import com.dalvidor.sdklib.avcomponent.AVQueryImpl;
import com.dalvidor.sdklib.avcomponent.AnnotationActionImpl;
import com.dalvidor.sdklib.avcomponent.AnnotationQueryImpl;
import com.dalvidor.sdklib.avcomponent.AudioActionImpl;
import com.dalvidor.sdklib.avcomponent.AudioQueryImpl;
import com.dalvidor.sdklib.avcomponent.MeetingActionImpl;
import com.dalvidor.sdklib.avcomponent.MeetingStateQueryImpl;
import com.dalvidor.sdklib.avcomponent.RecordingActionImpl;
import com.dalvidor.sdklib.avcomponent.RecordingQueryImpl;
import com.dalvidor.sdklib.avcomponent.ShareActionImpl;
import com.dalvidor.sdklib.avcomponent.ShareQueryImpl;
import com.dalvidor.sdklib.avcomponent.UserPosPropImpl;
import com.dalvidor.sdklib.avcomponent.VideoActionImpl;
import com.dalvidor.sdklib.avcomponent.VideoQueryImpl;

public class AVFactory {
    /**
     * Holder idiom: the JVM initializes this nested class, and so creates the AVFactory, once, on
     * the first call to instance(). This makes creation lazy without explicit locking.
     */
    private static class AVFactoryHelper {
        private static final AVFactory mInstance = new AVFactory();
    }

    /**
     * Kept private so that the factory object is only handed to the implementations built in this
     * class, each of which takes it as its constructor argument.
     */
    private static AVFactory instance() {
        return AVFactoryHelper.mInstance;
    }

    /**
     * Cached component instances stay null until the matching create method first runs. Nothing in
     * this class clears them, so each one lives as long as the class.
     */
    private static BizAVSdk mBizSdkInstance;
    private static AVCommandInterface.AnnotationAction mAnnotationActionInstance;
    private static AVCommandInterface.AudioAction mAudioActionInstance;
    private static AVCommandInterface.MeetingAction mMeetingActionInstance;
    private static AVCommandInterface.ShareAction mShareActionInstance;
    private static AVCommandInterface.VideoAction mVideoActionInstance;
    private static AVQueryInterface mAVQueryInstance;
    private static AVQueryInterface.AnnotationQuery mAnnotationQueryInstance;
    private static AVQueryInterface.AudioQuery mAudioQueryInstance;
    private static AVQueryInterface.MeetingStateQuery mMeetingQueryInstance;
    private static AVQueryInterface.ShareQuery mShareQueryInstance;
    private static AVQueryInterface.VideoQuery mVideoQueryInstance;
    private static AVMessageHelper mAVMessageHelper;
    private static AVCommandInterface.RecordingAction mRecordingAction;
    private static AVQueryInterface.RecordingQuery mRecordingQuery;

    /**
     * The private constructor leaves AVFactoryHelper as the only place that creates the factory
     * object.
     */
    private AVFactory() {
    }

    /**
     * The first call builds AVSdkImpl. For example, calling this twice yields the same object both
     * times, because the second call finds mBizSdkInstance non-null and skips construction.
     */
    public static BizAVSdk createAVSdk() {
        if (mBizSdkInstance == null) {
            mBizSdkInstance = new AVSdkImpl(AVFactory.instance());
        }
        return mBizSdkInstance;
    }

    public static AVCommandInterface.AnnotationAction createAnnotationAction() {
        if (mAnnotationActionInstance == null) {
            mAnnotationActionInstance = new AnnotationActionImpl(AVFactory.instance());
        }
        return mAnnotationActionInstance;
    }

    public static AVCommandInterface.AudioAction createAudioAction() {
        if (mAudioActionInstance == null) {
            mAudioActionInstance = new AudioActionImpl(AVFactory.instance());
        }
        return mAudioActionInstance;
    }

    public static AVCommandInterface.MeetingAction createMeetingAction() {
        if (mMeetingActionInstance == null) {
            mMeetingActionInstance = new MeetingActionImpl(AVFactory.instance());
        }
        return mMeetingActionInstance;
    }

    public static AVCommandInterface.ShareAction createShareAction() {
        if (mShareActionInstance == null) {
            mShareActionInstance = new ShareActionImpl(AVFactory.instance());
        }
        return mShareActionInstance;
    }

    public static AVCommandInterface.VideoAction createVideoAction() {
        if (mVideoActionInstance == null) {
            mVideoActionInstance = new VideoActionImpl(AVFactory.instance());
        }
        return mVideoActionInstance;
    }

    /**
     * Returns the top-level query object that carries isPresenter. Each nested query area comes
     * from its own create method and cache field.
     */
    public static AVQueryInterface createAVQuery() {
        if (mAVQueryInstance == null) {
            mAVQueryInstance = new AVQueryImpl(AVFactory.instance());
        }
        return mAVQueryInstance;
    }

    public static AVQueryInterface.AnnotationQuery createAnnotationQuery() {
        if (mAnnotationQueryInstance == null) {
            mAnnotationQueryInstance = new AnnotationQueryImpl(AVFactory.instance());
        }
        return mAnnotationQueryInstance;
    }

    public static AVQueryInterface.AudioQuery createAudioQuery() {
        if (mAudioQueryInstance == null) {
            mAudioQueryInstance = new AudioQueryImpl(AVFactory.instance());
        }
        return mAudioQueryInstance;
    }

    public static AVQueryInterface.MeetingStateQuery createMeetingQuery() {
        if (mMeetingQueryInstance == null) {
            mMeetingQueryInstance = new MeetingStateQueryImpl(AVFactory.instance());
        }
        return mMeetingQueryInstance;
    }

    public static AVQueryInterface.ShareQuery createShareQuery() {
        if (mShareQueryInstance == null) {
            mShareQueryInstance = new ShareQueryImpl(AVFactory.instance());
        }
        return mShareQueryInstance;
    }

    public static AVQueryInterface.VideoQuery createVideQuery() {
        if (mVideoQueryInstance == null) {
            mVideoQueryInstance = new VideoQueryImpl(AVFactory.instance());
        }
        return mVideoQueryInstance;
    }

    /**
     * Returns the AVMessageParser implementation typed as AVMessageHelper, cached like the other
     * components, so every caller gets the same parser object.
     */
    public static AVMessageHelper createAVMeesageHelper() {
        if (mAVMessageHelper == null) {
            mAVMessageHelper = new AVMessageParser(AVFactory.instance());
        }
        return mAVMessageHelper;
    }

    public static AVCommandInterface.RecordingAction createRecordingAction() {
        if (mRecordingAction == null) {
            mRecordingAction = new RecordingActionImpl(AVFactory.instance());
        }
        return mRecordingAction;
    }

    public static AVQueryInterface.RecordingQuery createRecordingQuery() {
        if (mRecordingQuery == null) {
            mRecordingQuery = new RecordingQueryImpl(AVFactory.instance());
        }
        return mRecordingQuery;
    }

    /**
     * Unlike the create methods above, this caches nothing: each call constructs a new
     * UserPosPropImpl.BuilderImpl, so two calls give two independent builders.
     */
    public static UserPositionProperty.Builder createBuilder() {
        return new UserPosPropImpl.BuilderImpl(AVFactory.instance());
    }

}

package com.dalvidor.sdklib;

/**
 * Instance of class will be fired then run onScheduleTask body.
 * 
 */
class ScheduleTaskListenerImpl implements ScheduleTaskListener
{
	private SDKCore mSdkCore;
	/**
	 * Class/Receiver constructor
	 * @param jmessage instance of SDKCore
	 */
	public ScheduleTaskListenerImpl(SDKCore jmessage)
	{
		mSdkCore = jmessage;
	}
	@Override
	public void onScheduleTask()
	{
		// Forwards each scheduled run to the core; with a null core the run does nothing.
		if (mSdkCore != null )
		{
			mSdkCore.schedule_internal_task();
		}
	}
}

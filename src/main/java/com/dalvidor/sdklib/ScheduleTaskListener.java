package com.dalvidor.sdklib;

/**
 * Listener interface we know a ScheduleTask class could support checking event like pong/ping message, a callback
 * object whose onScheduleTask() method could be called when the schedule task executes.
 * If the instance of interface was registered
 *
 */
interface ScheduleTaskListener
{
	/**
	 * Called each time the schedule task executes.
	 */
	void onScheduleTask();
}
